/*
 * Connects CartConfirmOrderActivity's view fields to views found under a root view and routes
 * clicks on the discount text, the submit text and the address row to the activity's onClick. The
 * activity must not use those fields after unbind, which clears them all and detaches the three
 * listeners. Each listener is a DebouncingOnClickListener, so a second click that arrives before
 * the first is handled is dropped.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomenguser.R;

public class CartConfirmOrderActivity_ViewBinding implements Unbinder {
    private CartConfirmOrderActivity target;

    /**
     * These three fields keep the clickable views so that unbind can remove their listeners; the
     * other views are reached only through the target's fields.
     */
    private View view2131363237;
    private View view2131363508;
    private View view2131362839;

    @UiThread
    public CartConfirmOrderActivity_ViewBinding(CartConfirmOrderActivity target) {
        // With no root given, the window's decor view is searched, so the activity's content must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CartConfirmOrderActivity_ViewBinding(final CartConfirmOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from the root or the view has a
        // different type, so layout changes surface here at bind time.
        target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", ImageView.class);
        target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.rlPersonInfo = Utils.findRequiredViewAsType(source, R.id.rl_person_info, "field 'rlPersonInfo'", RelativeLayout.class);
        target.rlvOrder = Utils.findRequiredViewAsType(source, R.id.rlv_order, "field 'rlvOrder'", RecyclerView.class);
        // tv_discount is both a field and a click target, so it is found once, cast for the field
        // and kept for the listener.
        view = Utils.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount' and method 'onClick'");
        target.tvDiscount = Utils.castView(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        view2131363237 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view2131363508 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
        target.tvSelectAddress = Utils.findRequiredViewAsType(source, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
        target.tvMemberDiscount = Utils.findRequiredViewAsType(source, R.id.tv_member_discount, "field 'tvMemberDiscount'", TextView.class);
        target.rlMemberDiscount = Utils.findRequiredViewAsType(source, R.id.rl_member_discount, "field 'rlMemberDiscount'", RelativeLayout.class);
        // rl_address has no field on the activity; it is looked up only to attach the click
        // listener.
        view = Utils.findRequiredView(source, R.id.rl_address, "method 'onClick'");
        view2131362839 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CartConfirmOrderActivity target = this.target;
        // A second unbind call throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPerson = null;
        target.ivHome = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.rlPersonInfo = null;
        target.rlvOrder = null;
        target.tvDiscount = null;
        target.tvTotalNum = null;
        target.tvTotalPrice = null;
        target.tvSubmit = null;
        target.ivRightArrow = null;
        target.tvSelectAddress = null;
        target.tvMemberDiscount = null;
        target.rlMemberDiscount = null;

        // Removing the listeners drops their references to the activity held by the views.
        view2131363237.setOnClickListener(null);
        view2131363237 = null;
        view2131363508.setOnClickListener(null);
        view2131363508 = null;
        view2131362839.setOnClickListener(null);
        view2131362839 = null;
    }
}
