/*
 * wrap starts one coroutine per epic on the computation dispatcher, and feeds each epic from its
 * own unbounded channel. The returned Dispatch passes an action to the next stage under a lock,
 * then copies it into every channel. As a result, the epics receive actions in the order the
 * reducers handled them.
 */
package app.epic

import app.schedule.SchedulerProvider
import epic.EpicResult
import ge.Middleware
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import logging2.Logger
import store.StateProvider

/**
 * Runs the epics: each sees every action after the reducers have taken it, and what it emits is
 * dispatched to the store (an [EpicResult] or null is nothing to dispatch). Dispatches from the
 * app and from the epics' threads reach the reducers one at a time.
 */
class EpicMiddleware<S : Any>(
    private val epics: List<Epic<S>>,
    private val dispatchers: SchedulerProvider,
    private val logger: Logger
) : Middleware<S> {

    /**
     * The lock is a field, so every Dispatch this instance returns shares it, and actions from all
     * wrapped stores are serialized together.
     */
    private val lock = ReentrantLock()

    override fun wrap(store: StateProvider<S>): Middleware.Dispatch {
        // SupervisorJob keeps one epic's failure from cancelling the other epics' coroutines.
        val scope = CoroutineScope(SupervisorJob() + dispatchers.computationScheduler())
        val inputs = epics.map { epic ->
            val channel = Channel<Any>(Channel.UNLIMITED)
            scope.launch {
                epic(channel.consumeAsFlow()) { store.state }
                    .catch { logger.error(it) }
                    .collect { output ->
                        if (output != null && output !is EpicResult) {
                            try {
                                // If a dispatch throws, the error is logged and collection carries
                                // on, so one bad output does not end the epic.
                                store.dispatch(output)
                            } catch (e: Exception) {
                                logger.error(e)
                            }
                        }
                    }
            }
            channel
        }
        return Middleware.Dispatch { next, action ->
            lock.withLock {
                val result = next.dispatch(action)
                // Sending after next.dispatch means an epic that reads store.state sees the result
                // of the reducers for this action.
                inputs.forEach { it.trySend(action) }
                result
            }
        }
    }
}
