/*
 * Posts a goods id and a type to SHOPPING_PRODUCT_DETAIL_FAVORITE and hands either the raw
 * response bean or the failure message to the IProductDetailFavorite view. The presenter keeps no
 * state beyond the view reference, so each call stands alone.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.ixvera.luoxiaomenguser.common.Constants;

/**
 * 收藏或取消收藏: the server turns the user's favourite of this goods (type 1) on or off.
 */
public class ProductDetailFavoritePresenter {
    private final IProductDetailFavorite view;

    public ProductDetailFavoritePresenter(Context context, IProductDetailFavorite view) {
        this.view = view;
    }

    /**
     * type is sent unchanged, and its value is not checked here.
     */
    public void getProductDetailFavorite(int goods_id, int type) {
        HttpRequest.post(Constants.SHOPPING_PRODUCT_DETAIL_FAVORITE, HttpRequest.params("goods_id", goods_id, "type", type), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                view.getProductDetailFavoriteSuccess(bean);
            }

            @Override
            public void onFailed(String msg) {
                view.getProductDetailFavoriteFail(msg);
            }
        });
    }

    public interface IProductDetailFavorite {
        void getProductDetailFavoriteSuccess(BaseResponseBean bean);

        void getProductDetailFavoriteFail(String msg);
    }
}
