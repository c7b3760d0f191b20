/*
 * Binds the payment result screen's views to its activity and sends clicks on its two text buttons
 * to the activity's single onClick handler. The constructor looks up each required view by id,
 * stores it in the matching field, and keeps the two clickable views so their listeners can be
 * detached later. unbind reverses this by nulling every field and removing both listeners, and it
 * can run only once per binding.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomenguser.R;

public class OrderPayResultActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a null here marks the binding as already released.
   */
  private OrderPayResultActivity target;

  /**
   * Kept separately from the target's field so unbind can remove its listener after the target's
   * references are nulled.
   */
  private View tvToSeeOrderView;

  private View tvBackToHomeView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  public OrderPayResultActivity_ViewBinding(OrderPayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderPayResultActivity_ViewBinding(final OrderPayResultActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup throws if the id is missing or the view is not an ImageView,
    // naming the field in the message.
    target.ivPayResult = Utils.findRequiredViewAsType(source, R.id.iv_pay_result, "field 'ivPayResult'", ImageView.class);
    target.tvPayResult = Utils.findRequiredViewAsType(source, R.id.tv_pay_result, "field 'tvPayResult'", TextView.class);
    target.tvPayStyle = Utils.findRequiredViewAsType(source, R.id.tv_pay_style, "field 'tvPayStyle'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    // The view is found once and then used for both the typed field and the click listener, which
    // is why it goes through the untyped local.
    view = Utils.findRequiredView(source, R.id.tv_to_see_order, "field 'tvToSeeOrder' and method 'onClick'");
    target.tvToSeeOrder = Utils.castView(view, R.id.tv_to_see_order, "field 'tvToSeeOrder'", TextView.class);
    tvToSeeOrderView = view;
    // Both buttons share one handler, and the activity tells them apart by the clicked view's id;
    // the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_to_home, "field 'tvBackToHome' and method 'onClick'");
    target.tvBackToHome = Utils.castView(view, R.id.tv_back_to_home, "field 'tvBackToHome'", TextView.class);
    tvBackToHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPayResultActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPayResult = null;
    target.tvPayResult = null;
    target.tvPayStyle = null;
    target.tvPayTime = null;
    target.tvToSeeOrder = null;
    target.tvBackToHome = null;

    // Listeners are removed before the stored views are dropped, so the views no longer hold the
    // debouncing listeners after unbind.
    tvToSeeOrderView.setOnClickListener(null);
    tvToSeeOrderView = null;
    tvBackToHomeView.setOnClickListener(null);
    tvBackToHomeView = null;
  }
}
