/*
 * ButterKnife binding for SignActivity: the constructor finds each required view in the source
 * tree, casts it and assigns it to the activity's field, and for the four clickable views also
 * keeps the view and sets a debounced listener that forwards to target.onClick. unbind undoes this
 * by nulling the activity's fields and removing the listeners from the kept views. Bind after the
 * content view is set and call unbind once; a second call throws.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomenguser.R;

/**
 * Fills SignActivity's bound views and its four click handlers, and clears them in unbind.
 */
public class SignActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how unbind detects a second call.
     */
    private SignActivity target;

    /**
     * The click-bound views are kept here as well as in the activity's fields, so unbind can still
     * clear their listeners after nulling those fields.
     */
    private View tvPointsShopView;

    private View ivBackView;

    private View tvGoSeeRulesView;

    private View tvSignView;

    @UiThread
    public SignActivity_ViewBinding(SignActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignActivity_ViewBinding(final SignActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field in the message, when the id is missing from
        // the layout, so every id below must exist.
        target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        view = Utils.findRequiredView(source, R.id.tv_points_shop, "field 'tvPointsShop' and method 'onClick'");
        // castView checks the type and names the field if the view is not a TextView.
        target.tvPointsShop = Utils.castView(view, R.id.tv_points_shop, "field 'tvPointsShop'", TextView.class);
        tvPointsShopView = view;
        // ButterKnife's debouncing listener ignores a click that follows another too quickly, so a
        // fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which finds and casts in one
        // step with no local kept.
        target.llMiddle = Utils.findRequiredViewAsType(source, R.id.ll_middle, "field 'llMiddle'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_go_see_rules, "field 'tvGoSeeRules' and method 'onClick'");
        target.tvGoSeeRules = Utils.castView(view, R.id.tv_go_see_rules, "field 'tvGoSeeRules'", TextView.class);
        tvGoSeeRulesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onClick'");
        target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
        tvSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlSignDays = Utils.findRequiredViewAsType(source, R.id.rl_sign_days, "field 'rlSignDays'", RelativeLayout.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        target.rlSignDaysTop = Utils.findRequiredViewAsType(source, R.id.rl_sign_days_top, "field 'rlSignDaysTop'", RelativeLayout.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.rlvStar = Utils.findRequiredViewAsType(source, R.id.rlv_star, "field 'rlvStar'", RecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.tvSignDays = Utils.findRequiredViewAsType(source, R.id.tv_sign_days, "field 'tvSignDays'", TextView.class);
    }

    @Override
    public void unbind() {
        SignActivity target = this.target;
        // A second unbind fails loudly instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops the activity first, so it holds no reference to it once unbind
        // returns.
        this.target = null;

        target.viewTop = null;
        target.tvPointsShop = null;
        target.llMiddle = null;
        target.ivBack = null;
        target.rlTitle = null;
        target.tvPoints = null;
        target.tvGoSeeRules = null;
        target.tvSign = null;
        target.rlSignDays = null;
        target.tvDes = null;
        target.rlSignDaysTop = null;
        target.tvHint = null;
        target.rlvStar = null;
        target.emptyLayout = null;
        target.tvNoData = null;
        target.tvSignDays = null;

        // Each anonymous listener holds the activity as target, so the listener is removed before
        // the view reference is dropped.
        tvPointsShopView.setOnClickListener(null);
        tvPointsShopView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvGoSeeRulesView.setOnClickListener(null);
        tvGoSeeRulesView = null;
        tvSignView.setOnClickListener(null);
        tvSignView = null;
    }
}
