/*
 * Both accessors ask the scheduler provider for its IO dispatcher on every read; nothing is cached
 * here.
 */
package com.quatato

import app.schedule.SchedulerProvider
import kotlinx.coroutines.CoroutineDispatcher

/** Where the SDK's sends and file work run: the IO dispatcher. */
class MessageStore(private val schedulers: SchedulerProvider) {
    val dispatcher: CoroutineDispatcher get() = schedulers.ioScheduler()

    fun dispatcher(): CoroutineDispatcher = dispatcher
}
