/*
 * Wires WalletActivity's layout views into its fields and sends taps on two of them to its
 * onClick, then undoes all of it in unbind. The one-argument constructor searches the window's
 * decor view; the two-argument one searches any root it is given. Views that get a click listener
 * are also kept in this object's own fields, so unbind can detach the listeners after the
 * activity's fields are nulled. unbind may run only once; a second call throws.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomenguser.R;

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private WalletActivity target;

  /**
   * Kept apart from target.tvDiscountDetail so its listener can still be cleared after the
   * activity field is nulled.
   */
  private View tvDiscountDetailView;

  private View ivBackView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
    // type. The quoted text names the field in that error.
    target.tvMyDiscount = Utils.findRequiredViewAsType(source, R.id.tv_my_discount, "field 'tvMyDiscount'", TextView.class);
    target.tvSoonToExpire = Utils.findRequiredViewAsType(source, R.id.tv_soon_to_expire, "field 'tvSoonToExpire'", TextView.class);
    // Fetched as a plain View first, so the same object can be cast into the field and also hold
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_discount_detail, "field 'tvDiscountDetail' and method 'onClick'");
    target.tvDiscountDetail = Utils.castView(view, R.id.tv_discount_detail, "field 'tvDiscountDetail'", TextView.class);
    tvDiscountDetailView = view;
    // The debouncing listener filters rapid repeat taps before it calls doClick. Both bound views
    // pass the tapped view to the activity's single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMiddle = Utils.findRequiredViewAsType(source, R.id.ll_middle, "field 'llMiddle'", LinearLayout.class);
    target.tvDiscountAnnotation = Utils.findRequiredViewAsType(source, R.id.tv_discount_annotation, "field 'tvDiscountAnnotation'", TextView.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // Because target is cleared first, a second unbind fails here instead of touching fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyDiscount = null;
    target.tvSoonToExpire = null;
    target.tvDiscountDetail = null;
    target.llMiddle = null;
    target.tvDiscountAnnotation = null;
    target.viewTop = null;
    target.ivBack = null;

    // Detaching the listeners stops the views from holding anonymous listeners that reference the
    // activity.
    tvDiscountDetailView.setOnClickListener(null);
    tvDiscountDetailView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
