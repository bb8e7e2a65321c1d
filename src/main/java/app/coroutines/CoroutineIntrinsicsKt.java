/*
 * Static forwarders to CoroutineIntrinsics that create and intercept coroutines, plus access to
 * the suspended marker from CoroutineSuspendHolder. Each method returns exactly what its delegate
 * returns and adds no logic of its own.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CoroutineIntrinsicsKt extends CoroutineSuspendHolder {

    public static Continuation createCoroutine(Function1 block, Continuation completion) {
        return CoroutineIntrinsics.createCoroutine(block, completion);
    }

    public static Continuation createCoroutineWith(Function2 block, Object recevier, Continuation completion) {
        return CoroutineIntrinsics.createCoroutineWith(block, recevier, completion);
    }

    public static Continuation intercepted(Continuation continnuation) {
        return CoroutineIntrinsics.intercepted(continnuation);
    }

    /**
     * Has the same signature as the inherited static method, so it hides it while returning the
     * same marker.
     */
    public static Object getCoroutineSuspended() {
        return CoroutineSuspendHolder.getCoroutineSuspended();
    }
}
