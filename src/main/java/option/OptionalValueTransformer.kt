/*
 * Drops empty Option values from an observable stream and unwraps the present ones, so downstream
 * sees only real values. getUnsafe runs only after the isSome filter, so it never receives an
 * empty option.
 */
package option

import option.Option
import option.OptionUnsafe
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

class OptionalValueTransformer<T> : ObservableTransformer<Option<T>, T> {


    override fun apply(upstream: Observable<Option<T>>): ObservableSource<T> {
        val values: Observable<Option<T>> =
            upstream
                .filter { it.isSome }
        val integers: Observable<T> =
            values
                .map { OptionUnsafe.getUnsafe(it) }

        return integers
    }

    companion object {
        fun <T> create(): OptionalValueTransformer<T> {
            return OptionalValueTransformer()
        }
    }
}
