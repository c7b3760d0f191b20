/*
 * Opens the page named by the NormalWebViewConfig.URL extra in a WebView with JavaScript on. When
 * the page asks for a file, the WebView callback is kept and the photo picker opens for one image.
 * onActivityResult later answers that callback with the chosen file, or with null, and then
 * forgets it.
 */
package com.ixvera.luoxiaomenguser.common;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.utils.PhotoSelectSingleUtile;
import com.ixvera.luoxiaomenguser.widget.PhotoUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.ArrayList;

/**
 * A web page under its title, in the title bar's colour and back icon the opener gives; a file
 * field of the page gets a picture from the picker.
 */
public class WebViewUpLoadActivity extends BaseTitleActivity {
    WebView mWebView;
    private ValueCallback<Uri[]> fileCallback;

    @Override
    protected String getActionBarTitle() {
        return getIntent().getStringExtra(NormalWebViewConfig.TITLE);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_web_view_upload;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // The title_bg and back_res extras carry resource ids; 0, the default when an extra is
        // absent, keeps the white background and the standard back icon.
        if (intent.getIntExtra("title_bg", 0) != 0) actionBar.setBackgroundResource(intent.getIntExtra("title_bg", 0));
        if (intent.getIntExtra("back_res", 0) != 0) actionBar.setLeftRes(intent.getIntExtra("back_res", 0));
        if (intent.getBooleanExtra("status_bar", false)) {
            // setSystemUiVisibility replaces any other system UI flags with just the light status
            // bar flag.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViewsAndEvents() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                fileCallback = callback;
                PhotoSelectSingleUtile.selectPhoto(mActivity, PictureMimeType.ofImage(), new ArrayList<>(), 1);
                // Returning true tells the WebView that the callback will be answered.
                return true;
            }
        });
        mWebView.loadUrl(getIntent().getStringExtra(NormalWebViewConfig.URL));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes are ignored, and so are results that arrive when no
        // file request is pending.
        if (fileCallback == null || requestCode != PictureConfig.CHOOSE_REQUEST) return;
        fileCallback.onReceiveValue(resultCode != RESULT_OK ? null
                : new Uri[]{Uri.fromFile(new File(PhotoUtils.getPhotoUri(mActivity, PictureSelector.obtainMultipleResult(data))))});
        // Cleared so that a later picker result cannot reach a callback that has already been
        // given its value.
        fileCallback = null;
    }
}
