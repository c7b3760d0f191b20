/*
 * Base activity that adds itself to AppManager on create and removes itself on destroy, and offers
 * toasts, alert dialogs, one reused progress dialog and soft-keyboard helpers. The dialog fields
 * keep the newest dialog of each kind so onDestroy can close them before the activity goes. Dialog
 * listeners may be null; a button then only closes its dialog.
 */
package com.example.framwork.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.framwork.baseapp.AppManager;

/**
 * The framework's base activity: toasts, the quick one- and two-button dialogs, a progress
 * dialog and the soft keyboard.
 */
public abstract class QuickActivity extends AppCompatActivity {
    protected Activity mActivity;
    /** The two-button dialog last shown; each call builds its own, with that call's texts and listener. */
    public Dialog twoBtnDialog;
    /**
     * The newest one-button dialog; replaced by each showOneDialog call.
     */
    public Dialog oneBtnDialog;
    /**
     * Built on the first showProgress call and reused after that.
     */
    private ProgressDialog progressDialog;

    public interface IDialogListener {
        void rightClick();

        void leftClick();
    }

    public interface IOneDialogListener {
        void clickListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // Registered after super.onCreate so the activity is listed before subclass setup runs.
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Closes any showing dialog while the activity's window still exists, so none stays
        // attached to a finished activity.
        dismissQuickDialog();
        hideProgress();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    public void toast(String msg) {
        // A null or empty message shows nothing.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showTwoDialog(String title, String msg, String leftText, String rightText, IDialogListener listener) {
        twoBtnDialog = buildTwoDialog(this, title, msg, leftText, rightText, listener);
        twoBtnDialog.show();
    }

    public void showOneDialog(String title, String msg, String btnText, IOneDialogListener listener) {
        // Not cancelable, so back and outside taps do nothing; only the button closes it and calls
        // the listener.
        oneBtnDialog = new AlertDialog.Builder(this).setTitle(title).setMessage(msg).setCancelable(false)
                .setPositiveButton(btnText, (d, w) -> {
                    if (listener != null) listener.clickListener();
                }).create();
        oneBtnDialog.show();
    }

    /** Builds the two-button dialog: the left button is the negative one, the right the positive. */
    public static Dialog buildTwoDialog(Context context, String title, String msg, String leftText, String rightText,
                                        IDialogListener listener) {
        // Static so any context can build one; the caller must show it. It keeps the builder's
        // default cancelable setting, so back can close it without calling either listener method.
        return new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
                .setNegativeButton(leftText, (d, w) -> {
                    if (listener != null) listener.leftClick();
                })
                .setPositiveButton(rightText, (d, w) -> {
                    if (listener != null) listener.rightClick();
                }).create();
    }

    public void dismissQuickDialog() {
        if (twoBtnDialog != null && twoBtnDialog.isShowing()) twoBtnDialog.dismiss();
        if (oneBtnDialog != null && oneBtnDialog.isShowing()) oneBtnDialog.dismiss();
    }

    public void showProgress() {
        // The first call builds the dialog with a fixed loading message; later calls only show it
        // again.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
        }
        progressDialog.show();
    }

    public void hideProgress() {
        // Does nothing when the dialog was never built or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    public void showSoftInput(View view) {
        // Focus comes first, because the keyboard opens for the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is a request the system may decline.
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The token of any view in the window is enough to close the keyboard.
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
