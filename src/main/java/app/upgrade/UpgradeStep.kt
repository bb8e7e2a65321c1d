/*
 * execute is a suspend function, so every step runs inside a coroutine.
 */
package app.upgrade

import android.content.Context

/** One step that brings what an older SDK left on the device up to date; run at the SDK's start. */
interface UpgradeStep {
    suspend fun execute(context: Context)
}
