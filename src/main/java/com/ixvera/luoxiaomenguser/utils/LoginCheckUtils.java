package com.ixvera.luoxiaomenguser.utils;

import android.app.Activity;
import android.content.Context;

import com.example.framwork.base.QuickActivity;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.AccountManger;
import com.ixvera.luoxiaomenguser.common.Goto;

public class LoginCheckUtils {

    /** True when no user is logged in. */
    public static boolean noLogin(Context context) {
        return AccountManger.getInstance(context).getUserInfo() == null;
    }

    /** Asks the user to log in, and opens the login screen on yes. */
    public static void showLogin(Activity activity) {
        QuickActivity.buildTwoDialog(activity, "", "您还没有登录，请先登录", activity.getString(R.string.cancel), activity.getString(R.string.login), new QuickActivity.IDialogListener() {
            @Override
            public void rightClick() {
                Goto.goLogin(activity);
            }

            @Override
            public void leftClick() {
            }
        }).show();
    }
}
