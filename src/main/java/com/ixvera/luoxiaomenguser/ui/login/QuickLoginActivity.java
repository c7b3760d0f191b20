/*
 * Runs a two-step SMS login. tv_get_code posts the trimmed phone number with the phone-login code
 * type to request a code. tv_login posts the phone number with the trimmed code. Both requests
 * toast the server's message on failure, and the code request also toasts its success message. A
 * successful login stores the parsed UserInfo through AccountManger, posts EB_LOGIN_SUCCESS on the
 * default EventBus and then finishes the screen.
 */
package com.ixvera.luoxiaomenguser.ui.login;

import android.content.Intent;
import android.widget.EditText;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.AccountManger;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.common.FusionType;
import com.ixvera.luoxiaomenguser.model.UserInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述: 登录 — a phone number and the SMS code sent to it; a new number makes a new user. On
 * success the user is kept as logged in and the screen goes back.
 */
public class QuickLoginActivity extends BaseTitleActivity {
    private EditText etPhone;
    private EditText etCode;

    @Override
    protected String getActionBarTitle() {
        return "登录";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_quick_login;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        // The phone number is read when the button is tapped, so any edits made after the screen
        // opened are sent.
        findViewById(R.id.tv_get_code).setOnClickListener(v -> HttpRequest.post(Constants.GET_CODE,
                HttpRequest.params("mobile", phone(), "type", FusionType.getCodeType.PHONE_LOGIN), new HttpRequest.HttpCallback() {
                    @Override
                    public void onSuccess(BaseResponseBean bean) {
                        toast(bean.getMessage());
                    }

                    @Override
                    public void onFailed(String msg) {
                        toast(msg);
                    }
                }));
        findViewById(R.id.tv_login).setOnClickListener(v -> HttpRequest.post(Constants.MOBILE_CODE_LOGIN,
                HttpRequest.params("mobile", phone(), "code", etCode.getText().toString().trim()), new HttpRequest.HttpCallback() {
                    @Override
                    public void onSuccess(BaseResponseBean bean) {
                        // The user is stored before the event is posted, so a subscriber that
                        // reads the account afterwards finds the new user.
                        AccountManger.getInstance(mActivity).setUserInfo(JSONUtils.jsonString2Bean(bean.getData(), UserInfo.class));
                        EventBus.getDefault().post(FusionType.EBKey.EB_LOGIN_SUCCESS);
                        finish();
                    }

                    @Override
                    public void onFailed(String msg) {
                        toast(msg);
                    }
                }));
    }

    /**
     * Trimmed, so spaces around the number are not sent.
     */
    private String phone() {
        return etPhone.getText().toString().trim();
    }
}
