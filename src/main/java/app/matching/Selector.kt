package app.matching

/**
 * Reads one value out of a state. A plain function type, so lambdas, function references and the
 * memoized selectors of app.memo all serve as selectors.
 */
typealias Selector<S, R> = (S) -> R

/**
 * Builds a selector from a lambda: `Selector { state -> state.x }`.
 */
fun <S, R> Selector(select: (S) -> R): Selector<S, R> = select
