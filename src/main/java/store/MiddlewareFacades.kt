/*
 * Puts the package-level applyMiddleware under an object name. The package-qualified call is
 * needed because an unqualified one would resolve to this member and recurse.
 */
package store

import ge.Middleware
import ge.StoreEnhancer

/** [applyMiddleware] for callers that qualify it with Middlewares. */
object Middlewares {
    fun <S : Any> applyMiddleware(vararg middlewares: Middleware<S>): StoreEnhancer<S> =
        store.applyMiddleware(*middlewares)
}
