/*
 * Keeps itself in a static field and sets up HttpRequest at start, with the base URL from
 * resources and a token read from AccountManger.
 */
package com.ixvera.luoxiaomenguser;

import android.app.Application;

import com.example.framwork.noHttp.HttpRequest;
import com.ixvera.luoxiaomenguser.common.AccountManger;

public class AppApplication extends Application {
    private static AppApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The lambda asks AccountManger on every request, so the token header follows login and
        // logout.
        HttpRequest.init(getString(R.string.base_url), () -> AccountManger.getInstance(this).getToken());
    }

    /** The screen's width in pixels. */
    public static int getWidth() {
        // Works only after onCreate has set instance.
        return instance.getResources().getDisplayMetrics().widthPixels;
    }
}
