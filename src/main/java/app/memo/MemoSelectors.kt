/*
 * Builds selector lambdas that turn a state T into a derived value through one to seven Selector
 * functions and a compute function. Each memoizeN call keeps its own cache in two vars that the
 * returned lambda captures: the last argument list and the last result. On every call the lambda
 * runs all its selectors, compares the new values with the stored ones through equalArgLists, and
 * calls compute only when they differ. combine1 and combine3 build the same selector-then-compute
 * chain with no cache, so compute runs on every call. Parameters are crossinline because they are
 * invoked inside the returned lambda, not directly in the function body.
 */
package app.memo

import errors.Component
import app.matching.Selector
import app.matching.ArgLists
import app.matching.equalArgLists

// Memoized selectors: compute runs again only when the selected values change.
inline fun <T, I1, I2, I3, I4, I5, I6, I7, R> memoize7 (
        crossinline selector1: Selector<T, I1>,
        crossinline selector2: Selector<T, I2>,
        crossinline selector3: Selector<T, I3>,
        crossinline selector4: Selector<T, I4>,
        crossinline selector5: Selector<T, I5>,
        crossinline selector6: Selector<T, I6>,
        crossinline selector7: Selector<T, I7>,
        crossinline compute: (I1, I2, I3, I4, I5, I6, I7) -> R
) = run {
    // Kept across calls of the returned lambda. It starts as ArgLists.NO_ARGS, so the first call
    // computes only if equalArgLists reports that value unequal to the seven results.
    var lastArgs: List<Any?> = ArgLists.NO_ARGS
    // Holds the result of the last compute and is null until compute first runs. If compute yields
    // null, the elvis at the end of the lambda throws UninitializedPropertyAccessException, and it
    // throws again on later calls that reuse that null.
    var lastR: R? = null

    val selector =
            { state: T ->
                val res1 = selector1(state)
                val res2 = selector2(state)
                val res3 = selector3(state)
                val res4 = selector4(state)
                val res5 = selector5(state)
                val res6 = selector6(state)
                val res7 = selector7(state)

                val args = listOf(res1, res2, res3, res4, res5, res6, res7)

                if (!equalArgLists(lastArgs, args)) {
                    // Reached only when some selected value changed. For example, two calls whose
                    // selectors give the same seven values run compute once, and the second call
                    // returns the cached result.
                    lastR = compute(res1, res2, res3, res4, res5, res6, res7)
                }

                lastArgs = args

                lastR ?: throw UninitializedPropertyAccessException("lastR")
            }

    // run yields this lambda, so each memoize7 call returns a selector with its own private
    // lastArgs and lastR.
    selector
}
/**
 * Same cache scheme as memoize7 with six selectors. All six still run on every call, even when the
 * cached result is reused.
 */
inline fun <T, I1, I2, I3, I4, I5, I6, R> memoize6 (
        crossinline selector1: Selector<T, I1>,
        crossinline selector2: Selector<T, I2>,
        crossinline selector3: Selector<T, I3>,
        crossinline selector4: Selector<T, I4>,
        crossinline selector5: Selector<T, I5>,
        crossinline selector6: Selector<T, I6>,
        crossinline compute: (I1, I2, I3, I4, I5, I6) -> R
) = run {
    var lastArgs: List<Any?> = ArgLists.NO_ARGS
    var lastR: R? = null

    val selector =
            { state: T ->
                val res1 = selector1(state)
                val res2 = selector2(state)
                val res3 = selector3(state)
                val res4 = selector4(state)
                val res5 = selector5(state)
                val res6 = selector6(state)

                val args = listOf(res1, res2, res3, res4, res5, res6)

                if (!equalArgLists(lastArgs, args)) {
                    // lastArgs is assigned only after this returns. If compute throws, the old
                    // list stays, and the next call with the same values tries compute again.
                    lastR = compute(res1, res2, res3, res4, res5, res6)
                }

                lastArgs = args

                lastR ?: throw UninitializedPropertyAccessException("lastR")
            }

    selector
}
/**
 * Five-selector form of the same cache scheme.
 */
inline fun <T, I1, I2, I3, I4, I5, R> memoize5 (
        crossinline selector1: Selector<T, I1>,
        crossinline selector2: Selector<T, I2>,
        crossinline selector3: Selector<T, I3>,
        crossinline selector4: Selector<T, I4>,
        crossinline selector5: Selector<T, I5>,
        crossinline compute: (I1, I2, I3, I4, I5) -> R
) = run {
    var lastArgs: List<Any?> = ArgLists.NO_ARGS
    var lastR: R? = null

    val selector =
            { state: T ->
                val res1 = selector1(state)
                val res2 = selector2(state)
                val res3 = selector3(state)
                val res4 = selector4(state)
                val res5 = selector5(state)

                val args = listOf(res1, res2, res3, res4, res5)

                if (!equalArgLists(lastArgs, args)) {
                    lastR = compute(res1, res2, res3, res4, res5)
                }

                lastArgs = args

                lastR ?: throw UninitializedPropertyAccessException("lastR")
            }

    selector
}
/**
 * Four-selector form of the same cache scheme.
 */
