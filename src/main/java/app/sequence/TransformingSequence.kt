/*
 * Lazily applies the transformer to each element of the wrapped sequence. Each call to iterator()
 * starts a fresh pass.
 */
package app.sequence

class TransformingSequence<T, R>(private val sequence: Sequence<T>,
                                 private val transformer: (T) -> R
) : Sequence<R> {
    override fun iterator(): Iterator<R> {
        return object : Iterator<R> {
            val iterator = sequence.iterator()

            override fun hasNext() = iterator.hasNext()
            /**
             * Runs the transformer once per call, so values are recomputed on every pass.
             */
            override fun next() = transformer(iterator.next())
        }
    }

}
