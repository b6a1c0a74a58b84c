/*
 * Logs MediaPlayer errors and clears the host window manager's overlay flag and video path.
 */
package app.floatwindow;

import android.media.MediaPlayer;

/**
 * 视频播放错误监听器，记录错误并清除悬浮窗的播放状态。
 */
public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {

    public final FloatWindowManager host;

    public PlayerErrorListener(FloatWindowManager host) {
        this.host = host;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        com.dream.baselib.utils.AppLog.debug(
                "FloatWindowManager", "视频播放错误: what="
                + what + ", extra=" + extra);
        host.showOverlay = false;
        host.videoPath = null;
        // False reports the error as unhandled, so MediaPlayer then calls its completion listener.
        return false;
    }
}
