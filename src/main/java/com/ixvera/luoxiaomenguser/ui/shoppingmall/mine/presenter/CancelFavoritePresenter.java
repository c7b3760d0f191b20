/*
 * Posts the removal of one favourite record and hands the whole answer, or the failure message, to
 * the single listener given at construction.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.ixvera.luoxiaomenguser.common.Constants;

/**
 * 取消收藏: aid 是收藏记录的 id, type 1 商品, 4 店铺.
 */
public class CancelFavoritePresenter {
    private final ICancelFavorite view;

    public CancelFavoritePresenter(Context context, ICancelFavorite view) {
        this.view = view;
    }

    public void cancelFavorite(String aid, int type) {
        // aid goes as a string and type as an int, both as given. Nothing checks that type is one
        // of the two values noted above.
        HttpRequest.post(Constants.SHOPPING_CANCEL_FAVORITE, HttpRequest.params("aid", aid, "type", type),
                new HttpRequest.HttpCallback() {
                    @Override
                    public void onSuccess(BaseResponseBean bean) {
                        // The answer isn't parsed; the listener gets the bean as it came.
                        view.cancelFavoriteSuccess(bean);
                    }

                    @Override
                    public void onFailed(String msg) {
                        view.cancelFavoriteFail(msg);
                    }
                });
    }

    public interface ICancelFavorite {
        void cancelFavoriteSuccess(BaseResponseBean bean);

        void cancelFavoriteFail(String msg);
    }
}
