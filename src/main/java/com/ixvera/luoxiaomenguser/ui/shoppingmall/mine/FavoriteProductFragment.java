/*
 * Shows the user's favorited products as a paged list with pull-to-refresh and load-more, fetching
 * every page through FavoritePresenter with type argument 1 and receiving results through the
 * IFavorite callbacks. The pageNo field is state shared across the flow: the refresh and load-more
 * listeners set it before requesting, getFavoriteSuccess reads it to choose between addNewData and
 * addData, and getFavoriteFail steps it back. Taps on an item's child views open the store home,
 * open product detail, show the spec popup, or cancel the favorite. A successful cancel reloads
 * the list from page 1.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseFragment;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter.FavoriteProductAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.FavoriteProductBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.CancelFavoritePresenter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.FavoritePresenter;
import com.ixvera.luoxiaomenguser.utils.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Description: 商品
 */
public class FavoriteProductFragment extends BaseFragment implements FavoritePresenter.IFavorite, CancelFavoritePresenter.ICancelFavorite {
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.rlv_product)
    RecyclerView rlvProduct;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initViewsAndEvents; the refresh, load-more and cancel-success paths all call it,
     * so they depend on that setup having run first.
     */
    private FavoritePresenter mFavoritePresenter;
    private FavoriteProductAdapter favoriteProductAdapter;
    /**
     * Stays null until the first cancel tap, which creates it; later taps reuse the same instance.
     */
    private CancelFavoritePresenter mCancelFavoritePresenter;
    /**
     * Page last requested. Starts at 1 and is reset to 1 on pull-to-refresh and after a cancel.
     * Load-more increments it before requesting, and a failed load steps it back.
     */
    private int pageNo = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_favorite_product;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        rlvProduct.setLayoutManager(new LinearLayoutManager(getActivity()));
        favoriteProductAdapter = new FavoriteProductAdapter(mActivity);
        rlvProduct.setAdapter(favoriteProductAdapter);
        mFavoritePresenter = new FavoritePresenter(mActivity, this);
        // Initial request for page 1; the same type argument 1 is passed on every favorite request
        // and cancel from this fragment.
        mFavoritePresenter.getFavorite(pageNo, Constants.PAGE_SIZE, 1);
        favoriteProductAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes into adapter.getData(), so each branch reads the bean at
                // that index of the list the adapter currently holds.
                switch (view.getId()) {
                    case R.id.tv_shop_name:
                        //店铺主页
                        Goto.goShopHome(getActivity(), favoriteProductAdapter.getData().get(position).getStore_id());
                        break;
                    case R.id.ll_item:
                        //商品详情
                        Goto.goHotMoreProductDetail(getActivity(), favoriteProductAdapter.getData().get(position).getGoods_id());
                        break;
                    case R.id.tv_cancel_favorite:
                        //取消收藏
                        if (mCancelFavoritePresenter == null) {
                            mCancelFavoritePresenter = new CancelFavoritePresenter(mActivity, FavoriteProductFragment.this);
                        }
                        // The aid is turned into a String by concatenating it with an empty
                        // string; the outcome arrives at cancelFavoriteSuccess or
                        // cancelFavoriteFail.
                        mCancelFavoritePresenter.cancelFavorite(favoriteProductAdapter.getData().get(position).getAid() + "", 1);
                        break;
                    case R.id.iv_car:
                        // Opens the spec popup for this goods id, with the RecyclerView passed as
                        // the view argument.
                        Util.showSpecPop(getActivity(), favoriteProductAdapter.getData().get(position).getGoods_id(), rlvProduct);
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes getFavoriteSuccess take its first-page branch.
                // Load-more is re-enabled in case an earlier short page had turned it off.
                pageNo = 1;
                refreshLayout.setEnableLoadMore(true);
                // Ends the refresh indicator after 1000 ms, whether or not the request below has
                // answered by then.
                refreshLayout.finishRefresh(1000);
                mFavoritePresenter.getFavorite(pageNo, Constants.PAGE_SIZE, 1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before requesting so the reply sees pageNo above 1 and appends. For
                // example, after page 1, load-more asks for page 2; if that fails, getFavoriteFail
                // steps back to 1 so the next load-more asks for page 2 again.
                pageNo = pageNo + 1;
                refreshLayout.finishLoadMore(1000);
                mFavoritePresenter.getFavorite(pageNo, Constants.PAGE_SIZE, 1);
            }
        });
    }

    @Override
    public void getFavoriteSuccess(List<FavoriteProductBean> productBeans, int totalCount) {
        // A page shorter than PAGE_SIZE is taken as the last one. For example, PAGE_SIZE - 1 items
        // switch the footer to no-more-data, while a full page clears that state so load-more
        // works again.
        if (productBeans.size() < Constants.PAGE_SIZE) {
            //完全加载完毕，不显示“加载更多”
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            //重置没有更多数据的状态，恢复“加载更多”
            refreshLayout.setNoMoreData(false);
        }
        // When totalCount is 0, the empty layout replaces the list whatever the page, and the
        // adapter is not updated in this branch.
        if (totalCount == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            rlvProduct.setVisibility(View.GONE);
        } else {
            // Page 1 comes from the initial load, a refresh or a cancel. It restores list
            // visibility and goes through addNewData, while later pages go through addData.
            if (pageNo == 1) {
                emptyLayout.setVisibility(View.GONE);
                rlvProduct.setVisibility(View.VISIBLE);
                favoriteProductAdapter.addNewData(productBeans);
            } else {
                favoriteProductAdapter.addData(productBeans);
            }
        }
    }

    @Override
    public void getFavoriteFail(String msg) {
        // The guard keeps pageNo from dropping below 1, so a failed first-page load leaves it at
        // 1.
        if (pageNo > 1) pageNo--;
        toast(msg);
    }

    /**
     * Left empty; all view and listener setup happens in initViewsAndEvents.
     */
    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }


    @Override
    public void cancelFavoriteSuccess(BaseResponseBean o) {
        // Resetting pageNo as well as requesting page 1 is needed so the reply takes the
        // first-page branch instead of appending.
        pageNo = 1;
        mFavoritePresenter.getFavorite(1, Constants.PAGE_SIZE, 1);
    }

    /**
     * Does nothing, so the list stays as it was when a cancel fails.
     */
    @Override
    public void cancelFavoriteFail(String msg) {

    }
}
