package app.util

import android.os.Handler
import android.os.Looper

object UiThread {


    private val mainHandler = Handler(Looper.getMainLooper())

    val isOnMainThread: Boolean
        get() = Thread.currentThread() == Looper.getMainLooper()?.thread

    /**
     * Runs the block at once on the main thread; otherwise it is queued and runs later, after this
     * call returns.
     */
    fun runOnMainThread(block: () -> Unit) {
        if (isOnMainThread) {
            block()
        } else {
            mainHandler.post(block)
        }
    }

    /** The [isOnMainThread] check as a call. */
    @JvmName("checkOnMainThread")
    fun isOnMainThread(): Boolean = isOnMainThread

    /** [runOnMainThread] under the name the admin screens use. */
    fun onMainThread(block: () -> Unit) = runOnMainThread(block)
}
