package activity

import option.Option

/**
 * Returns the value from fold's first branch, or null from the second.
 */
fun <T : Any> Option<T>.getOrNull(): T? {
    return this.fold(
        { it },
        { null }
    )
}
