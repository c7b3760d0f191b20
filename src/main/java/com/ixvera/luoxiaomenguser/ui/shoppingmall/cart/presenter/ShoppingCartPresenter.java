/*
 * Runs the cart screen's requests, each through the private post helper. The helper sends the
 * request, hands a success to a per-call lambda, and routes every failure to
 * view.shoppingCartFail. Only changeCartNum changes local data, by writing the new count into the
 * given good; the other calls just parse or pass on the response.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.bean.CartShopBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.HotMoreProductDetailBean;

import java.util.List;
import java.util.Map;

/**
 * 购物车: the list by shop, a good's count, deleting goods or moving them to the favourites (cart
 * ids joined with commas), and a shop's coupons.
 */
public class ShoppingCartPresenter {
    private final IShoppingCart view;

    public ShoppingCartPresenter(Context context, IShoppingCart view) {
        this.view = view;
    }

    public void getCartList() {
        post(Constants.SHOPPING_GOOD_CART_LIST, HttpRequest.params(), bean ->
                view.getCartListSuccess(JSONUtils.jsonString2Beans(bean.getData(), CartShopBean.class)));
    }

    public void changeCartNum(CartShopBean.CartGoodBean good, int num) {
        // The good object itself is captured, so the success step updates that same object.
        post(Constants.SHOPPING_GOOD_CART_NUM, HttpRequest.params("cart_id", good.getCart_id(), "num", num), bean -> {
            good.setNum(num);
            view.changeCartNumSuccess();
        });
    }

    public void deleteCartGoods(String cart_ids) {
        // Deleting and moving both report through cartOperateSuccess with the server's message, so
        // the view cannot tell them apart by callback.
        post(Constants.SHOPPING_DELETE_CART_GOOD, HttpRequest.params("cart_ids", cart_ids), bean -> view.cartOperateSuccess(bean.getMessage()));
    }

    public void moveToFavorite(String cart_ids) {
        post(Constants.SHOPPING_CART_FAVORITE_GOOD, HttpRequest.params("cart_ids", cart_ids), bean -> view.cartOperateSuccess(bean.getMessage()));
    }

    /**
     * Coupons come back in the product-detail coupon type, not a cart type.
     */
    public void getStoreCoupon(int store_id) {
        post(Constants.SHOPPING_FETCH_COUPON_CART, HttpRequest.params("store_id", store_id), bean ->
                view.getStoreCouponSuccess(JSONUtils.jsonString2Beans(bean.getData(), HotMoreProductDetailBean.Coupon_list.class)));
    }

    /**
     * One failure path for all five requests keeps the error handling in a single view method.
     */
    private void post(String path, Map<String, Object> params, Success success) {
        HttpRequest.post(path, params, new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                success.onSuccess(bean);
            }

            @Override
            public void onFailed(String msg) {
                view.shoppingCartFail(msg);
            }
        });
    }

    private interface Success {
        void onSuccess(BaseResponseBean bean);
    }

    public interface IShoppingCart {
        void getCartListSuccess(List<CartShopBean> list);

        void changeCartNumSuccess();

        void cartOperateSuccess(String msg);

        void getStoreCouponSuccess(List<HotMoreProductDetailBean.Coupon_list> list);

        void shoppingCartFail(String msg);
    }
}
