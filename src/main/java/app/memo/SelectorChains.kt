/*
 * Receiver-first chains and variants of the memoized and plain selector builders. The
 * memoizeNullable functions keep their cache in the returned closure: the last selected value, the
 * last result and a computed flag. Each returned selector therefore has its own one-entry cache,
 * shared by every caller. Multi-input forms pack the selected values into a List, whose
 * element-wise equality decides whether compute runs again.
 */
package app.memo

import app.matching.Selector

// Chained forms of the helpers in MemoSelectors.kt: the receiver is the first selector.

infix fun <T, I, R> Selector<T, I>.memoize1(compute: (I) -> R): Selector<T, R> =
    memoize1(this, compute)

fun <T, I1, I2, R> Selector<T, I1>.memoize2(
    selector2: Selector<T, I2>,
    compute: (I1, I2) -> R
): Selector<T, R> = memoize2(this, selector2, compute)

fun <T, I1, I2, I3, R> Selector<T, I1>.memoize3(
    selector2: Selector<T, I2>,
    selector3: Selector<T, I3>,
    compute: (I1, I2, I3) -> R
): Selector<T, R> = memoize3(this, selector2, selector3, compute)

fun <T, I1, I2, I3, I4, R> Selector<T, I1>.memoize4(
    selector2: Selector<T, I2>,
    selector3: Selector<T, I3>,
    selector4: Selector<T, I4>,
    compute: (I1, I2, I3, I4) -> R
): Selector<T, R> = memoize4(this, selector2, selector3, selector4, compute)

fun <T, I1, I2, I3, I4, I5, R> Selector<T, I1>.memoize5(
    selector2: Selector<T, I2>,
    selector3: Selector<T, I3>,
    selector4: Selector<T, I4>,
    selector5: Selector<T, I5>,
    compute: (I1, I2, I3, I4, I5) -> R
): Selector<T, R> = memoize5(this, selector2, selector3, selector4, selector5, compute)

fun <T, I1, I2, I3, I4, I5, I6, I7, R> Selector<T, I1>.memoize7(
    selector2: Selector<T, I2>,
    selector3: Selector<T, I3>,
    selector4: Selector<T, I4>,
    selector5: Selector<T, I5>,
    selector6: Selector<T, I6>,
    selector7: Selector<T, I7>,
    compute: (I1, I2, I3, I4, I5, I6, I7) -> R
): Selector<T, R> =
    memoize7(this, selector2, selector3, selector4, selector5, selector6, selector7, compute)

/**
 * Like memoize1, but compute may give null: a flag, not the result, tells whether it has run.
 */
fun <T, I, R> Selector<T, I>.memoizeNullable(compute: (I) -> R?): Selector<T, R?> =
    memoizeNullable1(this, compute)

/**
 * Example: the selector gives 3 and compute returns null; a second call that again selects 3 finds
 * computed true and equal args, so it returns the cached null without calling compute. Args are
 * compared with equals, not identity.
 */
fun <T, I, R> memoizeNullable1(selector: Selector<T, I>, compute: (I) -> R?): Selector<T, R?> {
    var computed = false
    var lastArg: I? = null
    var lastR: R? = null
    return { state: T ->
        val arg = selector(state)
        if (!computed || lastArg != arg) {
            lastR = compute(arg)
            computed = true
        }
        // Storing the arg even when nothing was recomputed keeps lastArg equal to the latest
        // selected value.
        lastArg = arg
        lastR
    }
}

/**
 * A new list is built on every call, but List equality compares elements, so (1, "a") then (1,
 * "a") reuses the result while (1, "b") recomputes.
 */
fun <T, I1, I2, R> memoizeNullable2(
    selector1: Selector<T, I1>,
    selector2: Selector<T, I2>,
    compute: (I1, I2) -> R?
): Selector<T, R?> = memoizeNullable1({ state: T -> listOf(selector1(state), selector2(state)) }) {
    // The casts hold because the list was built just above from selector1 and selector2, in that
    // order.
    @Suppress("UNCHECKED_CAST")
    compute(it[0] as I1, it[1] as I2)
}

fun <T, I1, I2, I3, I4, I5, R> memoizeNullable5(
    selector1: Selector<T, I1>,
    selector2: Selector<T, I2>,
    selector3: Selector<T, I3>,
    selector4: Selector<T, I4>,
    selector5: Selector<T, I5>,
    compute: (I1, I2, I3, I4, I5) -> R?
): Selector<T, R?> = memoizeNullable1({ state: T ->
    listOf(selector1(state), selector2(state), selector3(state), selector4(state), selector5(state))
}) {
    // Index i holds the value of selector i+1, as packed above; changing that order would mismatch
    // the casts.
    @Suppress("UNCHECKED_CAST")
    compute(it[0] as I1, it[1] as I2, it[2] as I3, it[3] as I4, it[4] as I5)
}

// Plain compositions: nothing cached, compute runs on every call.

fun <T, I, R> Selector<T, I>.toSelector(compute: (I) -> R): Selector<T, R> = combine1(this, compute)

/**
 * Same composition as toSelector; only the declared result type differs.
 */
fun <T, I, R> Selector<T, I>.toNullableSelector(compute: (I) -> R?): Selector<T, R?> =
    combine1(this, compute)

fun <T, I, R> Selector<T, I>.mapSelector(compute: (I) -> R): Selector<T, R> = combine1(this, compute)

/**
 * Without the JVM name, this function and the mapSelector extension above would compile to the
 * same static signature taking two functions.
 */
@JvmName("mapSelectorOf")
fun <T, I, R> mapSelector(selector: Selector<T, I>, compute: (I) -> R): Selector<T, R> =
    combine1(selector, compute)

/**
 * Selectors run in argument order, receiver first, so any side effects in them happen in that
 * order.
 */
fun <T, I1, I2, R> Selector<T, I1>.combine2(
    selector2: Selector<T, I2>,
    compute: (I1, I2) -> R
): Selector<T, R> = { state: T -> compute(this(state), selector2(state)) }

/**
 * Delegates to the non-receiver combine3 with the receiver as the first selector.
 */
fun <T, I1, I2, I3, R> Selector<T, I1>.combine3(
    selector2: Selector<T, I2>,
    selector3: Selector<T, I3>,
    compute: (I1, I2, I3) -> R
): Selector<T, R> = combine3(this, selector2, selector3, compute)

fun <T, I1, I2, I3, I4, R> Selector<T, I1>.combine4(
    selector2: Selector<T, I2>,
    selector3: Selector<T, I3>,
    selector4: Selector<T, I4>,
    compute: (I1, I2, I3, I4) -> R
): Selector<T, R> = { state: T ->
    compute(this(state), selector2(state), selector3(state), selector4(state))
}

fun <T, I1, I2, I3, I4, I5, I6, R> Selector<T, I1>.combine6(
    selector2: Selector<T, I2>,
    selector3: Selector<T, I3>,
    selector4: Selector<T, I4>,
    selector5: Selector<T, I5>,
    selector6: Selector<T, I6>,
    compute: (I1, I2, I3, I4, I5, I6) -> R
): Selector<T, R> = { state: T ->
    compute(
        this(state), selector2(state), selector3(state),
        selector4(state), selector5(state), selector6(state)
    )
}
