/*
 * Shows the user's favorited stores as a paged list with pull-to-refresh and load-more, requesting
 * pages through FavoritePresenter with type argument 4 and receiving them through the
 * IFavoriteShop callbacks. pageNo is shared between the listeners that set it and
 * getFavoriteShopSuccess, which reads it to replace or append. Tapping a row opens the store home.
 * Tapping cancel removes the favorite through a lazily created CancelFavoritePresenter, then
 * reloads page 1.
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
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter.FavoriteShopAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.FavoriteShopBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.CancelFavoritePresenter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.FavoritePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Description: 门店
 */
public class FavoriteShopFragment extends BaseFragment implements FavoritePresenter.IFavoriteShop, CancelFavoritePresenter.ICancelFavorite {
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.rlv_shop)
    RecyclerView rlvShop;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Built in initViewsAndEvents and then used by the refresh, load-more and cancel-success
     * paths.
     */
    private FavoritePresenter mFavoritePresenter;
    private FavoriteShopAdapter favoriteShopAdapter;
    /**
     * Created on the first cancel tap and reused afterwards.
     */
    private CancelFavoritePresenter mCancelFavoritePresenter;
    /**
     * Page last requested. Reset to 1 on refresh and after a cancel, incremented by load-more,
     * and stepped back when that load fails.
     */
    private int pageNo = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_favorite_shop;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        rlvShop.setLayoutManager(new LinearLayoutManager(getActivity()));
        favoriteShopAdapter = new FavoriteShopAdapter(mActivity);
        rlvShop.setAdapter(favoriteShopAdapter);
        mFavoritePresenter = new FavoritePresenter(mActivity, this);
        // First load of page 1; type argument 4 is used on every request and cancel in this
        // fragment.
        mFavoritePresenter.getFavorite(pageNo, Constants.PAGE_SIZE, 4);
        // Only two child ids are handled; clicks on any other child view fall through the switch
        // and do nothing.
        favoriteShopAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            switch (view1.getId()) {
                case R.id.ll_item:
                    //店铺主页
                    Goto.goShopHome(getActivity(), favoriteShopAdapter.getData().get(position).getStore_id());
                    break;
                case R.id.tv_cancel_favorite:
                    //取消收藏
                    if (mCancelFavoritePresenter == null) {
                        mCancelFavoritePresenter = new CancelFavoritePresenter(mActivity, FavoriteShopFragment.this);
                    }
                    // The aid becomes a String through concatenation; the result comes back
                    // through cancelFavoriteSuccess or cancelFavoriteFail.
                    mCancelFavoritePresenter.cancelFavorite(favoriteShopAdapter.getData().get(position).getAid() + "", 4);
                    break;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and re-enables load-more, which an earlier short
                // page may have disabled.
                pageNo = 1;
                refreshLayout.setEnableLoadMore(true);
                // Closes the refresh indicator after a 1000 ms delay, independent of when the
                // request finishes.
                refreshLayout.finishRefresh(1000);
                mFavoritePresenter.getFavorite(pageNo, Constants.PAGE_SIZE, 4);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the reply appends; if the request
                // fails, getFavoriteShopFail undoes the increment.
                pageNo = pageNo + 1;
                refreshLayout.finishLoadMore(1000);
                mFavoritePresenter.getFavorite(pageNo, Constants.PAGE_SIZE, 4);
            }
        });
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    @Override
    public void getFavoriteShopSuccess(List<FavoriteShopBean> shopBeans, int totalCount) {
        // Fewer items than PAGE_SIZE mark the end of the list and switch the footer to
        // no-more-data; a full page clears that state.
        if (shopBeans.size() < Constants.PAGE_SIZE) {
            //完全加载完毕，不显示“加载更多”
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            //重置没有更多数据的状态，恢复“加载更多”
            refreshLayout.setNoMoreData(false);
        }
        // totalCount 0 swaps in the empty layout and leaves the adapter untouched.
        if (totalCount == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            rlvShop.setVisibility(View.GONE);
        } else {
            // Page 1 makes the list visible again and passes the beans to addNewData; later pages
            // are added with addData.
            if (pageNo == 1) {
                emptyLayout.setVisibility(View.GONE);
                rlvShop.setVisibility(View.VISIBLE);
                favoriteShopAdapter.addNewData(shopBeans);
            } else {
                favoriteShopAdapter.addData(shopBeans);
            }
        }
    }

    @Override
    public void getFavoriteShopFail(String msg) {
        // Undoes the load-more increment but never lets pageNo fall below 1, then shows the
        // message.
        if (pageNo > 1) pageNo--;
        toast(msg);
    }

    @Override
    public void cancelFavoriteSuccess(BaseResponseBean o) {
        // pageNo is reset together with requesting page 1, so the reply goes through the
        // first-page branch.
        pageNo = 1;
        mFavoritePresenter.getFavorite(1, Constants.PAGE_SIZE, 4);
    }

    /**
     * No action is taken when a cancel fails.
     */
    @Override
    public void cancelFavoriteFail(String msg) {

    }
}
