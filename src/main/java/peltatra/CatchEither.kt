package peltatra

/** [nonBlockingTryCatch] under the name the epics use: an Exception becomes Left, a value Right. */
suspend inline fun <T> catchEither(crossinline block: suspend () -> T): Either<Exception, T> =
    nonBlockingTryCatch { block() }
