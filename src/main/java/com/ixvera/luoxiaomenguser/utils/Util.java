/*
 * Adds a goods item to the cart, or starts buying it, from a goods card. showSpecPop checks login,
 * then loads the goods detail. It shows GoodsSpecPopup with that detail, and the chosen spec and
 * count lead either to the confirm-order screen or to addToCart. Each step happens inside the
 * previous step's callback, so nothing runs until the request before it has answered.
 */
package com.ixvera.luoxiaomenguser.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.live.pop.GoodsSpecPopup;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.HotMoreProductDetailBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.AddGoodToCartPresenter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.HotMoreProductDetailPresenter;

import org.greenrobot.eventbus.EventBus;

public class Util {

    /**
     * The cart icon of a goods card: loads the goods, lets the user pick its spec and count, adds
     * them to the cart and posts "EB_REFRESH_CART". A logged-out user is asked to log in first.
     */
    public static void showSpecPop(Activity activity, int goodsId, View anchor) {
        // A logged-out user gets the login prompt and no request is made.
        if (LoginCheckUtils.noLogin(activity)) {
            LoginCheckUtils.showLogin(activity);
            return;
        }
        // The detail is fetched so the popup can list the item's specs.
        new HotMoreProductDetailPresenter(activity, new HotMoreProductDetailPresenter.IHotMoreProductDetail() {
            @Override
            public void getHotMoreProductDetailSuccess(HotMoreProductDetailBean bean) {
                // Built only after the detail has arrived, so the popup always has the goods'
                // specs.
                new GoodsSpecPopup(activity, bean, new GoodsSpecPopup.OnSelectSpec() {
                    @Override
                    public void onCallback(int specId, int count) {
                        // Buying now goes straight to confirming the order, with the goods'
                        // activity id from the loaded detail; the cart is not touched.
                        Goto.goCartConfirmOrder(activity, goodsId, count, specId, bean.getActivity_id());
                    }

                    @Override
                    public void addCaronCallback(int specId, int count) {
                        // Adding to the cart makes a separate request, using the spec and count
                        // the user chose.
                        addToCart(activity, goodsId, specId, count);
                    }
                }, true).showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
            }

            @Override
            public void getHotMoreProductDetailFail(String msg) {
                // A failed detail load shows the message and no popup opens.
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        }).getHotMoreProductDetail(goodsId);
    }

    private static void addToCart(Activity activity, int goodsId, int specId, int count) {
        new AddGoodToCartPresenter(activity, new AddGoodToCartPresenter.IAddGoodToCart() {
            @Override
            public void getAddGoodToCartSuccess(BaseResponseBean bean) {
                Toast.makeText(activity, bean.getMessage(), Toast.LENGTH_SHORT).show();
                // The event is a plain String. Only subscribers that take a String and compare it
                // to this value refresh the cart.
                EventBus.getDefault().post("EB_REFRESH_CART");
            }

            @Override
            public void getAddGoodToCartFail(String msg) {
                // On failure the message is shown and no refresh is posted.
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        }).getAddGoodToCart(count, goodsId, specId, "", 0);
    }
}
