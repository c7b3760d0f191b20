/*
 * Collects a six-character password and submits it as soon as the sixth character is entered. With
 * position -1 it checks the password through WithDrawApplyPresenter; otherwise it pays order
 * order_sn from balance through LeftMoneyPayPresenter. Both succeed by posting a string event on
 * EventBus and finishing, and payment also opens the pay result screen. Failures only show a
 * toast, so the screen stays open for another try.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import butterknife.BindView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.LeftMoneyPayPresenter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.WithDrawApplyPresenter;
import com.ixvera.luoxiaomenguser.widget.PasswordInputView;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

public class InputPayPwdActivity extends BaseTitleActivity implements LeftMoneyPayPresenter.ILeftMoneyPay, WithDrawApplyPresenter.ICheckPayPassword {

    @BindView(R.id.piv_view)
    PasswordInputView pivView;
    private LeftMoneyPayPresenter mLeftMoneyPayPresenter;
    private String order_sn;
    /**
     * Defaults to 0 when the extra is absent, which selects the balance payment path.
     */
    private int position;
    private WithDrawApplyPresenter checkPayPassWord;

    //position 为 -1 时验证提现支付密码，否则用余额支付订单
    @Override
    protected void getIntentData(Intent intent) {
        order_sn = intent.getStringExtra("order_sn");
        position = intent.getIntExtra("position", 0);
    }

    @Override
    protected void initViewsAndEvents() {
        initView();
        mLeftMoneyPayPresenter = new LeftMoneyPayPresenter(mActivity, this);
        // Built with mApplication, where the payment presenter above receives mActivity.
        checkPayPassWord = new WithDrawApplyPresenter(mApplication, this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_input_pay_pwd;
    }

    @Override
    protected String getActionBarTitle() {
        return "";
    }

    private void initView() {
        StatusBarUtil.setLightMode(this);
        pivView.getText();
        pivView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("ppppppp", "afterTextChanged: -->" + s.length());
                // Every edit that leaves exactly six characters submits again, so deleting one
                // character and retyping it sends a second request.
                if (s.length() == 6) {
                    // The keyboard is hidden before the request is sent.
                    hideSoftInput(pivView);
                    if (position == -1) {
                        checkPayPassWord.checkPayPassword(s.toString());
                    } else {
                        mLeftMoneyPayPresenter.getLeftMoneyPay(order_sn, s.toString());
                    }
                }
            }
        });

    }

    @Override
    public void getLeftMoneyPaySuccess(BaseResponseBean o) {
        // The same position and order_sn passed in through the intent go on to the result screen.
        Goto.goOrderPayResult(mActivity, position, order_sn);
        // The event is a plain String, so EventBus delivers it to subscribers that take a String.
        EventBus.getDefault().post("EB_CART_PAY_SUCCESS");
        finish();
    }

    @Override
    public void getLeftMoneyPayFail(String msg) {
        toast(msg);
    }

    @Override
    public void getCheckPayPasswordSuccess(String msg) {
        toast(msg);
        // Posts the withdraw-success string event before closing; the returned message is shown
        // first as a toast.
        EventBus.getDefault().post("EB_COMMANDER_WITHDRAW_SUCCESS");
        finish();

    }

    @Override
    public void getCheckPayPasswordFailed(String msg) {
        toast(msg);
    }
}
