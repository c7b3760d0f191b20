/*
 * Loads and adds shipping addresses through HTTP posts and reports to one IAddressList view.
 * getAddressList turns the response data into a list of AddressListBean. addAddress posts the six
 * fields and, on success, calls getAddressList again, so the view receives the fresh list rather
 * than a separate add result. Failures from either call go to the same addressFail.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.AddressListBean;

import java.util.List;

/**
 * 收货地址: the user's list, and adding one.
 */
public class AddressListPresenter {
    private final IAddressList view;

    public AddressListPresenter(Context context, IAddressList view) {
        this.view = view;
    }

    public void getAddressList() {
        HttpRequest.post(Constants.SHOPPING_MINE_ADDRESS_LIST, HttpRequest.params(), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // The response data is parsed as a JSON array of AddressListBean and handed to the
                // view as a list.
                view.getAddressListSuccess(JSONUtils.jsonString2Beans(bean.getData(), AddressListBean.class));
            }

            @Override
            public void onFailed(String msg) {
                view.addressFail(msg);
            }
        });
    }

    public void addAddress(String name, String mobile, String province, String city, String district, String address) {
        HttpRequest.post(Constants.SHOPPING_MINE_ADDRESS_ADD, HttpRequest.params("name", name, "mobile", mobile, "province", province,
                "city", city, "district", district, "address", address), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // Reloads from the server rather than adding the entry locally, so the shown list
                // matches the stored addresses.
                getAddressList();
            }

            @Override
            public void onFailed(String msg) {
                // Shares addressFail with the list call, so the callback alone does not tell the
                // view which request failed.
                view.addressFail(msg);
            }
        });
    }

    public interface IAddressList {
        void getAddressListSuccess(List<AddressListBean> list);

        void addressFail(String msg);
    }
}
