/*
 * A two-case result type in which Left holds one outcome and Right the other, as used by EitherKt.
 */
package peltatra

sealed class Either<out L, out R> {


    companion object {
        fun <L> left(o: L): Either<L, Nothing> = Left(o)
    }

    data class Left<out L>(val left : L) : Either<L, Nothing>()
    data class Right<out R>(val right : R): Either<Nothing, R>()
}
