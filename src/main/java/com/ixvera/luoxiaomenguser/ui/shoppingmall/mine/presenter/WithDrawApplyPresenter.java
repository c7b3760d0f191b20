/*
 * Three requests behind a withdrawal: reading the account bound for a channel, checking the pay
 * password, and applying for the money. Each constructor stores exactly one of the three listener
 * fields and leaves the other two null. An instance may therefore run only the request whose
 * listener it was built with. Calling another one gets as far as its callback and then throws a
 * NullPointerException there.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.BindAccountBean;

/**
 * 提现: the bound account of a channel (type 1 微信, 2 支付宝), the pay password check, and the
 * withdrawal itself.
 */
public class WithDrawApplyPresenter {
    /**
     * Set only by the IWithDrawApply constructor; used by getWithDrawApply.
     */
    private IWithDrawApply withDrawApply;
    /**
     * Set only by the IGetAccount constructor; used by getBindAccount.
     */
    private IGetAccount getAccount;
    /**
     * Set only by the ICheckPayPassword constructor; used by checkPayPassword.
     */
    private ICheckPayPassword checkPayPassword;

    public WithDrawApplyPresenter(Context context, IWithDrawApply view) {
        this.withDrawApply = view;
    }

    public WithDrawApplyPresenter(Context context, IGetAccount view) {
        this.getAccount = view;
    }

    public WithDrawApplyPresenter(Context context, ICheckPayPassword view) {
        this.checkPayPassword = view;
    }

    public void getBindAccount(int type) {
        // The type selects the channel whose bound account is returned.
        HttpRequest.post(Constants.COMMANDER_GET_BIND_ACCOUNT, HttpRequest.params("type", type), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                getAccount.getAccountSuccess(JSONUtils.jsonString2Bean(bean.getData(), BindAccountBean.class));
            }

            @Override
            public void onFailed(String msg) {
                getAccount.getAccountFail(msg);
            }
        });
    }

    public void getWithDrawApply(String money, int type) {
        // The amount is sent as the string the user typed, with no parsing or rounding here.
        HttpRequest.post(Constants.SHOPPING_WITHDRAW_APPLY, HttpRequest.params("money", money, "type", type), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // The whole response bean is passed on, so the screen can read the server's
                // message as well as the data.
                withDrawApply.getWithDrawApplySuccess(bean);
            }

            @Override
            public void onFailed(String msg) {
                withDrawApply.getWithDrawApplyFail(msg);
            }
        });
    }

    public void checkPayPassword(String password) {
        HttpRequest.post(Constants.CHECK_PAY_PASSWORD, HttpRequest.params("pay_password", password), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // Success carries only the server's message; the screen proceeds to the withdrawal
                // from this callback.
                checkPayPassword.getCheckPayPasswordSuccess(bean.getMessage());
            }

            @Override
            public void onFailed(String msg) {
                checkPayPassword.getCheckPayPasswordFailed(msg);
            }
        });
    }

    public interface IWithDrawApply {
        void getWithDrawApplySuccess(BaseResponseBean bean);

        void getWithDrawApplyFail(String msg);
    }

    public interface IGetAccount {
        void getAccountSuccess(BindAccountBean bean);

        void getAccountFail(String msg);
    }

    public interface ICheckPayPassword {
        void getCheckPayPasswordSuccess(String msg);

        void getCheckPayPasswordFailed(String msg);
    }
}
