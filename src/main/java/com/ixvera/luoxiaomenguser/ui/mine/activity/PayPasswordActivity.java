/*
 * A screen that reads a pay password from two PasswordInputView fields and, when the first has six
 * characters and both match, sends it through PayPasswordPresenter. The presenter answers through
 * setPayPasswordSuccess, which shows the message and closes the screen, or through
 * setPayPasswordFail, which shows the message and leaves the screen open for another try.
 */
package com.ixvera.luoxiaomenguser.ui.mine.activity;

import android.content.Intent;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.ui.mine.presenter.PayPasswordPresenter;
import com.ixvera.luoxiaomenguser.widget.PasswordInputView;

/**
 * 描述: 支付密码. Sets the six-digit pay password, typed twice.
 */
public class PayPasswordActivity extends BaseTitleActivity implements PayPasswordPresenter.ISetPayPasswordListener {

    @Override
    protected String getActionBarTitle() {
        return "支付密码";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pay_password;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        PasswordInputView pivPwd = findViewById(R.id.piv_pwd);
        PasswordInputView pivConfirm = findViewById(R.id.piv_confirm);
        PayPasswordPresenter presenter = new PayPasswordPresenter(mActivity, this);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String pwd = pivPwd.getText().toString();
            // Length is checked before the match, so a five-character password typed twice still
            // gets the length message.
            if (pwd.length() != 6) {
                toast("请输入6位支付密码");
            } else if (!pwd.equals(pivConfirm.getText().toString())) {
                toast("两次输入的密码不一致");
            } else {
                // Only the first field's text is sent; the second serves only for the comparison
                // above.
                presenter.setPayPassword(pwd);
            }
        });
    }

    @Override
    public void setPayPasswordSuccess(String msg) {
        toast(msg);
        // Closes only on success; a failure leaves both fields as typed.
        finish();
    }

    @Override
    public void setPayPasswordFail(String msg) {
        toast(msg);
    }
}
