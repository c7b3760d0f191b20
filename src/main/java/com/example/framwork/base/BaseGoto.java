package com.example.framwork.base;

import android.content.Context;

import com.ixvera.luoxiaomenguser.common.Goto;

/**
 * Launchers the framework offers to the app.
 */
public class BaseGoto {

    /** Opens a web page with its title, title-bar colour and back icon in the app's web view screen. */
    public static void toWebView(Context context, String title, String url, int titleBgColorRes, int backIconRes,
                                 boolean statusBarDark) {
        Goto.toWebViewUpload(context, title, url, titleBgColorRes, backIconRes, statusBarDark);
    }
}
