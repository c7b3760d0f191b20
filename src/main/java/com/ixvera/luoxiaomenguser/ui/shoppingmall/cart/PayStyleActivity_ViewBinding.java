/*
 * Binds the cashier screen's views to its activity and sends clicks from the four method selectors
 * and the pay button to the activity's single onClick. The constructor fills every annotated field
 * from the layout, throwing if a required view is missing or has the wrong type, and keeps the
 * five clickable views so their listeners can be removed. unbind clears the fields and those
 * listeners, and it may be called only once.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.widget.EasyCountDownTextureView;

public class PayStyleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes any later unbind call throw.
   */
  private PayStyleActivity target;

  /**
   * These five views are held only so unbind can detach their click listeners after the target's
   * fields are cleared.
   */
  private View ivWechatSelectorView;

  private View ivAlipaySelectorView;

  private View ivLeftmoneySelectorView;

  private View ivDiscountSelectorView;

  private View tvPayView;

  public PayStyleActivity_ViewBinding(PayStyleActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have its
    // layout set.
    this(target, target.getWindow().getDecorView());
  }

  public PayStyleActivity_ViewBinding(final PayStyleActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once with the field name in its message if the id is absent or the view
    // has another type, so a layout change shows up here rather than as a later null pointer.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
    // The countdown is bound as EasyCountDownTextureView, so the layout's tv_time must be that
    // view type and not a plain TextView.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", EasyCountDownTextureView.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    // Clickable views are looked up once into the untyped local, then cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_wechat_selector, "field 'ivWechatSelector' and method 'onClick'");
    target.ivWechatSelector = Utils.castView(view, R.id.iv_wechat_selector, "field 'ivWechatSelector'", ImageView.class);
    ivWechatSelectorView = view;
    // All five listeners call the same onClick, which chooses its action by the view id; the
    // debouncing base drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_alipay_selector, "field 'ivAlipaySelector' and method 'onClick'");
    target.ivAlipaySelector = Utils.castView(view, R.id.iv_alipay_selector, "field 'ivAlipaySelector'", ImageView.class);
    ivAlipaySelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivLeftmoney = Utils.findRequiredViewAsType(source, R.id.iv_leftmoney, "field 'ivLeftmoney'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_leftmoney_selector, "field 'ivLeftmoneySelector' and method 'onClick'");
    target.ivLeftmoneySelector = Utils.castView(view, R.id.iv_leftmoney_selector, "field 'ivLeftmoneySelector'", ImageView.class);
    ivLeftmoneySelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivDiscount = Utils.findRequiredViewAsType(source, R.id.iv_discount, "field 'ivDiscount'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_discount_selector, "field 'ivDiscountSelector' and method 'onClick'");
    target.ivDiscountSelector = Utils.castView(view, R.id.iv_discount_selector, "field 'ivDiscountSelector'", ImageView.class);
    ivDiscountSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayStyleActivity target = this.target;
    // The target is read and cleared before anything else, so a repeated call fails here and not
    // partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvTimeTitle = null;
    target.tvTime = null;
    target.ivWechat = null;
    target.ivWechatSelector = null;
    target.ivAlipay = null;
    target.ivAlipaySelector = null;
    target.ivLeftmoney = null;
    target.ivLeftmoneySelector = null;
    target.ivDiscount = null;
    target.ivDiscountSelector = null;
    target.tvPay = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // released activity.
    ivWechatSelectorView.setOnClickListener(null);
    ivWechatSelectorView = null;
    ivAlipaySelectorView.setOnClickListener(null);
    ivAlipaySelectorView = null;
    ivLeftmoneySelectorView.setOnClickListener(null);
    ivLeftmoneySelectorView = null;
    ivDiscountSelectorView.setOnClickListener(null);
    ivDiscountSelectorView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
