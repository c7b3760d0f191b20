/*
 * Cashier screen that shows the amount due and an order countdown, lets the user pick a payment
 * method, and starts payment for the order number from the intent. The selector icons set the
 * shared field position, and the pay button reads it: WeChat and Alipay first ask their presenters
 * for server-side payment data, which returns through getWeChatSuccess and getAliPaySuccess, while
 * balance payment first checks for a pay password through checkSuccess or checkFailed. Alipay
 * reports back on a background thread; the WeChat path relies on a PayResultListener that is
 * registered in initViewsAndEvents and removed in onDestroy. On success it posts
 * EB_CART_PAY_SUCCESS on EventBus, opens the result screen with position and order_sn, and
 * finishes; onEventMainThread also closes this screen when that event arrives.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.mine.presenter.PayPasswordPresenter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.bean.WxPayBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.AliPayPayPresenter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.WeChatPayPresenter;
import com.ixvera.luoxiaomenguser.utils.ArithUtils;
import com.ixvera.luoxiaomenguser.utils.PayListenerUtils;
import com.ixvera.luoxiaomenguser.utils.PayResultListener;
import com.ixvera.luoxiaomenguser.utils.PlatformUtils;
import com.ixvera.luoxiaomenguser.widget.EasyCountDownTextureView;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.DateUtil;
import com.example.framwork.utils.StringUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Date;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 收银台
 */