inline fun <T, I1, I2, I3, I4, R> memoize4 (
        crossinline selector1: Selector<T, I1>,
        crossinline selector2: Selector<T, I2>,
        crossinline selector3: Selector<T, I3>,
        crossinline selector4: Selector<T, I4>,
        crossinline compute: (I1, I2, I3, I4) -> R
) = run {
    var lastArgs: List<Any?> = ArgLists.NO_ARGS
    var lastR: R? = null

    val selector =
            { state: T ->
                val res1 = selector1(state)
                val res2 = selector2(state)
                val res3 = selector3(state)
                val res4 = selector4(state)

                val args = listOf(res1, res2, res3, res4)

                if (!equalArgLists(lastArgs, args)) {
                    lastR = compute(res1, res2, res3, res4)
                }

                lastArgs = args

                lastR ?: throw UninitializedPropertyAccessException("lastR")
            }

    selector
}
/**
 * Three-selector form of the same cache scheme.
 */
inline fun <T, I1, I2, I3, R> memoize3 (
        crossinline selector1: Selector<T, I1>,
        crossinline selector2: Selector<T, I2>,
        crossinline selector3: Selector<T, I3>,
        crossinline compute: (I1, I2, I3) -> R
) = run {
    var lastArgs: List<Any?> = ArgLists.NO_ARGS
    var lastR: R? = null

    val selector =
            { state: T ->
                val res1 = selector1(state)
                val res2 = selector2(state)
                val res3 = selector3(state)

                val args = listOf(res1, res2, res3)

                if (!equalArgLists(lastArgs, args)) {
                    lastR = compute(res1, res2, res3)
                }

                lastArgs = args

                lastR ?: throw UninitializedPropertyAccessException("lastR")
            }

    selector
}

/**
 * Example: selectors giving (1, 2) compute once. A second call with (1, 2) reuses the result, and
 * a call with (3, 2) computes again and caches the new result.
 */
inline fun <T, I1, I2, R> memoize2 (
        crossinline selector1: Selector<T, I1>,
        crossinline selector2: Selector<T, I2>,
        crossinline compute: (I1, I2) -> R
) = run {
    var lastArgs: List<Any?> = ArgLists.NO_ARGS
    var lastR: R? = null

    val selector =
            { state: T ->
                val res1 = selector1(state)
                val res2 = selector2(state)

                val args = listOf(res1, res2)

                if (!equalArgLists(lastArgs, args)) {
                    lastR = compute(res1, res2)
                }

                lastArgs = args

                lastR ?: throw UninitializedPropertyAccessException("lastR")
            }

    selector
}

/**
 * Wraps the single previous and current values in one-element lists, so the same equalArgLists
 * check used for argument lists decides whether compute runs.
 */
inline fun <T, I, R> memoize1 (
        crossinline selector: Selector<T, I>,
        crossinline compute: (I) -> R
) = run {
    // Sentinel so the first call always computes
    var lastArg: Any? = Component.ANY
    var lastR: R? = null

    val res =
            { state: T ->
                val res = selector(state)

                if (!equalArgLists(listOf(lastArg), listOf(res))) {
                    // lastArg is updated after this whether or not compute ran, so each comparison
                    // is always against the immediately preceding call.
                    lastR = compute(res)
                }

                lastArg = res

                lastR ?: throw UninitializedPropertyAccessException("lastR")
            }

    res
}

/**
 * No cache: each call runs the three selectors in order, then compute, every time.
 */
inline fun <T, I1, I2, I3, R> combine3 (
        crossinline selector1: Selector<T, I1>,
        crossinline selector2: Selector<T, I2>,
        crossinline selector3: Selector<T, I3>,
        crossinline compute: (I1, I2, I3) -> R
) = run {
    { state: T ->
        val res1 = selector1(state)
        val res2 = selector2(state)
        val res3 = selector3(state)

        // compute's value is returned directly, so unlike the memoize functions a null result
        // passes through without an exception.
        compute(res1, res2, res3)
    }
}

/**
 * Single-selector form of combine3, which also recomputes on every call.
 */
inline fun <T, I, R> combine1 (
        crossinline selector: Selector<T, I>,
        crossinline compute: (I) -> R
) = run {
    { state: T ->
        val res = selector(state)

        compute(res)
    }
}
