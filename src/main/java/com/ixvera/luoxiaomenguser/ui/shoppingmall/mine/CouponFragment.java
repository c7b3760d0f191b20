/*
 * Shows one type of the user's coupons without paging. The type is fixed when the fragment is
 * created and reused for the first load and for every pull-to-refresh. Each reply replaces the
 * whole list and switches between the list and the empty layout. The fragment borrows the
 * system-message layout, so its view ids are that layout's.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseFragment;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter.CouponAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.CouponBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.MyCouponPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * One tab of 优惠券: the user's coupons of a type (1 全部, 2 未使用, 3 已使用, 4 已过期).
 */
public class CouponFragment extends BaseFragment implements MyCouponPresenter.IMyCoupon {
    private RecyclerView rlvCoupon;
    private View emptyLayout;
    private CouponAdapter mCouponAdapter;

    /**
     * Use this factory rather than the constructor, because initViewsAndEvents reads the type from
     * the arguments it sets.
     */
    public static Fragment getInstance(int type) {
        CouponFragment fragment = new CouponFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_system_messsage;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        rlvCoupon = view.findViewById(R.id.rlv_messages_list);
        emptyLayout = view.findViewById(R.id.empty_layout);
        rlvCoupon.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is created once here and reused; every reply replaces its rows.
        mCouponAdapter = new CouponAdapter(false);
        rlvCoupon.setAdapter(mCouponAdapter);
        MyCouponPresenter presenter = new MyCouponPresenter(mActivity, this);
        int type = getArguments().getInt("type");
        // The first request goes out as soon as the views exist, not in lazyInit. The second
        // argument is passed as null.
        presenter.getCouponList(type, null);
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refresh_layout);
        // Load-more is turned off because each request fetches the full list for the type.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> {
            // The refresh spinner closes after one second, independent of the reply.
            layout.finishRefresh(1000);
            presenter.getCouponList(type, null);
        });
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
    }

    @Override
    public void getCouponListSuccess(List<CouponBean> list) {
        // Both views are switched together. A reply with 0 coupons hides the list and shows only
        // the empty layout, and any coupons reverse that.
        emptyLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        rlvCoupon.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        mCouponAdapter.addNewData(list);
    }

    @Override
    public void getCouponListFail(String msg) {
        toast(msg);
    }
}
