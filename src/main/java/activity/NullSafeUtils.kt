package activity

/**
 * The block runs only when both values are non-null; otherwise the result is null and the block is
 * not called.
 */
inline fun <T1 : Any, T2 : Any, R : Any> zipIfNotNull(
    p1: T1?,
    p2: T2?,
    block: (T1, T2) -> R
): R? = if (p1 != null && p2 != null) block(p1, p2) else null

/**
 * This locks on the list itself, so other code must lock the same list to be excluded.
 */
inline fun <reified T : Any> ArrayList<T>.removeSynchronized(item: T) {
    synchronized(this) { if (contains(item)) remove(item) }
}

/**
 * The same helpers for callers that name them through NullSafeUtils.
 */
object NullSafeUtils {
    inline fun <T1 : Any, T2 : Any, R : Any> zipIfNotNull(p1: T1?, p2: T2?, block: (T1, T2) -> R): R? =
        activity.zipIfNotNull(p1, p2, block)

    inline fun <reified T : Any> removeSynchronized(list: ArrayList<T>, item: T) = list.removeSynchronized(item)
}
