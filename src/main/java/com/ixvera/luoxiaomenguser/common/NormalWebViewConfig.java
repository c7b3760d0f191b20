/*
 * Holds four string key names, title, isShowTitle, isHtmlText and url, so that the code writing
 * and the code reading these keys use identical strings.
 */
package com.ixvera.luoxiaomenguser.common;


public class NormalWebViewConfig {
    public static final String TITLE = "title";
    public static final String IS_SHOW_TITLE = "isShowTitle";
    public static final String IS_HTML_TEXT = "isHtmlText";

    public static final String URL = "url";
}
