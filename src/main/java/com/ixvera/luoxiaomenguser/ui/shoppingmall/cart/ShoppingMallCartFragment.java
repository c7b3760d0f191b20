/*
 * Lists the cart grouped by shop and keeps the total count, total price and select-all mark in
 * step with the selection. Selection changes come from adapter callbacks and the select-all
 * button, and each one re-runs showTotal. Purchase, delete and move-to-favourites all gather the
 * selected cart ids first, then open the order screen or ask ShoppingCartPresenter, whose success
 * re-fetches the cart. Shop coupons are listed in a popup and claimed through
 * FetchCouponPresenter. Below the cart, recommended products are paged through HotMorePresenter,
 * driven by the refresh layout's pull and load-more gestures.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.cart;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseFragment;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.adapter.CartShopAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.adapter.RecommandAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.bean.CartShopBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.bean.RecommandBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.presenter.ShoppingCartPresenter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.pop.SecKillSelectCouponPopup;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.presenter.FetchCouponPresenter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.HotMoreProductDetailBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.HotMorePresenter;
import com.ixvera.luoxiaomenguser.utils.ScreenUtils;
import com.ixvera.luoxiaomenguser.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 描述: 购物车. The cart by shop with its selection and totals; "管理" switches the bottom bar to
 * deleting or moving the selected goods to the favourites; recommendations below.
 */
