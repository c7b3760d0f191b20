package com.example.framwork.utils;

public class CommonUtil {
    private static long lastClick;

    /** True when at least 500 ms passed since the last call that returned true. */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClick >= 500) {
            lastClick = now;
            return true;
        }
        return false;
    }
}
