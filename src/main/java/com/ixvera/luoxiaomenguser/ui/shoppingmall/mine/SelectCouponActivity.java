/*
 * Shows the coupons that the presenter returns for the order total passed in by the caller, and
 * hands the tapped coupon's amount and id back to the caller as an activity result.
 * initViewsAndEvents sets up the list and sends the first request. Pull-to-refresh sends the same
 * request again with the same arguments. The presenter answers through getCouponListSuccess or
 * getCouponListFail, which only change what this screen shows.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter.CouponAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.CouponBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.MyCouponPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 选择优惠劵
 */
public class SelectCouponActivity extends BaseTitleActivity implements MyCouponPresenter.IMyCoupon {
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rlv_coupon)
    RecyclerView rlvCoupon;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    private CouponAdapter mCouponAdapter;
    /**
     * Holds the last non-empty list received; it is cleared and refilled on each such success
     * before it goes to the adapter.
     */
    private List<CouponBean> mBeans = new ArrayList<>();
    /**
     * Passed unchanged as the first argument of every coupon request.
     */
    private int type = 2;

    private MyCouponPresenter mMyCouponPresenter;

    /**
     * Read from the "totalStoreMoney" extra and sent with each request; it is null if the caller
     * did not set that extra.
     */
    private String totalMoney;

    @Override
    protected String getActionBarTitle() {

        return "优惠券";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_select_coupon;
    }

    @Override
    protected void getIntentData(Intent intent) {
        totalMoney = intent.getStringExtra("totalStoreMoney");
    }

    @Override
    protected void initViewsAndEvents() {
        rlvCoupon.setLayoutManager(new LinearLayoutManager(mActivity));
        mCouponAdapter = new CouponAdapter(true);
        rlvCoupon.setAdapter(mCouponAdapter);
        mCouponAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on the tv_state child picks a coupon; clicks on other children are
                // ignored. The "coupon_money" and "coupon_id" extras are read from the adapter
                // item at the tapped position.
                if(view.getId()==R.id.tv_state){
                    Intent intent = new Intent();
                    intent.putExtra("coupon_money",mCouponAdapter.getData().get(position).getMoney());
                    intent.putExtra("coupon_id", mCouponAdapter.getData().get(position).getId());
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
            }
        });

        mMyCouponPresenter = new MyCouponPresenter(mActivity, this);
        mMyCouponPresenter.getCouponList(type, totalMoney);
        // Load-more stays off because the whole list comes from one request with no page number.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator closes after 1000 ms, whether or not the request has
                // answered by then.
                refreshLayout.finishRefresh(1000);
                mMyCouponPresenter.getCouponList(type, totalMoney);
            }
        });
    }

    @Override
    public void getCouponListSuccess(List<CouponBean> list) {
        // An empty list only toggles visibility to show the empty layout; mBeans and the adapter
        // are left as they were.
        if (list.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            rlvCoupon.setVisibility(View.GONE);
        } else {
            mBeans.clear();
            mBeans.addAll(list);
            emptyLayout.setVisibility(View.GONE);
            rlvCoupon.setVisibility(View.VISIBLE);

            mCouponAdapter.addNewData(mBeans);
        }
    }

    @Override
    public void getCouponListFail(String msg) {
        // On failure only the message is shown; the list and the view visibility stay as they
        // were.
        toast(msg);
    }
}
