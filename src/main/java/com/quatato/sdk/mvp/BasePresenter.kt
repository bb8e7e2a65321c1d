package com.quatato.sdk.mvp

import app.schedule.SchedulerProvider
import logging2.Logger
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Base MVP presenter for basic View and UI lifecycle usage.
 */
abstract class BasePresenter<T : View>(
    protected val logger: Logger = Logger.DEFAULT,
    protected val dispatchers: SchedulerProvider = SchedulerProvider.DEFAULT
) : Presenter<T> {

    var view: T? = null
        private set

    override fun attach(theView: T) {
        this.view = theView
    }

    /**
     * Called when the presenter is expected to be disposed of and will no longer be used.
     * Stops the presenter scope with all coroutines included in it.
     */
    override fun detach() {
        try {
            this.view = null
            // The lock keeps cancel and clear atomic with the lazy creation in presenterScope, so
            // no caller can receive a scope that is about to be dropped.
            uiLock.withLock {
                _uiScope?.cancel()
                _uiScope = null
            }
        } catch (e: Throwable) {
            logger.error(e)
        }
    }

    // region Coroutines support

    private val uiLock = ReentrantLock()

    private var _uiScope: CoroutineScope? = null

    /**
     * CoroutineScope which lives as long as the presenter exists and stops on [detach].
     */
    protected val presenterScope: CoroutineScope
        get() = uiLock.withLock {
            // The scope is created lazily under the lock and stored, so every caller before detach
            // shares one scope; after detach a fresh scope is created on next access.
            val scope = (_uiScope ?: CoroutineScope(dispatchers.mainScheduler())).also { _uiScope = it }
            scope
        }

    // endregion
}
