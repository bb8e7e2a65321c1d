/*
 * Exposes the shared CoroutineSingletons.COROUTINE_SUSPENDED marker through a static getter.
 */
package app.coroutines;

class CoroutineSuspendHolder extends CoroutineIntrinsics {

    public static Object getCoroutineSuspended() {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
