/*
 * Fetches one page of logistics companies for a picker screen, filtered by a keyword, and hands
 * the list, the total and the page size to the view. A request goes out on each call to
 * getSelectLogisticsCompany. Its answer comes back through the HttpCallback to exactly one of the
 * two ISelectLogisticsCompany methods.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.SelectLogisticsCompanyBean;

import java.util.List;

/**
 * 物流公司: one page of the logistics companies, with the total and the page size.
 */
public class SelectLogisticsCompanyPresenter {
    private final ISelectLogisticsCompany view;

    public SelectLogisticsCompanyPresenter(Context context, ISelectLogisticsCompany view) {
        this.view = view;
    }

    public void getSelectLogisticsCompany(int page, String keywords) {
        HttpRequest.post(Constants.SHOPPING_LOGISTIC_COMPANY, HttpRequest.params("page", page, "keywords", keywords), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // The data string is read three times: the "list" node is turned into beans, and
                // the "total" and "per_page" nodes are parsed as ints. If either number is missing
                // or not numeric, Integer.parseInt throws inside this callback, and the view is
                // not told.
                String data = bean.getData();
                view.getSelectLogisticsCompanySuccess(JSONUtils.jsonString2Beans(JSONUtils.getNoteJson(data, "list"), SelectLogisticsCompanyBean.class),
                        Integer.parseInt(JSONUtils.getNoteJson(data, "total")), Integer.parseInt(JSONUtils.getNoteJson(data, "per_page")));
            }

            @Override
            public void onFailed(String msg) {
                // Only the message reaches the view on failure; the page and keyword are not
                // returned, so the screen must keep track of which page it asked for.
                view.getSelectLogisticsCompanyFail(msg);
            }
        });
    }

    public interface ISelectLogisticsCompany {
        void getSelectLogisticsCompanySuccess(List<SelectLogisticsCompanyBean> list, int total, int pageCount);

        void getSelectLogisticsCompanyFail(String msg);
    }
}
