package app.memoize

import app.matching.Selector

/**
 * Chained form of memoize1: `selector memoize1 { ... }`.
 */
infix fun <T, I, R> Selector<T, I>.memoize1(compute: (I) -> R): Selector<T, R> =
    memoize1(this, compute)
