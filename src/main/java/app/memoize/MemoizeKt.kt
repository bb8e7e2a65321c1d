/*
 * Builds selectors that keep one cached result per returned selector in captured variables and
 * reuse it while the selected inputs stay equal under equalArgs. Each call still runs every input
 * selector first; only compute is skipped. Because only the previous call is kept, alternating
 * between two states recomputes every time.
 */
package app.memoize

import app.matching.Selector
import app.matching.equalArgs

// Recomputes only when the list of selected inputs differs from the previous call.
fun <T, I1, I2, I3, I4, I5, R> memoize5(selector1: Selector<T, I1>, selector2: Selector<T, I2>, selector3: Selector<T, I3>,
                                        selector4: Selector<T, I4>, selector5: Selector<T, I5>,
                                        compute: (I1, I2, I3, I4, I5) -> R): Selector<T, R> {
    var lastArgs: Any? = null
    var lastR: Any? = null
    return Selector { t: T ->
        val d1 = selector1(t)
        val d2 = selector2(t)
        val d3 = selector3(t)
        val d4 = selector4(t)
        val d5 = selector5(t)

        // The five inputs are compared as one list, so a change in any one of them triggers a
        // recompute.
        val args = listOf(d1, d2, d3, d4, d5)
        if (!equalArgs(lastArgs, args)) {
            lastR = compute(d1, d2, d3, d4, d5)
        }
        lastArgs = args
        // The cast is unchecked; lastR holds whatever compute last returned.
        lastR as R
    }
}

fun <T, I1, I2, R> memoize2(selector1: Selector<T, I1>, selector2: Selector<T, I2>,
                            compute: (I1, I2) -> R): Selector<T, R> {
    var lastArgs: Any? = null
    var lastR: Any? = null
    return Selector { t: T ->
        val d1 = selector1(t)
        val d2 = selector2(t)
        val args = listOf(d1, d2)
        if (!equalArgs(lastArgs, args)) {
            lastR = compute(d1, d2)
        }
        lastArgs = args
        lastR as R
    }
}

// Recomputes only when the selected input differs from the previous call.
fun <T, I, R> memoize1(selector: Selector<T, I>, compute: (I) -> R): Selector<T, R> {
    var lastArg: Any? = null
    var lastR: Any? = null
    return Selector { t: T ->
        val arg = selector(t)
        if (!equalArgs(lastArg, arg)) {
            lastR = compute(arg)
        }
        lastArg = arg
        lastR as R
    }
}

fun <T, I, R> compose(selector: Selector<T, I>, compute: (I) -> R): Selector<T, R> {
    // Nothing is cached here, so compute runs on every call.
    return Selector { t: T -> compute(selector(t)) }
}
