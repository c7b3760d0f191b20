/*
 * Thin wrappers that read the screen width, the status bar height and dp-to-pixel conversion,
 * mostly through the framework's helpers.
 */
package com.ixvera.luoxiaomenguser.utils;

import android.content.Context;

import com.example.framwork.utils.DensityUtil;
import com.example.framwork.utils.StatusBarUtil;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        // The width is in pixels for the current orientation, as the resources report it.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusHeight(Context context) {
        return StatusBarUtil.getStatusBarHeight(context);
    }

    public static int dip2px(Context context, float dp) {
        return DensityUtil.dip2px(context, dp);
    }
}
