/*
 * Looks up each required child view of the shopping cart fragment's layout in the given source
 * view and stores it in the fragment's fields. Five text views (manage, purchase, delete, select
 * all, move to favorites) also get a debouncing click listener that forwards to the fragment's
 * single onViewClicked method. Those five views are also kept in this object's own fields so that
 * unbind can detach their listeners. The constructor binds everything at once. unbind clears the
 * fragment's fields and the listeners, and it may run only once per binding.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.cart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomenguser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingMallCartFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private ShoppingMallCartFragment target;

  /**
   * Keeps the tv_manage view so unbind can remove its listener. The four View fields below do the
   * same for tv_purchase, tv_delete_button, tv_all and tv_to_favorite.
   */
  private View view7f0a0600;

  private View view7f0a0666;

  private View view7f0a05a2;

  private View view7f0a0555;

  private View view7f0a06c2;

  public ShoppingMallCartFragment_ViewBinding(final ShoppingMallCartFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is absent from source or the view
    // is not of the given class. The quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // For views that also need a click listener, the lookup and the cast are split, so the raw
    // View can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'tvManage' and method 'onViewClicked'");
    target.tvManage = Utils.castView(view, R.id.tv_manage, "field 'tvManage'", TextView.class);
    view7f0a0600 = view;
    // The debouncing listener suppresses rapid repeated clicks. All five listeners call the same
    // onViewClicked, so the fragment tells the buttons apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlManage = Utils.findRequiredViewAsType(source, R.id.rl_manage, "field 'rlManage'", RelativeLayout.class);
    target.rlvCar = Utils.findRequiredViewAsType(source, R.id.rlv_car, "field 'rlvCar'", RecyclerView.class);
    target.tvRecommand = Utils.findRequiredViewAsType(source, R.id.tv_recommand, "field 'tvRecommand'", TextView.class);
    target.rlvRecommand = Utils.findRequiredViewAsType(source, R.id.rlv_recommand, "field 'rlvRecommand'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nestedScrollview = Utils.findRequiredViewAsType(source, R.id.nestedScrollview, "field 'nestedScrollview'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_purchase, "field 'tvPurchase' and method 'onViewClicked'");
    target.tvPurchase = Utils.castView(view, R.id.tv_purchase, "field 'tvPurchase'", TextView.class);
    view7f0a0666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_button, "field 'tvDeleteButton' and method 'onViewClicked'");
    target.tvDeleteButton = Utils.castView(view, R.id.tv_delete_button, "field 'tvDeleteButton'", TextView.class);
    view7f0a05a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llytButton = Utils.findRequiredViewAsType(source, R.id.llyt_button, "field 'llytButton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    view7f0a0555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.rlytBottom = Utils.findRequiredViewAsType(source, R.id.rlyt_bottom, "field 'rlytBottom'", RelativeLayout.class);
    // viewTop is used as a plain View, so there is no cast step.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.tv_to_favorite, "field 'tvToFavorite' and method 'onViewClicked'");
    target.tvToFavorite = Utils.castView(view, R.id.tv_to_favorite, "field 'tvToFavorite'", TextView.class);
    view7f0a06c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingMallCartFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the destroyed view hierarchy be collected while the
    // fragment object lives on.
    target.tvTitle = null;
    target.tvManage = null;
    target.rlManage = null;
    target.rlvCar = null;
    target.tvRecommand = null;
    target.rlvRecommand = null;
    target.refreshLayout = null;
    target.nestedScrollview = null;
    target.tvPurchase = null;
    target.tvDeleteButton = null;
    target.llytButton = null;
    target.tvAll = null;
    target.tvTotalNum = null;
    target.tvTotalPrice = null;
    target.rlytBottom = null;
    target.viewTop = null;
    target.tvToFavorite = null;
    target.tvTotalMoney = null;
    target.tvNoData = null;
    target.emptyLayout = null;

    // Each listener captures the fragment, so it is removed from its view before the view
    // reference is dropped.
    view7f0a0600.setOnClickListener(null);
    view7f0a0600 = null;
    view7f0a0666.setOnClickListener(null);
    view7f0a0666 = null;
    view7f0a05a2.setOnClickListener(null);
    view7f0a05a2 = null;
    view7f0a0555.setOnClickListener(null);
    view7f0a0555 = null;
    view7f0a06c2.setOnClickListener(null);
    view7f0a06c2 = null;
  }
}
