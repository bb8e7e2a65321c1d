/*
 * Updates SSL on each initialization IdleAction until an update succeeds, turning the
 * callback-based SecurityManager.updateSsl into a suspending call. Results become SecurityAction
 * values, or EmptyEpicResult when no update is needed or an exception is thrown.
 */
package epic.security

import app.callbacks.ErrorCodeCallback
import app.callbacks.VoidCallback
import app.epic.Epic
import epic.EpicResult.EmptyEpicResult
import errors.ErrorCode
import app.schedule.SchedulerProvider
import app.security.SecurityManager
import app.state.QuatatoState
import com.quatato.Services
import com.quatato.android.infrastructure.initialization.InitializationAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

// Resumes with the error code reported by the update, or null when it succeeded
suspend fun SecurityManager.awaitUpdate() = suspendCancellableCoroutine<ErrorCode?> { continuation ->
    if (continuation.isActive)
        // The isActive checks skip resuming a continuation that is already completed or cancelled,
        // so only the first callback's result is delivered.
        updateSsl(
            ErrorCodeCallback { result -> if (continuation.isActive) continuation.resume(result) },
            VoidCallback { if (continuation.isActive) continuation.resume(null) }
        )
}

fun updateSSLEpic(
    epicDispatchers: SchedulerProvider
) = Epic<QuatatoState> { actions, getState -> updateSSLFlow(epicDispatchers, actions, getState) }

private fun updateSSLFlow(
    epicDispatchers: SchedulerProvider,
    actions: Flow<Any>,
    getState: () -> QuatatoState
) = actions.filterIsInstance<InitializationAction.IdleAction>()
    .map {
        try {
            val state = getState()
            // A failed update leaves sslUpdated false, so the next IdleAction retries. For
            // example, a first attempt that returns an error code gives ErrorUpdatingSsl, a
            // successful second attempt gives SslUpdated, and later IdleActions give
            // EmptyEpicResult.
            if (!sslUpdatedSelector(state)) {
                val result = Services.getSecurityManager().awaitUpdate()

                if (result != null) {
                    Services.getLogger().error(result)
                    SecurityAction.ErrorUpdatingSsl
                }
                else SecurityAction.SslUpdated
            }
            else EmptyEpicResult
        }
        catch(e: Throwable) {
            Services.getLogger().error(e)
            EmptyEpicResult
        }
    }.flowOn(epicDispatchers.mainScheduler())
