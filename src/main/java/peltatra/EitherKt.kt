/*
 * Runs a block and returns its value as Right, or a thrown Exception as Left; other Throwables
 * still propagate.
 */
package peltatra

/**
 * Because CancellationException is an Exception, coroutine cancellation inside the block also
 * comes back as a Left.
 */
suspend inline fun <T> nonBlockingTryCatch(block: suspend () -> T): Either<Exception, T> {
    return try {
        Either.Right(block())
    }
    catch (e:Exception) {
        Either.Left(e)
    }
}

fun <T> tryCatch(block: () -> T): Either<Exception, T> {
    return try {
        Either.Right(block())
    }
    catch (e:Exception) {
        Either.Left(e)
    }
}
