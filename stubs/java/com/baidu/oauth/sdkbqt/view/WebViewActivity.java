// Stand-in for the Baidu OAuth sign-in SDK (no public artifact).
package com.baidu.oauth.sdkbqt.view;

import android.app.Activity;

/**
 * Stand-in for the Baidu OAuth sign-in web page activity (no public artifact). The app only calls
 * the inherited setResult(int, Intent) and finish(), so it is a plain Activity.
 */
public class WebViewActivity extends Activity {
}
