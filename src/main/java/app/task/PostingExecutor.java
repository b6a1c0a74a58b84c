/*
 * Runs each command on a thread chosen by mode: posted to the main looper, posted to the SDK's
 * handler, or run on the caller's thread.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;

import app.sdk.SdkInstance;

import java.util.concurrent.Executor;

/**
 * 按 mode 选择执行方式的 Executor：0 投递到主线程 Handler，
 * 1 投递到 SdkInstance 提供的 Handler，其余直接在当前线程执行。
 */
public final class PostingExecutor implements Executor {

    public int mode;

    public PostingExecutor() {
        // Defaults to mode 0, the main thread.
        this(0);
    }

    public PostingExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public void execute(Runnable command) {
        switch (mode) {
            case 0: {
                // Posting returns at once; the command runs later on the main thread.
                new Handler(Looper.getMainLooper()).post(command);
                break;
            }
            case 1: {
                SdkInstance.mainHandler().post(command);
                break;
            }
            default: {
                // Runs synchronously, so exceptions reach the caller.
                command.run();
                break;
            }
        }
    }
}
