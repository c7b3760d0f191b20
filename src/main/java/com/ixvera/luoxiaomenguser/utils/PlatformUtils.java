/*
 * Checks whether the WeChat or Alipay app is installed, by looking up its package name in the
 * PackageManager.
 */
package com.ixvera.luoxiaomenguser.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the apps that payments go through are installed.
 */
public class PlatformUtils {

    public static boolean isWeixinAvailable(Context context) {
        // The package name is WeChat's Android application id.
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isAliPayInstalled(Context context) {
        // The package name is Alipay's Android application id.
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed;
            // flags 0 asks for no extra detail.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
