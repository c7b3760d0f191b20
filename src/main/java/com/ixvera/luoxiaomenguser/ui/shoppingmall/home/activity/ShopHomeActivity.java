/*
 * Builds a shop's home page from two separate requests sent in initViewsAndEvents. A post to
 * SHOPPING_SHOP_HOME fills the name, the logo and the category row. getDoods() goes through
 * HotMorePresenter to fill the goods grid. storeId from the intent scopes both requests. Paging
 * state is held in mPage: refresh resets it, load more increments it, and getListSuccess reads it
 * to replace or append the grid's rows.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.adapter.RecommandAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.bean.RecommandBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.adapter.ShopHomeAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.model.ShopHomeDetailBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.HotMorePresenter;
import com.ixvera.luoxiaomenguser.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 描述: 店铺主页 — the shop ("store_id"), its categories (each opens the shop's goods of that
 * category) and its goods, ten a page.
 */
public class ShopHomeActivity extends BaseTitleActivity implements HotMorePresenter.IProductsList {
    /**
     * From the "store_id" extra, 0 if absent; it is sent with the shop request and as the store
     * argument of every goods request.
     */
    private int storeId;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvGoods;
    /**
     * Created with the activity so it can be attached before the shop details arrive; it stays
     * empty until they do.
     */
    private final ShopHomeAdapter mTypeAdapter = new ShopHomeAdapter();
    private RecommandAdapter mAdapter;
    private HotMorePresenter mHotMorePresenter;
    private int mPage = 1;

    @Override
    protected String getActionBarTitle() {
        return "店铺主页";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shop_home;
    }

    @Override
    protected void getIntentData(Intent intent) {
        storeId = intent.getIntExtra("store_id", 0);
    }

    @Override
    protected void initViewsAndEvents() {
        RecyclerView rvType = findViewById(R.id.rv_type);
        rvType.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        rvType.setAdapter(mTypeAdapter);
        // The store id is turned into text by concatenation, so 42 is passed as "42".
        mTypeAdapter.setOnItemChildClickListener((adapter, view, position) ->
                Goto.goGoodsList(mActivity, mTypeAdapter.getData().get(position).getId(), storeId + ""));
        refreshLayout = findViewById(R.id.refresh_layout);
        rvGoods = findViewById(R.id.rv_goods);
        rvGoods.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mAdapter = new RecommandAdapter(mActivity);
        rvGoods.setAdapter(mAdapter);
        // Only the cart icon and the item body react; taps on any other child view are ignored.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RecommandBean item = mAdapter.getData().get(position);
            if (view.getId() == R.id.iv_car) {
                Util.showSpecPop(mActivity, item.getId(), rvGoods);
            } else if (view.getId() == R.id.ll_item) {
                Goto.goHotMoreProductDetail(mActivity, item.getId());
            }
        });
        mHotMorePresenter = new HotMorePresenter(mActivity, this);
        // Refresh restarts at page 1 and re-enables load more, which a short last page may have
        // turned off; the spinner is closed on a 1000 ms delay.
        refreshLayout.setOnRefreshListener(layout -> {
            mPage = 1;
            layout.setEnableLoadMore(true);
            layout.finishRefresh(1000);
            getGoods();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            mPage++;
            layout.finishLoadMore(1000);
            getGoods();
        });
        // The shop reply and the goods reply can arrive in either order, and each one fills only
        // its own views.
        HttpRequest.post(Constants.SHOPPING_SHOP_HOME, HttpRequest.params("store_id", storeId), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // The reply's data is parsed into ShopHomeDetailBean, and its category list
                // replaces the row's contents.
                ShopHomeDetailBean shop = JSONUtils.jsonString2Bean(bean.getData(), ShopHomeDetailBean.class);
                ((TextView) findViewById(R.id.tv_name)).setText(shop.getStore_name());
                ImageLoaderUtils.display(mActivity, findViewById(R.id.img_logo), shop.getStore_logo(), R.mipmap.ic_logo);
                mTypeAdapter.addNewData(shop.getCategory());
            }

            @Override
            public void onFailed(String msg) {
                toast(msg);
            }
        });
        getGoods();
    }

    private void getGoods() {
        // Uses the same page size and mPage as the other paging calls, with storeId in the fifth
        // argument and 0 in the last.
        mHotMorePresenter.getProductsList(Constants.PAGE_SIZE, mPage, 0, "", storeId, 0);
    }

    @Override
    public void getListSuccess(List<RecommandBean> list, int total, int limit) {
        // A page shorter than limit is the last one: with limit 10, 4 rows ends load more with no
        // more data.
        if (list.size() < limit) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
        // Page 1 replaces the grid's rows; later pages append to them.
        if (mPage == 1) {
            mAdapter.addNewData(list);
        } else {
            mAdapter.addData(list);
        }
    }

    @Override
    public void getListFail(String msg) {
        toast(msg);
    }
}
