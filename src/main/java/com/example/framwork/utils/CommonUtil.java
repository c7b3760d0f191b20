package com.example.framwork.utils;

public class CommonUtil {
    private static long lastClick;

    /** True for a click less than 500 ms after the last click that was let through (answered false). */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClick < 500) return true;
        lastClick = now;
        return false;
    }
}
