/*
 * Binds MyOrderDetailActivity's views by id with ButterKnife. The constructor looks up each
 * required view, casts it into the matching field of the target and routes ten clickable views to
 * target.onClick. The binding keeps the target and each clickable view, so unbind can later null
 * every field, detach the listeners and drop its own references. unbind may run only once; a
 * second call finds target null and throws. The one-argument form searches the window's decor
 * view, so build it after the activity's content view is set.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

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
import com.ixvera.luoxiaomenguser.widget.EasyCountDownTextureView;

/**
 * Holds the activity and one reference to each view wired to onClick. unbind needs these
 * references to clear the listeners after the target's fields have been nulled.
 */
public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. Null marks a binding that has already been
   * released.
   */
  private MyOrderDetailActivity target;
  /**
   * Kept only so its click listener can be removed during unbind. The same holds for the other
   * nine fields ending in View.
   */
  private View ivBackView;
  private View tvConformView;
  private View tvProofView;
  private View tvContactView;
  private View tvCancelOrderView;
  private View tvPayView;
  private View tvDeleteView;
  private View tvLogisticsView;
  private View tvEvaluateView;
  private View tvBuyAgainView;

  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
    // Searches the whole window, so the content view must already be attached or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A layout missing any of these ids makes construction throw,
   * leaving the fields after it unassigned.
   */
  public MyOrderDetailActivity_ViewBinding(final MyOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, using the description string to name the
    // field and method. castView then checks that the view is an ImageView before it is stored.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener suppresses a rapid repeat tap before forwarding the first one.
    // Every button goes to the same onClick, so that method must tell buttons apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // viewTop is declared as a plain View, so it is stored without a cast.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.rlOrderStatus = Utils.findRequiredViewAsType(source, R.id.rl_order_status, "field 'rlOrderStatus'", RelativeLayout.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    // The view with id tv_time must be an EasyCountDownTextureView, the type this field is cast
    // to.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", EasyCountDownTextureView.class);
    target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // llMiddle is cast to RelativeLayout; the cast follows the field's declared type, not its
    // prefix.
    target.llMiddle = Utils.findRequiredViewAsType(source, R.id.ll_middle, "field 'llMiddle'", RelativeLayout.class);
    target.llShippedNumber = Utils.findRequiredViewAsType(source, R.id.ll_shipped_number, "field 'llShippedNumber'", LinearLayout.class);
    target.tvShippedNumber = Utils.findRequiredViewAsType(source, R.id.tv_shipped_number, "field 'tvShippedNumber'", TextView.class);
    target.rlvGoods = Utils.findRequiredViewAsType(source, R.id.rlv_goods, "field 'rlvGoods'", RecyclerView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvOrderDiscount = Utils.findRequiredViewAsType(source, R.id.tv_order_discount, "field 'tvOrderDiscount'", TextView.class);
    target.tvOrderOrderdiscount = Utils.findRequiredViewAsType(source, R.id.tv_order_orderdiscount, "field 'tvOrderOrderdiscount'", TextView.class);
    target.tvOrderCoupon = Utils.findRequiredViewAsType(source, R.id.tv_order_coupon, "field 'tvOrderCoupon'", TextView.class);
    target.tvOrderFees = Utils.findRequiredViewAsType(source, R.id.tv_order_fees, "field 'tvOrderFees'", TextView.class);
    target.tvShopRemark = Utils.findRequiredViewAsType(source, R.id.tv_shop_remark, "field 'tvShopRemark'", TextView.class);
    target.tvOrderCommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_comment_title, "field 'tvOrderCommentTitle'", TextView.class);
    target.tvOrderComment = Utils.findRequiredViewAsType(source, R.id.tv_order_comment, "field 'tvOrderComment'", TextView.class);
    target.tvOrderNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_num_title, "field 'tvOrderNumTitle'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvSubmitTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_submit_time_title, "field 'tvSubmitTimeTitle'", TextView.class);
    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tvSubmitTime'", TextView.class);
    target.llPayStyle = Utils.findRequiredViewAsType(source, R.id.ll_pay_style, "field 'llPayStyle'", LinearLayout.class);
    target.tvPayStyleTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_style_title, "field 'tvPayStyleTitle'", TextView.class);
    target.tvPayStyle = Utils.findRequiredViewAsType(source, R.id.tv_pay_style, "field 'tvPayStyle'", TextView.class);
    target.tvShippedNumberTitle = Utils.findRequiredViewAsType(source, R.id.tv_shipped_number_title, "field 'tvShippedNumberTitle'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvTotalMoneyPayLabel = Utils.findRequiredViewAsType(source, R.id.tv_total_money_pay_label, "field 'tvTotalMoneyPayLabel'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvTotalMoneyPay = Utils.findRequiredViewAsType(source, R.id.tv_total_money_pay, "field 'tvTotalMoneyPay'", TextView.class);
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.ll_buttons, "field 'llButtons'", LinearLayout.class);
    // Each remaining button follows the iv_back pattern: look it up, cast it into its field,
    // remember the view for unbind and attach a debounced listener that calls onClick.
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onClick'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    tvCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onClick'");
    target.tvContact = Utils.castView(view, R.id.tv_contact, "field 'tvContact'", TextView.class);
    tvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_conform is wired like the other buttons, and its view is kept in tvConformView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_conform, "field 'tvConform' and method 'onClick'");
    target.tvConform = Utils.castView(view, R.id.tv_conform, "field 'tvConform'", TextView.class);
    tvConformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'onClick'");
    target.tvLogistics = Utils.castView(view, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    tvLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onClick'");
    target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    tvEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvApplyRefund is only assigned to its field; this binding attaches no listener to it.
    target.tvApplyRefund = Utils.findRequiredViewAsType(source, R.id.tv_apply_refund, "field 'tvApplyRefund'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_again, "field 'tvBuyAgain' and method 'onClick'");
    target.tvBuyAgain = Utils.castView(view, R.id.tv_buy_again, "field 'tvBuyAgain'", TextView.class);
    tvBuyAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // tv_proof has a click handler but no field in the activity, so only the view reference is
    // kept, for unbind.
    view = Utils.findRequiredView(source, R.id.tv_proof, "method 'onClick'");
    tvProofView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target before nulling the fields, so a second unbind finds null and throws
    // IllegalStateException.
    MyOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, using any bound field of the activity gives a NullPointerException.
    // Code running after unbind must not touch these views.
    target.ivBack = null;
    target.viewTop = null;
    target.ivStatus = null;
    target.tvOrderStatus = null;
    target.rlOrderStatus = null;
    target.tvOrderTime = null;
    target.tvTime = null;
    target.ivPerson = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llMiddle = null;
    target.llShippedNumber = null;
    target.tvShippedNumber = null;
    target.rlvGoods = null;
    target.tvOrderMoney = null;
    target.tvOrderDiscount = null;
    target.tvOrderOrderdiscount = null;
    target.tvOrderCoupon = null;
    target.tvOrderFees = null;
    target.tvShopRemark = null;
    target.tvOrderCommentTitle = null;
    target.tvOrderComment = null;
    target.tvOrderNumTitle = null;
    target.tvOrderNum = null;
    target.tvSubmitTimeTitle = null;
    target.tvSubmitTime = null;
    target.llPayStyle = null;
    target.tvPayStyleTitle = null;
    target.tvPayStyle = null;
    target.tvShippedNumberTitle = null;
    target.tvShopName = null;
    target.tvTotalMoneyPayLabel = null;
    target.tvTotalMoney = null;
    target.tvTotalMoneyPay = null;
    target.llButtons = null;
    target.tvCancelOrder = null;
    target.tvContact = null;
    target.tvPay = null;
    target.tvDelete = null;
    target.tvConform = null;
    target.tvLogistics = null;
    target.tvEvaluate = null;
    target.tvApplyRefund = null;
    target.tvBuyAgain = null;
    target.rlTitle = null;

    // Listeners are removed through the kept view references because the target's fields are
    // already null at this point. Each anonymous listener holds the target, so clearing it also
    // releases the activity from these views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConformView.setOnClickListener(null);
    tvConformView = null;
    tvProofView.setOnClickListener(null);
    tvProofView = null;
    tvContactView.setOnClickListener(null);
    tvContactView = null;
    tvCancelOrderView.setOnClickListener(null);
    tvCancelOrderView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvLogisticsView.setOnClickListener(null);
    tvLogisticsView = null;
    tvEvaluateView.setOnClickListener(null);
    tvEvaluateView = null;
    tvBuyAgainView.setOnClickListener(null);
    tvBuyAgainView = null;
  }
}
