/*
 * Fetches the detail of one product by its goods id and passes the parsed bean, or the failure
 * message, to the listener given at construction.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.HotMoreProductDetailBean;

/**
 * 商品详情.
 */
public class HotMoreProductDetailPresenter {
    private final IHotMoreProductDetail view;

    public HotMoreProductDetailPresenter(Context context, IHotMoreProductDetail view) {
        this.view = view;
    }

    public void getHotMoreProductDetail(int goods_id) {
        // goods_id is sent as an int.
        HttpRequest.post(Constants.SHOPPING_HOTMORE_PRODUCT_DETAIL, HttpRequest.params("goods_id", goods_id), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // The answer's data is parsed whole into one HotMoreProductDetailBean.
                view.getHotMoreProductDetailSuccess(JSONUtils.jsonString2Bean(bean.getData(), HotMoreProductDetailBean.class));
            }

            @Override
            public void onFailed(String msg) {
                view.getHotMoreProductDetailFail(msg);
            }
        });
    }

    /**
     * Callbacks for the product detail request, implemented by the screen passed to the
     * constructor.
     */
    public interface IHotMoreProductDetail {
        void getHotMoreProductDetailSuccess(HotMoreProductDetailBean bean);

        void getHotMoreProductDetailFail(String msg);
    }
}
