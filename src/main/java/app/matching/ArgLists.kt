package app.matching

/**
 * Argument lists for the memoized selectors, compared with [equalArgLists].
 */
object ArgLists {
    /** Equal to no list of selected values, so a memoized selector computes on its first call. */
    @JvmField
    val NO_ARGS: List<Any?> = emptyList()
}
