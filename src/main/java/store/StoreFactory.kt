/*
 * Builds a store by passing a base creator through an enhancer, then dispatches Action.Init to the
 * result. The base store runs the reducer under a write lock, guarded by an AtomicBoolean that
 * rejects any dispatch starting while another is running. It then notifies a snapshot of the
 * subscribers with the new state. Subscribing and unsubscribing are refused while the flag is set.
 * Failures are logged, and rethrown only when rethrowErrors is set.
 */
@file:JvmName("StoreFactory")

package store

import app.diagnostics.DiagnosticCode
import logging2.Logger
import ge.StoreEnhancer
import ge.StoreCreator
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/**
 * The enhancer wraps the base creator, so Init passes through any middleware before it reaches the
 * reducer.
 */
internal fun <S : Any> createStore(
  initialState: S,
  rethrowErrors: Boolean,
  reducer: Reducer<S>,
  enhancer: StoreEnhancer<S>,
  logger: Logger
): StateProvider<S> =
    enhancer.enhance(
        StoreCreator { r, s -> createStoreImpl(logger, rethrowErrors, r, s) }
    )
        .create(reducer, initialState)
        .also { it.dispatch(Action.Init) }

private fun <S : Any> createStoreImpl(
  logger: Logger,
  rethrowErrors: Boolean,
  r: Reducer<S>,
  s: S
): StateProvider<S> = object : StateProvider<S> {
    // Used as the reducer on each dispatch.
    private var dispatch: Reducer<S> = r
    private var current: S = s
    private var subscribers: List<Subscriber<S>> =
        emptyList()
    private val dispatching = AtomicBoolean(false)
    private val stateLock = ReentrantReadWriteLock()
    private val subscriberLock = ReentrantReadWriteLock()

    override fun dispatch(action: Any): Any {
        var claimed = false
        try {
            // getAndSet claims the flag atomically, so a nested or concurrent dispatch fails here.
            // If that error is not rethrown, state stays unchanged but subscribers are still
            // notified below.
            if (dispatching.getAndSet(true)) {
                throw DispatchInProgressException()
            }
            claimed = true

            // Holding the write lock keeps state readers from overlapping this assignment.
            stateLock.write { current = dispatch(current, action) }
        } catch (e: Throwable) {
            logger.d(
                DiagnosticCode.DISPATCH_ERROR,
                e
            )
            if (rethrowErrors) {
                throw e
            } else Unit
        } finally {
            // Cleared by the call that set it, even on failure, so one failing reducer does not
            // block every later dispatch.
            if (claimed) dispatching.set(false)
        }

        // This runs after the flag is cleared, so a subscriber may dispatch again, subscribe or
        // unsubscribe.
        try {
            // Subscribers are notified from a copy so they may (un)subscribe while being notified.
            subscriberLock.read { subscribers }.toList()
                .forEach { it.invoke(current) }
        } catch (e: Throwable) {
            logger.b(e)
            if (rethrowErrors) {
                throw e
            }
        }

        // The action itself is returned, even when the reducer failed and the error was not
        // rethrown.
        return action
    }

    override fun subscribe(subscriber: Subscriber<S>): Unsubscriber {
        return try {
            if (dispatching.get()) {
                throw SubscribeDuringDispatchException()
            }

            subscriberLock.write { subscribers += subscriber }
            // Calling the returned Unsubscriber removes this subscriber through notifySubscriber.
            Unsubscriber { notifySubscriber(subscriber) }
        } catch (e: Throwable) {
            // When the error is not rethrown, the caller receives an Unsubscriber that does
            // nothing.
            logger.b(e)
            if (rethrowErrors) {
                throw e
            } else Unsubscriber {}
        }
    }

    private fun notifySubscriber(subscriber: Subscriber<S>) {
        try {
            if (dispatching.get()) {
                throw UnsubscribeDuringDispatchException()
            }

            // List minus removes only the first equal entry, so a subscriber added twice needs two
            // unsubscribes.
            subscriberLock.write { subscribers -= subscriber }
        } catch (e: Throwable) {
            logger.b(e)
            if (rethrowErrors) {
                throw e
            }
        }
    }

    // Reading under the lock keeps this read from overlapping the assignment in dispatch.
    override val state: S
        get() = stateLock.read { current }
}
