package com.ixvera.luoxiaomenguser.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A web view for rich text bodies.
 */
public class TopProgressWebView extends WebView {

    public TopProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Wraps an HTML fragment in a page as wide as the screen, its images no wider.
     */
    public static String getHtmlData(String bodyHTML) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>" + bodyHTML + "</body></html>";
    }
}
