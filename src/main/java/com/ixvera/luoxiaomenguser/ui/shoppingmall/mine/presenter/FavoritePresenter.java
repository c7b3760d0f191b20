/*
 * Loads one page of the user's favourites, goods or shops, and hands the parsed rows with the
 * total to whichever listener the instance was built with. Both kinds share one request, and the
 * callback tells them apart by which field is set. The type passed must match that listener,
 * because rows are parsed as FavoriteProductBean for one and FavoriteShopBean for the other.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.FavoriteProductBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.FavoriteShopBean;

import java.util.List;

/**
 * 我的收藏: type 1 商品, 4 店铺; 一页 list 及总数 total.
 */
public class FavoritePresenter {
    /**
     * Each constructor sets one of these two fields and leaves the other null.
     */
    private IFavorite favorite;
    private IFavoriteShop favoriteShop;

    public FavoritePresenter(Context context, IFavorite view) {
        this.favorite = view;
    }

    public FavoritePresenter(Context context, IFavoriteShop view) {
        this.favoriteShop = view;
    }

    /**
     * pageSize goes to the server under the key "limit".
     */
    public void getFavorite(int page, int pageSize, int type) {
        HttpRequest.post(Constants.SHOPPING_FAVORITE, HttpRequest.params("page", page, "limit", pageSize, "type", type),
                new HttpRequest.HttpCallback() {
                    @Override
                    public void onSuccess(BaseResponseBean bean) {
                        // data holds "list", the page's rows, and "total", the count of all. For
                        // example, {"list":[…],"total":"12"} gives 12.
                        String list = JSONUtils.getNoteJson(bean.getData(), "list");
                        // A total that isn't an integer makes parseInt throw here, before either
                        // listener hears of it.
                        int total = Integer.parseInt(JSONUtils.getNoteJson(bean.getData(), "total"));
                        // A non-null favorite means the goods constructor was used; otherwise the
                        // shop listener is taken as the one set.
                        if (favorite != null) {
                            favorite.getFavoriteSuccess(JSONUtils.jsonString2Beans(list, FavoriteProductBean.class), total);
                        } else {
                            favoriteShop.getFavoriteShopSuccess(JSONUtils.jsonString2Beans(list, FavoriteShopBean.class), total);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        // Failures go to the listener chosen by the same test as on success.
                        if (favorite != null) favorite.getFavoriteFail(msg);
                        else favoriteShop.getFavoriteShopFail(msg);
                    }
                });
    }

    public interface IFavorite {
        void getFavoriteSuccess(List<FavoriteProductBean> list, int totalCount);

        void getFavoriteFail(String msg);
    }

    public interface IFavoriteShop {
        void getFavoriteShopSuccess(List<FavoriteShopBean> list, int totalCount);

        void getFavoriteShopFail(String msg);
    }
}
