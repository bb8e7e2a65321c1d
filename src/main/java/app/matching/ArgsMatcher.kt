/*
 * Compares two values by wrapping each one in a single-item list and comparing the lists element
 * by element with ==.
 */
package app.matching

/**
 * Equality check through arguments.
 */
fun equalArgs(a: Any?, b: Any?): Boolean {

    // If either value is null the result is false, even when both are null.
    return if (a != null && b != null) {

        val lastArgs = listOf(a)
        val args = listOf(b)

        equalArgLists(lastArgs, args)

    } else false

}

fun equalArgLists(lastArgs: List<Any?>, args: List<Any?>): Boolean {
    if (lastArgs.size != args.size) return false

    for (i in lastArgs.indices)
        if (lastArgs[i] != args[i]) return false

    return true
}
