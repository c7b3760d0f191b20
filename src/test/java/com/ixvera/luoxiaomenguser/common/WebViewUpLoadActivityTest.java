/*
 * Opens the web screen through Goto.toWebViewUpload from a bare host activity. It checks that the
 * title reaches the screen's action bar and that the URL is the last one its WebView loaded. No
 * stub backend runs, because the class does not extend StubServerTest.
 */
package com.ixvera.luoxiaomenguser.common;

import static com.ixvera.luoxiaomenguser.AppTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.ixvera.luoxiaomenguser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewUpLoadActivityTest {

    @Test
    public void theWebPageOpensUnderItsTitle() {
        WebViewUpLoadActivity web = open(WebViewUpLoadActivity.class, a -> Goto.toWebViewUpload(a, "积分规则",
                "http://127.0.0.1/rules.html", R.color.white, R.mipmap.ic_back_black, false));
        assertEquals("积分规则", web.actionBar.title.getText().toString());
        assertEquals("http://127.0.0.1/rules.html", shadowOf(web.mWebView).getLastLoadedUrl());
    }
}
