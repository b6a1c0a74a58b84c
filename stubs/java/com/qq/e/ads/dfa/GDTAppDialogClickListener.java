// Stand-in for the Tencent GDT ad SDK (not served here).
package com.qq.e.ads.dfa;

/** Stand-in for the Tencent GDT ad SDK (not served here): the download-confirm dialog's button listener. */
public interface GDTAppDialogClickListener {
    void onButtonClick(int position);
}
