/*
 * Wires the shopping-mall home fragment's views from an inflated layout into the target fragment's
 * fields, and routes clicks on five of them to the fragment's single onClick method. The
 * constructor looks up each id under source and casts it to the widget type of its field. It keeps
 * the clickable views in private fields so that unbind can later detach their listeners. unbind
 * undoes all of this and may run only once after construction: it clears this.target first, so a
 * second call finds null and throws.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomenguser.R;
import com.example.framwork.banner.SimpleImageBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingMallHomeFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in; unbind sets it to null, and that null then marks the
     * binding as already cleared.
     */
    private ShoppingMallHomeFragment target;

    /**
     * These five fields hold the views that carry a click listener, so unbind can set their
     * listeners back to null; the other bound views need no such handle.
     */
    private View view7f0a028e;
    private View view7f0a026d;
    private View view7f0a0689;
    private View view7f0a060d;
    private View view7f0a02f4;

    public ShoppingMallHomeFragment_ViewBinding(final ShoppingMallHomeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws instead of returning null when the id is missing under source,
        // and the quoted description names the field in the error; every lookup in this
        // constructor is required.
        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        // The lookup is kept in a plain View local so the one instance can be cast into the field,
        // stored for unbind and given its listener.
        view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onClick'");
        target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
        view7f0a028e = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap reaches
        // target.onClick once; the fragment tells the five views apart by p0's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType does lookup and cast in one call, and is used for the views that
        // need no listener.
        target.tvUnreadMessage = Utils.findRequiredViewAsType(source, R.id.tv_unread_message, "field 'tvUnreadMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_car, "field 'ivCar' and method 'onClick'");
        target.ivCar = Utils.castView(view, R.id.iv_car, "field 'ivCar'", ImageView.class);
        view7f0a026d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view7f0a0689 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlytTop = Utils.findRequiredViewAsType(source, R.id.rlyt_top, "field 'rlytTop'", RelativeLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", SimpleImageBanner.class);
        target.rvGoodsType = Utils.findRequiredViewAsType(source, R.id.rv_goods_type, "field 'rvGoodsType'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_miaosha_more, "field 'tvMiaoshaMore' and method 'onClick'");
        target.tvMiaoshaMore = Utils.castView(view, R.id.tv_miaosha_more, "field 'tvMiaoshaMore'", TextView.class);
        view7f0a060d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvMiaoshaTime = Utils.findRequiredViewAsType(source, R.id.rv_miaosha_time, "field 'rvMiaoshaTime'", RecyclerView.class);
        target.rvMiaosha = Utils.findRequiredViewAsType(source, R.id.rv_miaosha, "field 'rvMiaosha'", RecyclerView.class);
        target.llMiaosha = Utils.findRequiredViewAsType(source, R.id.ll_miaosha, "field 'llMiaosha'", LinearLayout.class);
        target.tvHotMore = Utils.findRequiredViewAsType(source, R.id.tv_hot_more, "field 'tvHotMore'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_all_comment, "field 'llAllComment' and method 'onClick'");
        target.llAllComment = Utils.castView(view, R.id.ll_all_comment, "field 'llAllComment'", LinearLayout.class);
        view7f0a02f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
        target.llRecommendForYou = Utils.findRequiredViewAsType(source, R.id.ll_recommend_for_you, "field 'llRecommendForYou'", LinearLayout.class);
        target.rvRecommendForYou = Utils.findRequiredViewAsType(source, R.id.rv_recommend_for_you, "field 'rvRecommendForYou'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rlytBg = Utils.findRequiredViewAsType(source, R.id.rlyt_bg, "field 'rlytBg'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ShoppingMallHomeFragment target = this.target;
        // Guards against a second unbind, because this.target is cleared before anything else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the old layout.
        target.statusBarView = null;
        target.ivMessage = null;
        target.tvUnreadMessage = null;
        target.ivCar = null;
        target.tvCarNum = null;
        target.tvSearch = null;
        target.rlytTop = null;
        target.banner = null;
        target.rvGoodsType = null;
        target.tvMiaoshaMore = null;
        target.rvMiaoshaTime = null;
        target.rvMiaosha = null;
        target.llMiaosha = null;
        target.tvHotMore = null;
        target.llAllComment = null;
        target.rvRecommend = null;
        target.llRecommendForYou = null;
        target.rvRecommendForYou = null;
        target.refreshLayout = null;
        target.rlytBg = null;

        // Each anonymous listener holds target, so leaving it on the view would keep the fragment
        // reachable from that view.
        view7f0a028e.setOnClickListener(null);
        view7f0a028e = null;
        view7f0a026d.setOnClickListener(null);
        view7f0a026d = null;
        view7f0a0689.setOnClickListener(null);
        view7f0a0689 = null;
        view7f0a060d.setOnClickListener(null);
        view7f0a060d = null;
        view7f0a02f4.setOnClickListener(null);
        view7f0a02f4 = null;
    }
}