public class ShoppingMallCartFragment extends BaseFragment implements ShoppingCartPresenter.IShoppingCart,
        HotMorePresenter.IProductsList, FetchCouponPresenter.IFetchCoupon {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.rl_manage)
    RelativeLayout rlManage;
    @BindView(R.id.rlv_car)
    RecyclerView rlvCar;
    @BindView(R.id.tv_recommand)
    TextView tvRecommand;
    @BindView(R.id.rlv_recommand)
    RecyclerView rlvRecommand;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nestedScrollview)
    NestedScrollView nestedScrollview;
    @BindView(R.id.tv_purchase)
    TextView tvPurchase;
    @BindView(R.id.tv_delete_button)
    TextView tvDeleteButton;
    @BindView(R.id.llyt_button)
    LinearLayout llytButton;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.rlyt_bottom)
    RelativeLayout rlytBottom;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_to_favorite)
    TextView tvToFavorite;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;

    private ShoppingCartPresenter mShoppingCartPresenter;
    private HotMorePresenter mHotMorePresenter;
    private FetchCouponPresenter mFetchCouponPresenter;
    private CartShopAdapter mCartShopAdapter;
    private RecommandAdapter mRecommandAdapter;
    private SecKillSelectCouponPopup mCouponPopup;
    /**
     * The coupons of the popup now showing; they are replaced on each successful coupon query.
     */
    private List<HotMoreProductDetailBean.Coupon_list> mCouponBeans = new ArrayList<>();
    /**
     * The index of the coupon being claimed, kept so the claim's success can mark that coupon.
     */
    private int couponPosition;
    /**
     * True while the bottom bar shows delete and favourite in place of the totals and purchase.
     */
    private boolean isManage;
    /**
     * The recommendation page last requested, starting at 1.
     */
    private int mPage = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_shoppingmall_cart;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Sizes the top spacer to the status bar height so the title sits below it.
        viewTop.getLayoutParams().height = ScreenUtils.getStatusHeight(mActivity);
        rlvCar.setLayoutManager(new LinearLayoutManager(mActivity));
        mCartShopAdapter = new CartShopAdapter();
        rlvCar.setAdapter(mCartShopAdapter);
        mCartShopAdapter.setOnCarClickCallback(new CartShopAdapter.OnCarClickCallback() {
            @Override
            public void onCarCallback(int shopPos, int goodsPos) {
                showTotal();
            }

            @Override
            public void onNumCallback(boolean isAdd, int shopPos, int goodsPos) {
                // Decreasing is refused at a quantity of 1. For example, num 1 with minus shows a
                // toast, while num 3 with plus asks for 4. The shown count is redrawn only in
                // changeCartNumSuccess.
                CartShopBean.CartGoodBean good = mCartShopAdapter.getData().get(shopPos).getGoodslist().get(goodsPos);
                if (!isAdd && good.getNum() <= 1) {
                    toast("不能再减少了");
                    return;
                }
                mShoppingCartPresenter.changeCartNum(good, good.getNum() + (isAdd ? 1 : -1));
            }

            @Override
            public void showCouponPopup(int shopPos) {
                // Coupons are looked up by the store id of the tapped shop.
                mShoppingCartPresenter.getStoreCoupon(mCartShopAdapter.getData().get(shopPos).getStore_id());
            }
        });
        rlvRecommand.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mRecommandAdapter = new RecommandAdapter(mActivity);
        rlvRecommand.setAdapter(mRecommandAdapter);
        mRecommandAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            RecommandBean bean = mRecommandAdapter.getData().get(position);
            switch (v.getId()) {
                case R.id.ll_item:
                    Goto.goHotMoreProductDetail(mActivity, bean.getId());
                    break;
                case R.id.tv_shop_name:
                    Goto.goShopHome(mActivity, bean.getStore_id());
                    break;
                case R.id.iv_car:
                    // The cart icon opens a spec popup for the product instead of adding it to the
                    // cart directly.
                    Util.showSpecPop(mActivity, bean.getId(), v);
                    break;
            }
        });
        // A pull refresh reloads both the cart and the first recommendation page.
        refreshLayout.setOnRefreshListener(layout -> loadData());
        // Load more increments the page before requesting it, so each call asks for the next page.
        refreshLayout.setOnLoadMoreListener(layout -> mHotMorePresenter.getProductsList(Constants.PAGE_SIZE, ++mPage, 0, "", 0, 0));
        mShoppingCartPresenter = new ShoppingCartPresenter(mActivity, this);
        mHotMorePresenter = new HotMorePresenter(mActivity, this);
        mFetchCouponPresenter = new FetchCouponPresenter(mActivity, this);
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
        loadData();
    }

    private void loadData() {
        mShoppingCartPresenter.getCartList();
        // The page is reset to 1 so getListSuccess treats the answer as a fresh list.
        mPage = 1;
        mHotMorePresenter.getProductsList(Constants.PAGE_SIZE, mPage, 0, "", 0, 0);
    }

    @OnClick({R.id.tv_manage, R.id.tv_all, R.id.tv_purchase, R.id.tv_delete_button, R.id.tv_to_favorite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_manage:
                // Managing and buying are exclusive: the action buttons and the totals and
                // purchase views swap visibility.
                isManage = !isManage;
                tvManage.setText(isManage ? "完成" : "管理");
                llytButton.setVisibility(isManage ? View.VISIBLE : View.GONE);
                int total = isManage ? View.GONE : View.VISIBLE;
                tvTotalMoney.setVisibility(total);
                tvTotalPrice.setVisibility(total);
                tvTotalNum.setVisibility(total);
                tvPurchase.setVisibility(total);
                break;
            case R.id.tv_all:
                // The new state is the opposite of the button's current mark. It is applied to
                // every shop and to every item.
                boolean all = !tvAll.isSelected();
                for (CartShopBean shop : mCartShopAdapter.getData()) {
                    shop.setSelect(all);
                    for (CartShopBean.CartGoodBean good : shop.getGoodslist()) {
                        good.setSelect(all);
                    }
                }
                mCartShopAdapter.notifyDataSetChanged();
                showTotal();
                break;
            case R.id.tv_purchase:
            case R.id.tv_delete_button:
            case R.id.tv_to_favorite:
                StringBuilder cartIds = new StringBuilder();
                for (CartShopBean shop : mCartShopAdapter.getData()) {
                    for (CartShopBean.CartGoodBean good : shop.getGoodslist()) {
                        // The selected cart ids are joined by commas, with no separator before the
                        // first; for example, ids 12 and 15 give "12,15".
                        if (good.isSelect()) cartIds.append(cartIds.length() > 0 ? "," : "").append(good.getCart_id());
                    }
                }
                // All three actions need at least one selected item.
                if (cartIds.length() == 0) {
                    toast("请选择商品");
                } else if (view.getId() == R.id.tv_purchase) {
                    Goto.goCartConfirmOrder(mActivity, cartIds.toString());
                } else if (view.getId() == R.id.tv_delete_button) {
                    mShoppingCartPresenter.deleteCartGoods(cartIds.toString());
                } else {
                    mShoppingCartPresenter.moveToFavorite(cartIds.toString());
                }
                break;
        }
    }

    /**
     * The selected goods' count and price; "全选" is on when every shop is selected.
     */
    private void showTotal() {
        // Only selected items count. The price is each string price times its quantity, summed
        // with BigDecimal. For example, 2 × "19.90" plus 1 × "5" gives ¥44.80 and "共3件".
        int num = 0;
        BigDecimal price = BigDecimal.ZERO;
        // Starts false for an empty cart, so select-all is never shown as on with nothing in it.
        boolean all = !mCartShopAdapter.getData().isEmpty();
        for (CartShopBean shop : mCartShopAdapter.getData()) {
            // Select-all follows the shops' own flags, not the individual items' flags.
            all &= shop.isSelect();
            for (CartShopBean.CartGoodBean good : shop.getGoodslist()) {
                if (good.isSelect()) {
                    num += good.getNum();
                    price = price.add(new BigDecimal(good.getShop_price()).multiply(BigDecimal.valueOf(good.getNum())));
                }
            }
        }
        // Rounded half-up to two decimals and written without exponent notation.
        tvTotalPrice.setText("¥" + price.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        tvTotalNum.setText("共" + num + "件");
        tvAll.setSelected(all);
        tvAll.setCompoundDrawablesWithIntrinsicBounds(all ? R.mipmap.ic_good_select : R.mipmap.ic_car_select_no, 0, 0, 0);
    }

    @Override
    public void getCartListSuccess(List<CartShopBean> list) {
        refreshLayout.finishRefresh();
        // The empty view and the bottom bar depend on the adapter's data after this update.
        mCartShopAdapter.addNewData(list);
        boolean empty = mCartShopAdapter.getData().isEmpty();
        emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        rlytBottom.setVisibility(empty ? View.GONE : View.VISIBLE);
        showTotal();
    }

    @Override
    public void changeCartNumSuccess() {
        mCartShopAdapter.notifyDataSetChanged();
        showTotal();
    }

    @Override
    public void cartOperateSuccess(String msg) {
        toast(msg);
        // After a delete or move, the cart is fetched again, which also recomputes the totals.
        mShoppingCartPresenter.getCartList();
    }

    @Override
    public void getStoreCouponSuccess(List<HotMoreProductDetailBean.Coupon_list> list) {
        // A null or empty answer only shows a toast, and no popup opens.
        if (list == null || list.isEmpty()) {
            toast("暂无可领取的优惠券");
            return;
        }
        mCouponBeans = list;
        mCouponPopup = new SecKillSelectCouponPopup(mActivity, mCouponBeans, position -> {
            couponPosition = position;
            mFetchCouponPresenter.getFetchCoupon(mCouponBeans.get(position).getId());
        }, false);
        mCouponPopup.setPopupGravity(Gravity.BOTTOM);
        mCouponPopup.showPopupWindow();
    }

    @Override
    public void shoppingCartFail(String msg) {
        refreshLayout.finishRefresh();
        toast(msg);
    }

    @Override
    public void getFetchCouponSuccess(BaseResponseBean bean) {
        toast(bean.getMessage());
        // Marks the claimed coupon as received and redraws the popup's list.
        mCouponBeans.get(couponPosition).setIs_receive(1);
        mCouponPopup.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void getFetchCouponFail(String msg) {
        toast(msg);
    }

    @Override
    public void getListSuccess(List<RecommandBean> list, int totalCount, int pageCount) {
        // Page 1 is given to addNewData; later pages are appended with addData.
        if (mPage == 1) {
            mRecommandAdapter.addNewData(list);
        } else {
            mRecommandAdapter.addData(list);
        }
        // A page shorter than PAGE_SIZE is taken as the last page. A full page enables loading
        // more again.
        if (list.size() < Constants.PAGE_SIZE) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
            refreshLayout.setNoMoreData(false);
        }
    }

    @Override
    public void getListFail(String msg) {
        // A failed page only stops the load-more spinner; mPage keeps its incremented value.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onEventMainThread(String event) {
        super.onEventMainThread(event);
        // Either of these two events re-fetches the cart; other events are left to the parent.
        if ("EB_REFRESH_CART".equals(event) || "EB_CART_PAY_SUCCESS".equals(event)) {
            mShoppingCartPresenter.getCartList();
        }
    }
}
