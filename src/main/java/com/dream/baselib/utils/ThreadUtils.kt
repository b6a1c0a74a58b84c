package com.dream.baselib.utils

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import java.util.concurrent.Executors

/**
 * The app context and the app-wide coroutine runner (AppContextHolder, ContextHolder, AppContext
 * and AppGlobals are this object under other names). BaseApplicationManager.init sets the context.
 */
object ThreadUtils {

    /**
     * getContext() and appContext() throw UninitializedPropertyAccessException until init has run.
     */
    private lateinit var appContext: Context

    /**
     * SupervisorJob keeps one failing block from cancelling the scope and every other job in it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** One background thread for work that must run in order. */
    private val singleDispatcher by lazy {
        // The only thread of this dispatcher, so blocks sent here run one after another in the
        // order launched.
        Executors.newSingleThreadExecutor { r -> Thread(r, "app-single") }.asCoroutineDispatcher()
    }

    fun init(context: Context) {
        // Keeps the application context so a passed Activity is not held for the process lifetime;
        // falls back to the given context when it is null.
        appContext = context.applicationContext ?: context
    }

    @JvmStatic
    fun getContext(): Context = appContext

    @JvmStatic
    fun appContext(): Context = appContext

    /** Runs [block] in the background: on the one ordered thread when [singleThread], else on the IO pool. */
    fun runOnThread(singleThread: Boolean = false, block: suspend CoroutineScope.() -> Unit, priority: Int = Thread.NORM_PRIORITY): Job =
        scope.launch(if (singleThread) singleDispatcher else Dispatchers.IO, block = block)

    /**
     * Always uses the IO pool, never the ordered thread.
     */
    fun runOnThread(block: suspend CoroutineScope.() -> Unit): Job = runOnThread(false, block)

    fun launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job = runOnThread(false, block)
}
