/*
 * Hands out a new coroutine scope on the default dispatcher on each call.
 */
package app.salesforce

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

abstract class CoroutineScopes {
    companion object {
        @JvmStatic
        fun scope(): CoroutineScope = CoroutineScope(Dispatchers.Default)
    }
}
