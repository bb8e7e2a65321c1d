/*
 * Records a throwable against the object that reported it, but only after enable() has been
 * called, and keeps each reporter in a weak-keyed set that isHandled() checks. When the Facebook
 * SDK's automatic app-event logging is on, report() also hands the throwable to the exception
 * analyzer and saves it as crash-shield instrument data.
 */
package app.crash

import android.os.Handler
import android.os.Looper
import com.facebook.FacebookSdk
import java.util.Collections
import java.util.WeakHashMap
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData

object CrashReporter {

    private var enabled = false
    /**
     * Weak keys let reported objects be garbage-collected, after which isHandled() no longer finds
     * them.
     */
    private val handled = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun enable() {
        enabled = true
    }

    @JvmStatic
    fun report(e: Throwable, o: Any) {
        // Until enable() runs, nothing is recorded.
        if (!enabled) return

        handled.add(o)

        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(e)
            InstrumentData.Builder.build(e, InstrumentData.Type.CrashShield)
                .save()
        }

        // Rethrows a wrapped copy of the exception on the main thread when enabled.
        rethrowOnMainThread(e)
    }

    @JvmStatic
    fun isEnabled() = false

    @JvmStatic
    fun isHandled(o: Any) = handled.contains(o)

    @JvmStatic
    fun rethrowOnMainThread(e: Throwable) {
        if (isEnabled()) {
            Handler(Looper.getMainLooper()).post(object : Runnable {
                override fun run() {
                    if (isHandled(this)) return

                    try {
                        throw RuntimeException(e)
                    } catch (wrapper: Throwable) {
                        report(wrapper, this)
                    }
                }
            })
        }
    }
}
