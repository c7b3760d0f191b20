package com.example.framwork.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;

public class DialogUtils {
    private static final DialogUtils INSTANCE = new DialogUtils();

    public static DialogUtils getInstance() {
        return INSTANCE;
    }

    /** A dialog of the given layout, centred; the caller shows it. */
    public Dialog getCenterDialog(Activity activity, int layoutId) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(layoutId);
        dialog.getWindow().setGravity(Gravity.CENTER);
        return dialog;
    }
}