public class PayStyleActivity extends BaseTitleActivity implements WeChatPayPresenter.IWeChat, AliPayPayPresenter.IAliPay, PayPasswordPresenter.ICheckPasswordListener {


    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_time_title)
    TextView tvTimeTitle;
    @BindView(R.id.tv_time)
    EasyCountDownTextureView tvTime;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_wechat_selector)
    ImageView ivWechatSelector;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.iv_alipay_selector)
    ImageView ivAlipaySelector;
    @BindView(R.id.iv_leftmoney)
    ImageView ivLeftmoney;
    @BindView(R.id.iv_leftmoney_selector)
    ImageView ivLeftmoneySelector;
    @BindView(R.id.iv_discount)
    ImageView ivDiscount;
    @BindView(R.id.iv_discount_selector)
    ImageView ivDiscountSelector;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    /**
     * All three come from intent extras; order_sn is passed to every payment request and to the
     * result screen, money is only displayed, and cancel_time holds epoch seconds as a string.
     */
    private String order_sn, cancel_time, money;
    /**
     * Countdown length in seconds; it is 0 when the extra is absent, and then the countdown falls
     * back to cancel_time.
     */
    private int timeout;
    private WeChatPayPresenter mWeChatPayPresenter;
    private AliPayPayPresenter mAliPayPayPresenter;
    private PayPasswordPresenter payPasswordPresenter;

    @Override
    protected void getIntentData(Intent intent) {
        order_sn = intent.getStringExtra("order_sn");
        money = intent.getStringExtra("money");
        cancel_time = intent.getStringExtra("cancel_time");
        timeout = intent.getIntExtra("timeout", 0);

    }

    @Override
    protected String getActionBarTitle() {
        return "支付方式";
    }


    private int position = 1;//1微信,2支付宝,3余额,4分销余额

    @Override
    protected void initViewsAndEvents() {
        mWeChatPayPresenter = new WeChatPayPresenter(mActivity, this);
        mAliPayPayPresenter = new AliPayPayPresenter(mActivity, this);
        payPasswordPresenter = new PayPasswordPresenter(mActivity, this);
        // money is formatted by ArithUtils.saveSecond before display; the empty string
        // concatenation turns the result into text.
        tvMoney.setText(ArithUtils.saveSecond(money) + "");
        if (timeout != 0) {
            // Seconds are turned into milliseconds, so a timeout of 900 gives a 900000 ms
            // countdown.
            tvTime.setTime(timeout * 1000);
            tvTime.start();
        } else if (!StringUtils.isEmpty(cancel_time) && !"0".equals(cancel_time)) {
            // cancel_time is epoch seconds, so it is multiplied by 1000 before going into a Date,
            // and the current time is subtracted from the DateUtil result to get the remaining
            // milliseconds.
            Long milliseconds = DateUtil.getInstance().getTime(new Date(Long.parseLong(cancel_time) * 1000));
            tvTime.setTime(milliseconds - System.currentTimeMillis());
            tvTime.start();

        }
        //订单超时监听
        if (!StringUtils.isEmpty(cancel_time) && !"0".equals(cancel_time)) {
            // The listener callbacks are empty, so reaching zero has no effect on this screen
            // beyond the view's own display.
            tvTime.setEasyCountDownListener(new EasyCountDownTextureView.EasyCountDownListener() {
                @Override
                public void onCountDownStart() {

                }

                @Override
                public void onCountDownStop(long timeToMillis) {

                }

                @Override
                public void onCountDownCompleted() {

                }

                @Override
                public void onCountDownTimeError() {

                }
            });
            // This runs whenever cancel_time is set, even after the timeout branch above, so with
            // both extras present the countdown ends up based on cancel_time; a cancel_time that
            // fails to parse is ignored here and the countdown is not restarted.
            try {
                Long milliseconds = DateUtil.getInstance().getTime(new Date(Long.parseLong(cancel_time) * 1000));
                tvTime.setTime(milliseconds - System.currentTimeMillis());
                tvTime.start();
            } catch (Exception e) {

            }

        }

        // Must be paired with the removal in onDestroy, or the helper keeps a reference to this
        // activity after it is closed.
        PayListenerUtils.getInstance(this).addListener(payResultListener);
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pay_style;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding looks up every required view under the window's decor view and throws if one
        // is missing, so it has to run after the layout is in place.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.iv_wechat_selector, R.id.iv_alipay_selector, R.id.iv_leftmoney_selector, R.id.iv_discount_selector, R.id.tv_pay})
    public void onClick(View view) {
        // Selector clicks only move the highlight and update position; the pay button is the only
        // branch that starts any request.
        switch (view.getId()) {
            case R.id.iv_wechat_selector:
                setSelect(ivWechatSelector);
                position = 1;
                break;
            case R.id.iv_alipay_selector:
                setSelect(ivAlipaySelector);
                position = 2;
                break;
            case R.id.iv_leftmoney_selector:
                setSelect(ivLeftmoneySelector);
                position = 3;

                break;
            case R.id.iv_discount_selector:
                setSelect(ivDiscountSelector);
                position = 4;
                break;
            case R.id.tv_pay:
                if (1 == position) {
                    // The install check returns before the presenter is called, so no payment data
                    // is fetched for a missing app.
                    if (!PlatformUtils.isWeixinAvailable(mActivity)) {
                        toast("请安装微信");
                        return;
                    }

                    // The result of this request arrives later in getWeChatSuccess or
                    // getWeChatFail.
                    mWeChatPayPresenter.getWeChat(order_sn, 0);
                } else if (2 == position) {
                    if (!PlatformUtils.isAliPayInstalled(mActivity)) {
                        toast("请安装支付宝");
                        return;
                    }

                    mAliPayPayPresenter.getAliPay(order_sn);
                } else if (3 == position) {
                    // The balance path makes no payment request here; it goes on in checkSuccess,
                    // which opens pay password entry, or checkFailed, which offers password setup.
                    payPasswordPresenter.check();
                }
                break;
        }
    }

    /**
     * All four selectors are reset first and then one is marked, so exactly one shows as chosen
     * after any selector click.
     */
    private void setSelect(ImageView imageView) {
        ivAlipaySelector.setImageResource(R.mipmap.ic_choose_no);
        ivWechatSelector.setImageResource(R.mipmap.ic_choose_no);
        ivLeftmoneySelector.setImageResource(R.mipmap.ic_choose_no);
        ivDiscountSelector.setImageResource(R.mipmap.ic_choose_no);
        imageView.setImageResource(R.mipmap.ic_choose_yes);
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result is
     * handed back to the UI thread before any toast, navigation or finish.
     */
    private void aliPay(String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                final Map<String, String> result = alipay.payV2(orderInfo, true);

                runOnUiThread(new Runnable() {
                    public void run() {
                        // Only the status string 9000 leads to the success path; every other
                        // status gets the same cancel toast and leaves the screen open.
                        if (result.get("resultStatus").equals("9000")) {
                            toast("支付成功！");
                            // The event is posted before navigating so other screens listening for
                            // it can react, and position tells the result screen which method was
                            // used.
                            EventBus.getDefault().post("EB_CART_PAY_SUCCESS");
                            Goto.goOrderPayResult(mActivity, position, order_sn);
                            finish();
                        } else {
                            toast("支付取消！");
                        }
                    }
                });


            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void wxPay(WxPayBean wxPayBean) {
        // The SDK instance is registered with the app id from the server response, the same id
        // placed in the request below.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mActivity, null);
        msgApi.registerApp(wxPayBean.getAppid());

        PayReq request = new PayReq();
        request.appId = wxPayBean.getAppid();
        request.partnerId = wxPayBean.getPartnerid();
        request.prepayId = wxPayBean.getPrepayid();

        // Every other field is copied from the server's signed data; only the package value is
        // fixed here.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPayBean.getNoncestr();
        request.timeStamp = wxPayBean.getTimestamp();
        request.sign = wxPayBean.getSign();
        // sendReq only hands the request to WeChat and nothing here waits for an outcome; the
        // activity's other way of hearing a result is payResultListener.
        msgApi.sendReq(request);
    }


    @Override
    public void getAliPaySuccess(BaseResponseBean baseResponseBean) {
        // A null response is dropped without any message, so the user sees nothing in that case.
        if (baseResponseBean != null) {
            aliPay(baseResponseBean.getData());
        }

    }

    @Override
    public void getAliPayFail(String msg) {
        toast(msg);
    }

    @Override
    public void getWeChatSuccess(WxPayBean beanBaseResponseBean) {
        wxPay(beanBaseResponseBean);
    }

    @Override
    public void getWeChatFail(String msg) {
        toast(msg);
    }

    /**
     * Success repeats the Alipay success steps: toast, success event, result screen, finish; error
     * and cancel only show a toast and keep the cashier open.
     */
    private PayResultListener payResultListener = new PayResultListener() {
        @Override
        public void onPaySuccess() {
            toast("支付成功");
            EventBus.getDefault().post("EB_CART_PAY_SUCCESS");
            Goto.goOrderPayResult(mActivity, position, order_sn);
            finish();

        }

        @Override
        public void onPayError() {
            toast("支付失败");

        }

        @Override
        public void onPayCancel() {
            toast("取消支付");

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener added in initViewsAndEvents, and stops the countdown if the view is
        // still bound.
        PayListenerUtils.getInstance(this).removeListener(payResultListener);
        if (null != tvTime) {
            tvTime.stop();
        }
    }

    @Override
    public void checkSuccess(String message) {
        // Only reached from the balance path, so position is 3 here.
        Goto.goInputPayPwd(mActivity, order_sn, position);

    }

    @Override
    public void checkFailed() {
        // The left button only dismisses the dialog; the right one opens pay password setup and
        // leaves this screen open.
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
        super.onEventMainThread(event);
        // Any sender of this event, this activity included, closes the cashier.
        if ("EB_CART_PAY_SUCCESS".equals(event)) {
            finish();
        }
    }
}
