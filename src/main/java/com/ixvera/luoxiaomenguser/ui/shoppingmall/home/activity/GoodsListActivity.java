/*
 * Shows a paged, sortable product list for a category id and store id read from the launching
 * intent. Rows are fetched through HotMorePresenter and shown either as a list or as a two-column
 * grid. initViewsAndEvents builds the adapter, requests the first page and hooks keyboard search,
 * pull-to-refresh and load-more. The sort tabs change sort, priceOrder and mPage, then request
 * again. getListSuccess and getListFail are the presenter callbacks that replace or append rows
 * and roll back the page counter. mBeans mirrors the adapter's rows, so item clicks and layout
 * switches read from it.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseActivity;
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

/**
 * Function:分类查看更多商品
 */
public class GoodsListActivity extends BaseActivity implements HotMorePresenter.IProductsList, AddGoodToCartPresenter.IAddGoodToCart {

    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.img_type)
    ImageView imgType;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_sold_num)
    TextView tvSoldNum;
    @BindView(R.id.img_price)
    ImageView imgPrice;
    @BindView(R.id.tv_jiage)
    TextView tvJiage;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.refresh_layout_goods)
    SmartRefreshLayout refreshLayoutGoods;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * Sent as the price direction: "" unless the price tab is active, then "desc" or "asc".
     */
    private String priceOrder = "";
    private HotMorePresenter mHotMorePresenter;
    private RecommandAdapter mHomeRecommendAdapter;
    private HomeRecommendForYouAdapter mHomeRecommendForYouAdapter;
    /**
     * Rows on screen, kept in step with mAdapter. Item clicks index into it by adapter position,
     * and showGoodsListView reloads it into each new adapter, so both must keep the same order and
     * length.
     */
    private List<RecommandBean> mBeans = new ArrayList<>();
    private LinearLayoutManager layoutManager2;
    private GridLayoutManager gridLayoutManager2;
    private AddGoodToCartPresenter mAddGoodToCartPresenter;
    /**
     * Replaced on every layout switch; getListSuccess always writes to whichever instance is
     * current.
     */
    private CommonQuickAdapter mAdapter;
    private int currentSelectType = 0; // 0：默认 1：销量 2：价格降序 3：价格升序
    private int showType = 0; //0:列表模式  1：网格模式
    private int id;
    /**
     * Page number (starting at 1) sent with each request. Refresh and resetGoodsTopView reset it
     * to 1, load-more increments it, and getListFail steps it back.
     */
    private int mPage = 1;
    private String keyword="";
    private String sort="1";//1是综合2销售3 价格
    private String store_id;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_goods_list;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // Missing extras give id 0 and a null store_id; both are passed unchanged to every
        // request.
        id = intent.getIntExtra("id", 0);
        store_id = intent.getStringExtra("store_id");
    }

    @Override
    protected void initViewsAndEvents() {

        // The adapter must exist before the first response arrives, since getListSuccess writes
        // into mAdapter.
        showGoodsListView();
        mHotMorePresenter = new HotMorePresenter(mActivity, this);
        // The first page uses the initial state: empty keyword, sort "1" and no price order.
        mHotMorePresenter.getProductsList2(Constants.PAGE_SIZE, mPage, id,keyword,"","",sort,priceOrder,"","","",store_id);
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) editSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before the empty check, so an empty search still
                    // closes it but keeps the previous keyword and rows.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//自动隐藏
                    if (TextUtils.isEmpty(editSearch.getText().toString())){
                        return false;
                    }
                    // A new search returns to the default tab: sort "1", no price order, gray
                    // price arrow and tvAll highlighted.
                    keyword = editSearch.getText().toString();
                    sort = "1";
                    currentSelectType = 0;
                    priceOrder = "";
                    imgPrice.setImageResource(R.mipmap.ic_arr_order_gray_normal);
                    resetGoodsTopView(tvAll);
                    // autoRefresh runs the refresh animation and fires onRefresh below, which
                    // makes the actual request with the new keyword.
                    refreshLayoutGoods.autoRefresh();
                }
                return false;
            }
        });
        refreshLayoutGoods.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                // Refresh starts over from page 1, so load-more is switched back on; the
                // no-more-data flag is cleared separately in getListSuccess when a full page
                // returns.
                refreshLayout.setEnableLoadMore(true);
                // finishRefresh(1000) ends the spinner after a fixed delay, not when the response
                // arrives.
                refreshLayout.finishRefresh(1000);
                mHotMorePresenter.getProductsList2(Constants.PAGE_SIZE, mPage, id,keyword,"","",sort,priceOrder,"","","",store_id);
            }
        });
        refreshLayoutGoods.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request. For example, if loading page 3 fails,
                // getListFail moves mPage back to 2.
                mPage++;
                refreshLayout.finishLoadMore(1000);
                mHotMorePresenter.getProductsList2(Constants.PAGE_SIZE, mPage, id,keyword,"","",sort,priceOrder,"","","",store_id);
            }
        });
    }

    @OnClick({R.id.img_close, R.id.tv_all, R.id.tv_sold_num, R.id.ll_price,R.id.img_type})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                finish();
                break;
            case R.id.img_type:
                // Toggles between list (0) and grid (1), sets the matching icon, then rebuilds the
                // adapter.
                if (showType == 0){
                    showType = 1;
                    imgType.setImageResource(R.mipmap.ic_grid_type_gray);
                }else {
                    showType = 0;
                    imgType.setImageResource(R.mipmap.ic_list_type_gray);
                }
                showGoodsListView();
                break;
            case R.id.ll_price:
                // The price tab cycles by state: from any tab other than descending it goes to
                // descending (2), and from descending to ascending (3). Example: 0 → 2 desc → 3
                // asc → 2 desc.
                if (currentSelectType == 2) {
                    currentSelectType = 3;
                    priceOrder = "asc";
                    imgPrice.setImageResource(R.mipmap.ic_arrow_soild_up);
                } else {
                    currentSelectType = 2;
                    priceOrder = "desc";
                    imgPrice.setImageResource(R.mipmap.ic_arrow_soild_down);
                }
                resetGoodsTopView(tvJiage);
                sort = "3";
                // resetGoodsTopView above has already set mPage to 1, so this fetches the first
                // page in the new order.
                mHotMorePresenter.getProductsList2(Constants.PAGE_SIZE, mPage, id,keyword,"","","3",priceOrder,"","","",store_id);
                break;
            case R.id.tv_all:
                // Tapping the tab that is already selected does nothing, so no repeat request is
                // sent.
                if (currentSelectType != 0) {
                    currentSelectType = 0;
                    imgPrice.setImageResource(R.mipmap.ic_arr_order_gray_normal);
                    priceOrder = "";
                    resetGoodsTopView(tvAll);
                    sort = "1";
                    mHotMorePresenter.getProductsList2(Constants.PAGE_SIZE, mPage, id,keyword,"","","1",priceOrder,"","","",store_id);
                }
                break;
            case R.id.tv_sold_num:
                if (currentSelectType != 1) {
                    currentSelectType = 1;
                    imgPrice.setImageResource(R.mipmap.ic_arr_order_gray_normal);
                    priceOrder = "";
                    resetGoodsTopView(tvSoldNum);
                    sort = "2";
                    mHotMorePresenter.getProductsList2(Constants.PAGE_SIZE, mPage, id,keyword,"","","2",priceOrder,"","","",store_id);
                }
                break;
        }
    }


    /**
     * 重置更多商品的标题
     *
     * @param selectedView
     */
    private void resetGoodsTopView(TextView selectedView) {
        // Grays all three tab labels, then colors the chosen one. It also resets mPage to 1
        // because each caller fetches a fresh first page next.
        tvAll.setTextColor(getResources().getColor(R.color.color_666666));
        tvSoldNum.setTextColor(getResources().getColor(R.color.color_666666));
        tvJiage.setTextColor(getResources().getColor(R.color.color_666666));
        selectedView.setTextColor(getResources().getColor(R.color.theme));
        mPage = 1;
    }

    /**
     * Builds a new layout manager and adapter on each call, then loads mBeans into it so that a
     * switch keeps every row already fetched. List mode uses HomeRecommendForYouAdapter in a
     * linear layout; grid mode uses RecommandAdapter in two columns.
     */
    private void showGoodsListView(){
        if (showType == 0) {
            layoutManager2 = new LinearLayoutManager(mActivity);
            rvGoods.setLayoutManager(layoutManager2);
            mAdapter = new HomeRecommendForYouAdapter(mActivity);
            rvGoods.setAdapter(mAdapter);
            mAdapter.addNewData(mBeans);
            // Shop name opens the store's home, iv_car opens the spec popup anchored on rvGoods,
            // and ll_item opens product detail; position indexes mBeans.
            mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.tv_shop_name:
                            Goto.goShopHome(mActivity, mBeans.get(position).getStore_id());
                            break;
                        case R.id.iv_car:
                            Util.showSpecPop(mActivity, mBeans.get(position).getId(), rvGoods);
                            break;
                        case R.id.ll_item:
                            Goto.goHotMoreProductDetail(mActivity, mBeans.get(position).getId());
                            break;
                    }
                }
            });
        } else {
            gridLayoutManager2 = new GridLayoutManager(mActivity,2);
            rvGoods.setLayoutManager(gridLayoutManager2);
            mAdapter = new RecommandAdapter(mActivity);
            rvGoods.setAdapter(mAdapter);
            mAdapter.addNewData(mBeans);
            // Same handling as list mode; change the two listeners together.
            mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.tv_shop_name:
                            Goto.goShopHome(mActivity, mBeans.get(position).getStore_id());
                            break;
                        case R.id.iv_car:
                            Util.showSpecPop(mActivity, mBeans.get(position).getId(), rvGoods);
                            break;
                        case R.id.ll_item:
                            Goto.goHotMoreProductDetail(mActivity, mBeans.get(position).getId());
                            break;
                    }
                }
            });
        }

    }

    @Override
    public void getListSuccess(List<RecommandBean> listbeans, int total, int limit) {
        // A page shorter than limit is the last one. With limit 10, a page of 4 rows ends
        // load-more with no more data, while a full 10 rows clears that flag so paging can
        // continue.
        if (listbeans.size() < limit) {
            refreshLayoutGoods.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayoutGoods.setNoMoreData(false);
        }
        // total is the overall count; 0 shows the empty layout instead of the list.
        if (total == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            rvGoods.setVisibility(View.GONE);
        } else {
            // Page 1 replaces the rows: mBeans is cleared and the adapter gets new data. Later
            // pages append. mBeans is filled after the adapter in both cases, so the two end up
            // matching.
            if (mPage == 1) {
                mBeans.clear();
                emptyLayout.setVisibility(View.GONE);
                rvGoods.setVisibility(View.VISIBLE);
                mAdapter.addNewData(listbeans);
            } else {
                mAdapter.addData(listbeans);
            }
            mBeans.addAll(listbeans);

        }
    }

    @Override
    public void getListFail(String error) {
        // Undoes the load-more increment so the next attempt asks for the same page; page 1 stays
        // as it is.
        if (mPage > 1) mPage--;
        toast(error);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks onViewClick to the listed ids.
        ButterKnife.bind(this);
    }


    @Override
    public void getAddGoodToCartSuccess(BaseResponseBean baseResponseBean) {
        // A null response is ignored. Otherwise the message is shown and "EB_REFRESH_CART" is
        // posted on the default EventBus for cart subscribers.
        if (baseResponseBean != null) {
            toast(baseResponseBean.getMessage());
            EventBus.getDefault().post("EB_REFRESH_CART");
        }
    }

    @Override
    public void getAddGoodToCartFail(String error) {
        toast(error);
    }
}
