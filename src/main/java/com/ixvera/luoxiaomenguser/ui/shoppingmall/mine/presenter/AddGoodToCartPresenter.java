/*
 * Posts an add-to-cart request and reports back to the view. The five arguments go into the
 * request params; success hands the whole response bean to getAddGoodToCartSuccess and failure
 * passes the message to getAddGoodToCartFail.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.ixvera.luoxiaomenguser.common.Constants;

/**
 * 加入购物车: num of one spec (sku) of the goods; stream names the live room it was bought in, if any.
 */
public class AddGoodToCartPresenter {
    private final IAddGoodToCart view;

    public AddGoodToCartPresenter(Context context, IAddGoodToCart view) {
        this.view = view;
    }

    /**
     * skuId is the chosen spec's id; stream and activityId are sent exactly as given, with no
     * check here for null or zero.
     */
    public void getAddGoodToCart(int num, int goodsId, int skuId, String stream, int activityId) {
        HttpRequest.post(Constants.SHOPPING_ADD_GOOD_TO_CART, HttpRequest.params("num", num, "goods_id", goodsId,
                "sku_id", skuId, "stream", stream, "activity_id", activityId), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // The raw response bean is passed on, and the view reads whatever data it needs
                // from it.
                view.getAddGoodToCartSuccess(bean);
            }

            @Override
            public void onFailed(String msg) {
                view.getAddGoodToCartFail(msg);
            }
        });
    }

    public interface IAddGoodToCart {
        void getAddGoodToCartSuccess(BaseResponseBean bean);

        void getAddGoodToCartFail(String msg);
    }
}
