package functional

/**
 * A one-argument function, written like a constructor call: EntityFunction<A, B> { a -> b }.
 */
@Suppress("FunctionName")
fun <T, R> EntityFunction(function: (T) -> R): (T) -> R = function
