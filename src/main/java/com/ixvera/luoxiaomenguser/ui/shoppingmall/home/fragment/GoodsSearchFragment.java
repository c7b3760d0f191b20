/*
 * Shows the goods that match a search keyword in paged pages, which the user can sort by default,
 * sales or price and view as a one-column list or a two-column grid. Every request goes through
 * HotMorePresenter.getProductsList2 with the shared keyword, sort, priceOrder and mPage fields,
 * and the results return through getListSuccess or getListFail. mBeans mirrors the loaded rows, so
 * the click listeners can look items up by position and a layout switch can reseed the new adapter
 * from it. Pull-to-refresh restarts at page 1, load-more advances mPage, and searchRefresh reruns
 * the search with a new keyword.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseFragment;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.adapter.RecommandAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.bean.RecommandBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.adapter.HomeRecommendForYouAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.AddGoodToCartPresenter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.HotMorePresenter;
import com.ixvera.luoxiaomenguser.utils.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsSearchFragment extends BaseFragment implements HotMorePresenter.IProductsList, AddGoodToCartPresenter.IAddGoodToCart {
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_sold_num)
    TextView tvSoldNum;
    @BindView(R.id.tv_jiage)
    TextView tvJiage;
    @BindView(R.id.img_price)
    ImageView imgPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.img_type)
    ImageView imgType;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.refresh_layout_goods)
    SmartRefreshLayout refreshLayoutGoods;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;

    private GridLayoutManager gridLayoutManager2;
    private LinearLayoutManager layoutManager2;
    /**
     * Holds whichever of the two adapters is attached now; it is replaced on each layout switch.
     */
    private CommonQuickAdapter mAdapter;
    /**
     * Price direction sent with each request: desc or asc while sorting by price, and empty after
     * choosing default or sales order.
     */
    private String priceOrder = "desc";
    /**
     * Sort code sent with each request: 1 for default, 2 for sales and 3 for price, as set by the
     * header taps.
     */
    private String sort = "1";
    /**
     * Rows loaded so far, indexed by the child-click listeners with the adapter position.
     */
    private List<RecommandBean> mBeans = new ArrayList<>();
    /**
     * Selected header option: 0 is all, 1 is sales, 2 is price descending and 3 is price
     * ascending. onViewClick uses it to skip repeat taps and to flip the price direction.
     */
    private int currentSelectType = 0;
    /**
     * 0 shows a one-column list with HomeRecommendForYouAdapter, and 1 shows a two-column grid
     * with RecommandAdapter.
     */
    private int showType = 0;
    /**
     * One-based page of the latest request. getListSuccess uses it to choose between replacing the
     * rows and appending to them.
     */
    private int mPage = 1;
    private HotMorePresenter mHotMorePresenter;
    private RecommandAdapter mRecommandAdapter;
    private HomeRecommendForYouAdapter mHomeRecommendForYouAdapter;
    private String keyword = "";
    private AddGoodToCartPresenter mAddGoodToCartPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_search_goods;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // The fragment expects an arguments Bundle; without one, getArguments returns null and
        // this call throws.
        keyword = getArguments().getString("keyword");
        showGoodsListView();
        mHotMorePresenter = new HotMorePresenter(mActivity, this);
        // The first load asks for page 1 in default order (sort 1), with priceOrder still at its
        // initial desc.
        mHotMorePresenter.getProductsList2(Constants.PAGE_SIZE, mPage, 0, keyword, "", "", sort, priceOrder, "", "", "", "");

        refreshLayoutGoods.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 and re-enabling load-more undoes an earlier
                // finishLoadMoreWithNoMoreData, so paging works again after a refresh.
                mPage = 1;
                refreshLayout.setEnableLoadMore(true);
                // The indicator closes after a fixed 1000 ms delay, not when the response arrives.
                refreshLayout.finishRefresh(1000);
                mHotMorePresenter.getProductsList2(Constants.PAGE_SIZE, mPage, 0, keyword, "", "", sort, priceOrder, "", "", "", "");
            }

        });
        refreshLayoutGoods.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and getListFail steps it back so that a
                // retry asks for the same page.
                mPage++;
                refreshLayout.finishLoadMore(1000);
                mHotMorePresenter.getProductsList2(Constants.PAGE_SIZE, mPage, 0, keyword, "", "", sort, priceOrder, "", "", "", "");
            }
        });
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
    }

    @OnClick({R.id.tv_all, R.id.tv_sold_num, R.id.ll_price, R.id.img_type})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_type:
                // Each tap flips between list (0) and grid (1) and swaps the icon.
                if (showType == 0) {
                    showType = 1;
                    imgType.setImageResource(R.mipmap.ic_grid_type_gray);
                } else {
                    showType = 0;
                    imgType.setImageResource(R.mipmap.ic_list_type_gray);
                }
                // Rebuilds the layout manager and adapter, which reloads the current rows from
                // mBeans.
                showGoodsListView();
                break;
            case R.id.ll_price:
                // Repeated taps alternate the direction. From any other option the first tap gives
                // 2/desc, the second gives 3/asc and the third gives 2/desc again.
                if (currentSelectType == 2) {
                    currentSelectType = 3;
                    priceOrder = "asc";
                    imgPrice.setImageResource(R.mipmap.ic_arrow_soild_up);
                } else {
                    currentSelectType = 2;
                    priceOrder = "desc";
                    imgPrice.setImageResource(R.mipmap.ic_arrow_soild_down);
                }
                // resetGoodsTopView sets mPage back to 1 before the request, so the sorted result
                // replaces the old rows.
                resetGoodsTopView(tvJiage);
                sort = "3";
                mHotMorePresenter.getProductsList2(Constants.PAGE_SIZE, mPage, 0, keyword, "", "", sort, priceOrder, "", "", "", "");

                break;
            case R.id.tv_all:
                // Tapping the option that is already selected sends no request.
                if (currentSelectType != 0) {
                    currentSelectType = 0;
                    imgPrice.setImageResource(R.mipmap.ic_arr_order_gray_normal);
                    priceOrder = "";
                    resetGoodsTopView(tvAll);
                    sort = "1";

                    mHotMorePresenter.getProductsList2(Constants.PAGE_SIZE, mPage, 0, keyword, "", "", sort, priceOrder, "", "", "", "");
                }
                break;
            case R.id.tv_sold_num:
                if (currentSelectType != 1) {
                    currentSelectType = 1;
                    imgPrice.setImageResource(R.mipmap.ic_arr_order_gray_normal);
                    priceOrder = "";
                    resetGoodsTopView(tvSoldNum);
                    sort = "2";
                    mHotMorePresenter.getProductsList2(Constants.PAGE_SIZE, mPage, 0, keyword, "", "", sort, priceOrder, "", "", "", "");
                }
                break;
        }
    }

    /**
     * Greys all three header labels, highlights the chosen one and resets paging to page 1. Every
     * caller relies on that reset, so its next request replaces the list.
     */
    private void resetGoodsTopView(TextView textView) {
        tvAll.setTextColor(getResources().getColor(R.color.color_666666));
        tvSoldNum.setTextColor(getResources().getColor(R.color.color_666666));
        tvJiage.setTextColor(getResources().getColor(R.color.color_666666));
        textView.setTextColor(getResources().getColor(R.color.theme));
        mPage = 1;
    }

    /**
     * 显示商品列表
     */
    private void showGoodsListView() {
        if (showType == 0) {
            layoutManager2 = new LinearLayoutManager(mActivity);
            rvGoods.setLayoutManager(layoutManager2);
            // A new adapter is built on each call and seeded from mBeans, so the loaded pages
            // survive a switch between list and grid.
            HomeRecommendForYouAdapter listAdapter = new HomeRecommendForYouAdapter(getActivity());
            mAdapter = listAdapter;
            rvGoods.setAdapter(listAdapter);
            mAdapter.addNewData(mBeans);
            // iv_car opens the spec popup, ll_item opens the product detail and tv_shop_name opens
            // the store home. Each looks up mBeans by adapter position, which only matches while
            // mBeans and the adapter rows stay in the same order.
            mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv_car:
                            Util.showSpecPop(mActivity, mBeans.get(position).getId(), rvGoods);
                            break;
                        case R.id.ll_item:
                            Goto.goHotMoreProductDetail(mActivity, mBeans.get(position).getId());
                            break;
                        case R.id.tv_shop_name:
                            Goto.goShopHome(mActivity,mBeans.get(position).getStore_id());
                            break;
                    }
                }
            });
        } else {
            // Grid mode uses two columns, with the same data and the same three child-click
            // actions as list mode.
            gridLayoutManager2 = new GridLayoutManager(mActivity, 2);
            rvGoods.setLayoutManager(gridLayoutManager2);
            RecommandAdapter gridAdapter = new RecommandAdapter(mActivity);
            mAdapter = gridAdapter;
            rvGoods.setAdapter(gridAdapter);
            mAdapter.addNewData(mBeans);
            mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv_car:
                            Util.showSpecPop(mActivity, mBeans.get(position).getId(), rvGoods);
                            break;
                        case R.id.ll_item:
                            Goto.goHotMoreProductDetail(mActivity, mBeans.get(position).getId());
                            break;
                        case R.id.tv_shop_name:
                            Goto.goShopHome(mActivity,mBeans.get(position).getStore_id());
                            break;
                    }
                }
            });
        }
    }

    /**
     * It touches imgPrice and the header labels, so it may only run after the views are bound.
     */
    public void searchRefresh(String content) {
        keyword = content;
        sort = "1";
        currentSelectType = 0;
        priceOrder = "";
        imgPrice.setImageResource(R.mipmap.ic_arr_order_gray_normal);
        resetGoodsTopView(tvAll);
        // autoRefresh runs onRefresh, which resets mPage to 1 and requests with the new keyword
        // in the default order.
        refreshLayoutGoods.autoRefresh();

    }

    @Override
    public void getListSuccess(List<RecommandBean> recommandBeans, int total, int limit) {
        // A short page marks the end of the results. With a limit of 10, a page of 7 items stops
        // further load-more, while a full page of 10 keeps it enabled.
        if (recommandBeans.size() < limit) {
            refreshLayoutGoods.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayoutGoods.setNoMoreData(false);
        }
        // A total of 0 is treated as no results. The empty layout is shown, and mBeans and the
        // adapter are left as they were.
        if (total == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            rvGoods.setVisibility(View.GONE);
        } else {
            // Page 1 replaces the rows and hides the empty view; later pages append to the
            // adapter. Both cases then add the same items to mBeans to keep the two in step.
            if (mPage == 1) {
                mBeans.clear();
                emptyLayout.setVisibility(View.GONE);
                rvGoods.setVisibility(View.VISIBLE);
                mAdapter.addNewData(recommandBeans);
            } else {
                mAdapter.addData(recommandBeans);
            }
            mBeans.addAll(recommandBeans);
        }

    }

    @Override
    public void getAddGoodToCartSuccess(BaseResponseBean bean) {
        // A null body shows nothing. Otherwise the server message is toasted and the string event
        // EB_REFRESH_CART is posted on the default EventBus for its subscribers.
        if (bean != null) {
            toast(bean.getMessage());
            EventBus.getDefault().post("EB_REFRESH_CART");
        }
    }

    @Override
    public void getAddGoodToCartFail(String result) {
        toast(result);
    }

    @Override
    public void getListFail(String s) {
        // Page 1 is never decremented, so a failed first load or a failed sort request leaves
        // mPage at 1.
        if (mPage > 1) mPage--;
        toast(s);
    }
}
