/*
 * One shared holder of the logged-in user. It parses the user from JSON in SharedPreferences when
 * it is built, and setUserInfo changes memory at once and writes back in the background. The token
 * getter feeds HttpRequest's token header.
 */
package com.ixvera.luoxiaomenguser.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.model.UserInfo;

/**
 * Holds the logged-in user, kept in SharedPreferences under {@link FusionType.SPKey#USER_INFO}.
 */
public class AccountManger {
    private static AccountManger instance;
    private final Context appContext;
    private final SharedPreferences preferences;
    private UserInfo userInfo;

    private AccountManger(Context context) {
        appContext = context.getApplicationContext();
        // The preference file is named by USER_ACCOUNT.
        preferences = appContext.getSharedPreferences(FusionType.SPKey.USER_ACCOUNT, Context.MODE_PRIVATE);
        // Missing or unparseable stored text leaves the user null, meaning logged out.
        userInfo = JSONUtils.jsonString2Bean(preferences.getString(FusionType.SPKey.USER_INFO, null), UserInfo.class);
    }

    public static synchronized AccountManger getInstance(Context context) {
        // A new instance that reloads from preferences is built only when the application context
        // differs; otherwise the same one is returned.
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new AccountManger(context);
        }
        return instance;
    }

    /** The logged-in user, or null. */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getToken() {
        // Null when logged out, so HttpRequest sends no token header.
        return userInfo == null ? null : userInfo.token;
    }

    /** Keeps the user as logged in; null logs out. */
    public void setUserInfo(UserInfo info) {
        userInfo = info;
        // Memory is updated first, so getters see the change at once, and apply writes in the
        // background; a null string removes the stored key.
        preferences.edit().putString(FusionType.SPKey.USER_INFO, info == null ? null : JSONUtils.toJsonStr(info)).apply();
    }
}
