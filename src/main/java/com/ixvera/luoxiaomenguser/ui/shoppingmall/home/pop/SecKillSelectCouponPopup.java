/*
 * A popup that uses popup_select_coupon as its content view and lists the given coupons in a
 * vertical list through SecKillSelectCouponAdapter. The constructor wires everything: the list
 * goes to the adapter with setList, and a child click on any row reports that row's position to
 * the caller's OnSelectStatusListener. getAdapter lets the caller reach the same adapter after
 * construction.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.pop;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.adapter.SecKillSelectCouponAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.HotMoreProductDetailBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 领取优惠券: lists the given coupons (the same objects, so the caller can mark one received);
 * a tap on a coupon's button hands on its position.
 */
public class SecKillSelectCouponPopup extends BasePopupWindow {
    private final SecKillSelectCouponAdapter adapter;

    public SecKillSelectCouponPopup(Context context, List<HotMoreProductDetailBean.Coupon_list> coupons,
                                    OnSelectStatusListener listener, boolean isShowStoreName) {
        super(context);
        setContentView(R.layout.popup_select_coupon);
        RecyclerView rlvCoupon = findViewById(R.id.rlv_coupon);
        rlvCoupon.setLayoutManager(new LinearLayoutManager(context));
        // isShowStoreName is passed straight through to the adapter.
        adapter = new SecKillSelectCouponAdapter(isShowStoreName);
        adapter.setList(coupons);
        rlvCoupon.setAdapter(adapter);
        // Only the position is reported, so the caller looks the coupon up by index in the list it
        // passed in.
        adapter.setOnItemChildClickListener((a, view, position) -> listener.onSelect(position));
    }

    public SecKillSelectCouponAdapter getAdapter() {
        return adapter;
    }

    public interface OnSelectStatusListener {
        void onSelect(int position);
    }
}
