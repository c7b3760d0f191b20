/*
 * Withdrawal screen. It shows the available amount passed in the intent, lets the user pick Alipay
 * or WeChat, loads the bound account for the chosen channel and submits a withdrawal. Submitting
 * takes two steps: a tap on the withdraw button validates the amount and asks PayPasswordPresenter
 * to check for a pay password. If one exists, the pay-password entry screen opens, and the request
 * goes out only when the EB_COMMANDER_WITHDRAW_SUCCESS event arrives. Two WithDrawApplyPresenter
 * instances are used, one reporting to the apply callbacks and one to the account callbacks. The
 * two selector taps keep type and isAlipaySelected in step.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.mine.presenter.PayPasswordPresenter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.BindAccountBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.WithDrawApplyPresenter;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.ArithmeticUtils;
import com.example.framwork.utils.DialogUtils;
import com.example.framwork.utils.StringUtils;

public class WithDrawDepositActivity extends BaseTitleActivity implements
    WithDrawApplyPresenter.IWithDrawApply,
    WithDrawApplyPresenter.IGetAccount,
    PayPasswordPresenter.ICheckPasswordListener {

  @BindView(R.id.tv_go_withdraw_deposit_title)
  TextView tvGoWithdrawDepositTitle;
  @BindView(R.id.tv_withdraw_deposit_num)
  TextView tvWithdrawDepositNum;

  @BindView(R.id.tv_introdution)
  TextView tvIntrodution;
  @BindView(R.id.tv_detail)
  TextView tvDetail;
  @BindView(R.id.tv_all_withdraw_deposit)
  TextView tvAllWithdrawDeposit;
  @BindView(R.id.iv_alipay)
  ImageView ivAlipay;
  @BindView(R.id.iv_alipay_selector)
  ImageView ivAlipaySelector;
  @BindView(R.id.tv_alipay_name)
  TextView tvAlipayName;
  @BindView(R.id.tv_alipay_qrcode_title)
  TextView tvAlipayQrcodeTitle;
  @BindView(R.id.iv_qrcode_alipay)
  ImageView ivQrcodeAlipay;
  @BindView(R.id.rl_alipay)
  RelativeLayout rlAlipay;
  @BindView(R.id.iv_wechat)
  ImageView ivWechat;
  @BindView(R.id.iv_wechat_selector)
  ImageView ivWechatSelector;
  @BindView(R.id.tv_wechat_name)
  TextView tvWechatName;
  @BindView(R.id.tv_wechat_qrcode_title)
  TextView tvWechatQrcodeTitle;
  @BindView(R.id.iv_qrcode_wechat)
  ImageView ivQrcodeWechat;
  @BindView(R.id.rl_wechat)
  RelativeLayout rlWechat;
  @BindView(R.id.tv_go_withdraw_deposit)
  TextView tvGoWithdrawDeposit;
  @BindView(R.id.et_money)
  EditText etMoney;

  /**
   * Channel code passed to getBindAccount: 2 for Alipay, 1 for WeChat. It starts at 2 to match
   * isAlipaySelected being set true in initViewsAndEvents.
   */
  private int type=2;

  /**
   * Built on the first tap of tv_introdution and reused afterwards, so the introduction page is
   * loaded only once per activity.
   */
  private Dialog dialog;
  private PayPasswordPresenter payPasswordPresenter;

  private WithDrawApplyPresenter mWithDrawApplyPresenter;//提现
  private WithDrawApplyPresenter mGetAccountPresenter;//获取提现账户
  /**
   * Available amount as text, taken from the intent. It is displayed, serves as the bound in the
   * amount check and is copied into the field by the withdraw-all tap. It is null if the extra is
   * absent.
   */
  private String money;

  private boolean isAlipaySelected;//是否选择了支付宝
  private String url;//提现介绍URL
  private String withdrawMoney;//校验过的提现金额

  @Override
  protected void getIntentData(Intent intent) {
    money = intent.getStringExtra("money");
    url = intent.getStringExtra("url");
  }

  @Override
  protected void initViewsAndEvents() {
    tvWithdrawDepositNum.setText(money);
    isAlipaySelected = true;
    // The casts choose which interface the activity is passed as, since it implements both. Each
    // presenter's results therefore arrive at a different pair of callbacks.
    mWithDrawApplyPresenter = new WithDrawApplyPresenter(mActivity,
        (WithDrawApplyPresenter.IWithDrawApply) this);
    mGetAccountPresenter = new WithDrawApplyPresenter(mActivity,
        (WithDrawApplyPresenter.IGetAccount) this);
    // Loads the Alipay account at start, matching the default selection.
    mGetAccountPresenter.getBindAccount(type);
    payPasswordPresenter = new PayPasswordPresenter(mActivity, this);
  }


  @Override
  protected int getContentViewLayoutID() {
    return R.layout.activity_withdraw_deposit;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  protected String getActionBarTitle() {
    return "提现";
  }



  @OnClick({
      R.id.iv_alipay_selector, R.id.iv_wechat_selector, R.id.tv_detail, R.id.tv_go_withdraw_deposit,
      R.id.tv_all_withdraw_deposit, R.id.tv_introdution})
  public void onClick(View view) {
    switch (view.getId()) {
      // Each selector tap sets both isAlipaySelected and type, swaps the check icons, shows only
      // that channel's panel and reloads that channel's account.
      case R.id.iv_alipay_selector:
        //支付宝
        isAlipaySelected = true;
        type = 2;
        ivAlipaySelector.setImageResource(R.mipmap.ic_choose_yes);
        ivWechatSelector.setImageResource(R.mipmap.ic_choose_no);
        rlAlipay.setVisibility(View.VISIBLE);
        rlWechat.setVisibility(View.GONE);
        mGetAccountPresenter.getBindAccount(type);
        break;
      case R.id.iv_wechat_selector:
        //微信钱包
        isAlipaySelected = false;
        type = 1;
        ivWechatSelector.setImageResource(R.mipmap.ic_choose_yes);
        ivAlipaySelector.setImageResource(R.mipmap.ic_choose_no);
        rlAlipay.setVisibility(View.GONE);
        rlWechat.setVisibility(View.VISIBLE);
        mGetAccountPresenter.getBindAccount(type);
        break;
      case R.id.tv_detail:
        Goto.goWithDrawDepositDetail(mActivity);
        break;
      case R.id.tv_go_withdraw_deposit:
        // Trimmed, so input made only of spaces counts as empty and is rejected below.
        String moneyStr = etMoney.getText().toString().trim();
        if (StringUtils.isEmpty(moneyStr)) {
          toast("请输入提现金额");
          return;
        }
        // The entered text is passed first and the available amount second. A true result stops
        // the request before any password check.
        if (ArithmeticUtils.compare(moneyStr, money)) {
          toast("提现金额不能大于可提现佣金");
          return;
        }
        // The withdrawal request itself is sent, with this checked amount, once the pay password
        // entered after checkSuccess is accepted.
        withdrawMoney = moneyStr;
        payPasswordPresenter.check();
        break;
      case R.id.tv_all_withdraw_deposit:
        // Only fills the field with the full available amount. The user still has to tap withdraw.
        etMoney.setText(money);
        break;
      case R.id.tv_introdution:
        //弹窗提现介绍信息
        if (dialog == null) {
          // Views are looked up and the page is loaded only while the dialog is being created.
          // Later taps just show the same dialog.
          dialog = DialogUtils.getInstance()
              .getCenterDialog(mActivity, R.layout.dialog_messagetip_nobutton);
          final WebView messageTip = dialog.findViewById(R.id.tv_message_tip);
          TextView tvHint = dialog.findViewById(R.id.tv_hint);
          Button btnCancle = dialog.findViewById(R.id.btn_cancle);
          btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              dialog.dismiss();
            }
          });
          tvHint.setText("用户须知");
          // url comes straight from the intent, so the page shown is whatever the caller passed.
          messageTip.loadUrl(url);
        }
        dialog.show();
        break;
      default:
        break;
    }
  }


  @Override
  public void getWithDrawApplySuccess(BaseResponseBean responseBean) {
    // Shows the server's message and closes the screen after a successful request.
    toast(responseBean.getMessage());
    finish();
  }

  @Override
  public void getWithDrawApplyFail(String msg) {
    toast(msg);
  }

  @Override
  public void getAccountSuccess(BindAccountBean bindAccountBean) {
    // A null bean leaves both panels unchanged. Account type 1 fills the WeChat panel, and any
    // other value fills the Alipay panel, whichever channel is selected at the time.
    if(bindAccountBean!=null){
      if(1 == bindAccountBean.getAccount_type()){
        //微信
        tvWechatName.setText("微信真实姓名: "+bindAccountBean.getTrue_name());
        ImageLoaderUtils.display(mActivity, ivQrcodeWechat, bindAccountBean.getQrcode(),
            R.mipmap.ic_default_wide);
      }else {
        //支付宝
        tvAlipayName.setText("支付宝真实姓名: "+bindAccountBean.getTrue_name());
        ImageLoaderUtils.display(mActivity, ivQrcodeAlipay, bindAccountBean.getQrcode(),
            R.mipmap.ic_default_wide);
      }
    }
  }

  @Override
  public void getAccountFail(String msg) {

  }

  @Override
  public void checkSuccess(String msg) {
    // A pay password exists, so the entry screen opens with an empty string and -1. The withdrawal
    // waits for the event handled in onEventMainThread.
    Goto.goInputPayPwd(mActivity,"",-1);
  }

  @Override
  public void checkFailed() {
    // No pay password is set yet, so this offers to open the setup screen. Cancel does nothing,
    // and no withdrawal is sent either way.
    showTwoDialog("提示", "您还未设置支付密码，去设置吗", "取消", "确定", new QuickActivity.IDialogListener() {
      @Override
      public void leftClick() {

      }

      @Override
      public void rightClick() {
        Goto.goPayPassword(mActivity);
      }
    });
  }

  @Override
  public void onEventMainThread(String event) {
    // Every event goes to the base handler first. Only the success event below triggers the
    // request here.
    super.onEventMainThread(event);
    // The pay password was accepted: the withdrawal is sent with the amount checked on the tap,
    // not read again from the field. The channel code is 2 for Alipay and 1 for WeChat, the same
    // as type.
    if ("EB_COMMANDER_WITHDRAW_SUCCESS".equals(event)) {
      mWithDrawApplyPresenter.getWithDrawApply(withdrawMoney,isAlipaySelected?2:1);
    }
  }
}
