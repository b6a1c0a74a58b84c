// Stand-in for the Baidu OAuth sign-in SDK (no public artifact).
package com.baidu.oauth.sdkbqt.view;

import android.webkit.WebView;

/**
 * Stand-in for the Baidu OAuth sign-in SDK's web page host: webView is its WebView, which DispatchTask kind 8 reloads after hiding the error view.
 */
public class WebViewHost {
    public WebView webView;
}
