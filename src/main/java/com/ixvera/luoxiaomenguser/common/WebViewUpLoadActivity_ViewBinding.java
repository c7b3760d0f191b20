/*
 * Uses Butterknife's Unbinder to bind the web_view view into a WebViewUpLoadActivity's mWebView
 * field and to clear it again. The one-argument constructor searches under the activity window's
 * decor view. unbind() nulls the field and the stored target, so a second call throws.
 */
package com.ixvera.luoxiaomenguser.common;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomenguser.R;

public class WebViewUpLoadActivity_ViewBinding implements Unbinder {
    private WebViewUpLoadActivity target;

    public WebViewUpLoadActivity_ViewBinding(WebViewUpLoadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebViewUpLoadActivity_ViewBinding(WebViewUpLoadActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when no WebView with this id exists under source, so the
        // activity's layout must be in place before binding.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        WebViewUpLoadActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
    }
}
