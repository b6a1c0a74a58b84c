// Stand-in for the Baidu OAuth sign-in SDK (no public artifact).
package com.baidu.oauth.sdkbqt.view;

import android.webkit.WebView;

/**
 * Stand-in for the Baidu OAuth sign-in SDK's web page host (obfuscated name kept as the app writes
 * it): O00ooťO00ooӂť is its WebView, which DispatchTask kind 8 reloads after hiding the error view.
 */
public class a_2 {
    public WebView O00ooťO00ooӂť;
}
