/*
 * Wraps a StateProvider so its states can be observed as coroutine flows. On construction it seeds
 * a SharedFlow and a StateFlow with the provider's current state, then subscribes to the provider
 * and pushes each new state into both. Dispatch, subscribe and state pass straight through to the
 * provider. Errors from subscribing or emitting are logged through logger.b, and rethrown only
 * when rethrowErrors is set.
 */
package store

import logging2.Logger
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class FlowStore<S : Any>(
  private val store: StateProvider<S>,
  private val rethrowErrors: Boolean = false,
  private val logger: Logger = Logger.DEFAULT,
  replay: Int = 1,
  extraBufferCapacity: Int = Int.MAX_VALUE,
  onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : StateStore<S> {

    /**
     * Uses a replay of 1 and keeps the other flow settings at their defaults.
     */
    constructor(
      store: StateProvider<S>,
      rethrowErrors: Boolean,
      logger: Logger
    ) : this(store, rethrowErrors, logger, 1)

    /**
     * Seeded with the state at construction, so with a replay of at least 1, collectors get a
     * value before any dispatch.
     */
    private val mutableUpdates = MutableSharedFlow<S>(replay, extraBufferCapacity, onBufferOverflow)
        .apply { tryEmit(store.state) }
    private val mutableStateFlow =
        MutableStateFlow(store.state)

    init {
        try {
            store.subscribe {
                try {
                    mutableUpdates.tryEmit(it)
                    // MutableStateFlow ignores a state equal to its current value, so StateFlow
                    // collectors may see fewer values than getUpdates collectors.
                    mutableStateFlow.tryEmit(it)
                } catch (err: Exception) {
                    if (rethrowErrors) {
                        throw err
                    }
                    logger.b(err)
                }
            }
        } catch (err: Throwable) {
            if (rethrowErrors) {
                throw err
            }
            logger.b(err)
        }
    }

    override fun dispatch(action: Any) = store.dispatch(action)

    override fun getUpdates(): SharedFlow<S> = mutableUpdates

    override fun getStateFlow(): StateFlow<S> = mutableStateFlow

    /**
     * Subscribers added here are registered with the provider directly and do not go through
     * either flow.
     */
    override fun subscribe(subscriber: Subscriber<S>) =
        store.subscribe(subscriber)

    override val state: S get() = store.state
}
