/*
 * Connects WithDrawDepositActivity's layout views to its fields and sends taps on six of them to
 * its onClick, whose switch then acts by view id. unbind reverses all of this. The one-argument
 * constructor searches the window's decor view; the two-argument one searches the given root. Each
 * clickable view is also stored in a field here, so its listener can be removed after the
 * activity's fields are nulled. A second unbind throws.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomenguser.R;

public class WithDrawDepositActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It becomes null after unbind and serves as the guard against a repeated
   * unbind.
   */
  private WithDrawDepositActivity target;

  private View tvIntrodutionView;

  private View tvDetailView;

  private View tvAllWithdrawDepositView;

  private View ivAlipaySelectorView;

  private View ivWechatSelectorView;

  private View tvGoWithdrawDepositView;

  @UiThread
  public WithDrawDepositActivity_ViewBinding(WithDrawDepositActivity target) {
    // The decor view is the search root here, so the activity's content must already be in place,
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawDepositActivity_ViewBinding(final WithDrawDepositActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not the expected class. The
    // quoted text names the field in that error.
    target.tvGoWithdrawDepositTitle = Utils.findRequiredViewAsType(source, R.id.tv_go_withdraw_deposit_title, "field 'tvGoWithdrawDepositTitle'", TextView.class);
    target.tvWithdrawDepositNum = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_deposit_num, "field 'tvWithdrawDepositNum'", TextView.class);
    // A clickable view is fetched untyped, cast into the activity field and remembered in this
    // binder's own field, all from the same object.
    view = Utils.findRequiredView(source, R.id.tv_introdution, "field 'tvIntrodution' and method 'onClick'");
    target.tvIntrodution = Utils.castView(view, R.id.tv_introdution, "field 'tvIntrodution'", TextView.class);
    tvIntrodutionView = view;
    // The debouncing listener filters rapid repeat taps before doClick. Every bound listener
    // forwards to the same onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_withdraw_deposit, "field 'tvAllWithdrawDeposit' and method 'onClick'");
    target.tvAllWithdrawDeposit = Utils.castView(view, R.id.tv_all_withdraw_deposit, "field 'tvAllWithdrawDeposit'", TextView.class);
    tvAllWithdrawDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivAlipay and ivWechat get no listener. Only the selector icons switch the channel.
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_alipay_selector, "field 'ivAlipaySelector' and method 'onClick'");
    target.ivAlipaySelector = Utils.castView(view, R.id.iv_alipay_selector, "field 'ivAlipaySelector'", ImageView.class);
    ivAlipaySelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAlipayName = Utils.findRequiredViewAsType(source, R.id.tv_alipay_name, "field 'tvAlipayName'", TextView.class);
    target.tvAlipayQrcodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_alipay_qrcode_title, "field 'tvAlipayQrcodeTitle'", TextView.class);
    target.ivQrcodeAlipay = Utils.findRequiredViewAsType(source, R.id.iv_qrcode_alipay, "field 'ivQrcodeAlipay'", ImageView.class);
    target.rlAlipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_wechat_selector, "field 'ivWechatSelector' and method 'onClick'");
    target.ivWechatSelector = Utils.castView(view, R.id.iv_wechat_selector, "field 'ivWechatSelector'", ImageView.class);
    ivWechatSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWechatName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tvWechatName'", TextView.class);
    target.tvWechatQrcodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_wechat_qrcode_title, "field 'tvWechatQrcodeTitle'", TextView.class);
    target.ivQrcodeWechat = Utils.findRequiredViewAsType(source, R.id.iv_qrcode_wechat, "field 'ivQrcodeWechat'", ImageView.class);
    target.rlWechat = Utils.findRequiredViewAsType(source, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
    // The withdraw button's taps lead to the amount check and the pay-password step in the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_go_withdraw_deposit, "field 'tvGoWithdrawDeposit' and method 'onClick'");
    target.tvGoWithdrawDeposit = Utils.castView(view, R.id.tv_go_withdraw_deposit, "field 'tvGoWithdrawDeposit'", TextView.class);
    tvGoWithdrawDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The withdraw button reads etMoney in onClick, so onClick needs this field set.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawDepositActivity target = this.target;
    // Clearing target first makes a second unbind fail here before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views. Any use of them after
    // unbind fails with a null value.
    target.tvGoWithdrawDepositTitle = null;
    target.tvWithdrawDepositNum = null;
    target.tvIntrodution = null;
    target.tvDetail = null;
    target.tvAllWithdrawDeposit = null;
    target.ivAlipay = null;
    target.ivAlipaySelector = null;
    target.tvAlipayName = null;
    target.tvAlipayQrcodeTitle = null;
    target.ivQrcodeAlipay = null;
    target.rlAlipay = null;
    target.ivWechat = null;
    target.ivWechatSelector = null;
    target.tvWechatName = null;
    target.tvWechatQrcodeTitle = null;
    target.ivQrcodeWechat = null;
    target.rlWechat = null;
    target.tvGoWithdrawDeposit = null;
    target.etMoney = null;

    // Removing the listeners breaks the link from each view back to the activity through its
    // anonymous listener.
    tvIntrodutionView.setOnClickListener(null);
    tvIntrodutionView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    tvAllWithdrawDepositView.setOnClickListener(null);
    tvAllWithdrawDepositView = null;
    ivAlipaySelectorView.setOnClickListener(null);
    ivAlipaySelectorView = null;
    ivWechatSelectorView.setOnClickListener(null);
    ivWechatSelectorView = null;
    tvGoWithdrawDepositView.setOnClickListener(null);
    tvGoWithdrawDepositView = null;
  }
}
