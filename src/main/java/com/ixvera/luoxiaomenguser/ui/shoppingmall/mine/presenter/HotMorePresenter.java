package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.bean.RecommandBean;

import java.util.List;
import java.util.Map;

/**
 * 商品列表, one page of limit goods; the listener gets the page, the number of all matching goods
 * and the limit.
 */
public class HotMorePresenter {
    private final IProductsList view;

    public HotMorePresenter(Context context, IProductsList view) {
        this.view = view;
    }

    /** cateId and storeId 0 for all; isHot 1 for the hot goods only. */
    public void getProductsList(int limit, int page, int cateId, String keyword, int storeId, int isHot) {
        getList(Constants.SHOPPING_HOME_PRODUCTS_LIST, limit, HttpRequest.params("limit", limit, "page", page,
                "attr_cate_id", cateId, "keywords", keyword, "store_id", storeId, "is_hot", isHot));
    }

    /** sort 1 综合, 2 销量, 3 价格 in order asc or desc; storeId empty or null for every shop. */
    public void getProductsList2(int limit, int page, int cateId, String keyword, String minPrice, String maxPrice,
                                 String sort, String order, String brandId, String isNew, String isHot, String storeId) {
        getList(Constants.SHOPPING_HOME_PRODUCTS_ITEMS, limit, HttpRequest.params("limit", limit, "page", page,
                "attr_cate_id", cateId, "keywords", keyword, "min_price", minPrice, "max_price", maxPrice, "sort", sort,
                "order", order, "brand_id", brandId, "is_new", isNew, "is_hot", isHot, "store_id", storeId));
    }

    private void getList(String path, int limit, Map<String, Object> params) {
        HttpRequest.post(path, params, new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                String data = bean.getData();
                view.getListSuccess(JSONUtils.jsonString2Beans(JSONUtils.getNoteJson(data, "list"), RecommandBean.class),
                        Integer.parseInt(JSONUtils.getNoteJson(data, "total")), limit);
            }

            @Override
            public void onFailed(String msg) {
                view.getListFail(msg);
            }
        });
    }

    public interface IProductsList {
        void getListSuccess(List<RecommandBean> list, int total, int limit);

        void getListFail(String msg);
    }
}
