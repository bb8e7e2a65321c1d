/*
 * Shortcuts for flat-mapping a source that is a Callable into a Completable, Maybe or Single. The
 * value is computed at once, on the calling thread, and the observer is connected straight to the
 * mapped source. All three methods have the same shape and differ only in how they adapt the
 * observer. The Completable method subscribes the observer as it is, while the Maybe and Single
 * methods wrap it so results arrive as Observable signals. A false result leaves the observer
 * untouched, so the caller still has to subscribe it.
 */
package rx.callable;

import io.reactivex.functions.Function;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.MaybeSource;
import io.reactivex.Observer;
import io.reactivex.SingleSource;

import java.util.concurrent.Callable;

import io.reactivex.internal.operators.single.SingleToObservable;

/**
 * Each method returns true when the source is a Callable and the observer has already been
 * completed, failed or subscribed to the mapped source; false when the source is no Callable.
 */
final class CallableMappers {
    static <T> boolean tryMapToCompletable(Object src, Function<? super T, ? extends CompletableSource> mapper, CompletableObserver observer) {
        if (src instanceof Callable) {
            @SuppressWarnings("unchecked") Callable<? extends T> srcTyped = (Callable<? extends T>) src;
            Object value;
            CompletableSource cs = null;
            try {
                // call() runs synchronously here, so its work happens during subscription.
                value = srcTyped.call();
                // A null value means the Callable is empty: the mapper is skipped and the observer
                // completes with no items.
                if (value != null) {
                    // A null from the mapper becomes a NullPointerException inside the try, so it
                    // reaches the observer as an error like any other failure.
                    cs = io.reactivex.internal.functions.ObjectHelper.requireNonNull(mapper.apply((T) value), "The mapper returned a null CompletableSource");
                }
            } catch (Throwable exc) {
                // Fatal errors such as VirtualMachineError are rethrown rather than delivered;
                // every other failure is reported through the observer.
                io.reactivex.exceptions.Exceptions.throwIfFatal(exc);
                // EmptyDisposable.error calls onSubscribe and then onError, so the observer
                // protocol holds even though no source was subscribed.
                io.reactivex.internal.disposables.EmptyDisposable.error(exc, observer);
                return true;
            }
            if (cs == null) {
                io.reactivex.internal.disposables.EmptyDisposable.complete(observer);
            } else {
                cs.subscribe(observer);
            }
            return true;
        }
        return false;
    }

    static <T, R> boolean tryMapToMaybe(Object src, Function<? super T, ? extends MaybeSource<? extends R>> mapper, Observer<? super R> observer) {
        if (src instanceof Callable) {
            @SuppressWarnings("unchecked") Callable<? extends T> srcTyped = (Callable<? extends T>) src;
            Object value;
            MaybeSource ms = null;
            try {
                value = srcTyped.call();
                if (value != null) {
                    ms = io.reactivex.internal.functions.ObjectHelper.requireNonNull(mapper.apply((T) value), "The mapper returned a null MaybeSource");
                }
            } catch (Throwable exc) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(exc);
                io.reactivex.internal.disposables.EmptyDisposable.error(exc, observer);
                return true;
            }
            if (ms == null) {
                io.reactivex.internal.disposables.EmptyDisposable.complete(observer);
            } else {
                // MaybeToObservable adapts the Observer so a success arrives as one item followed
                // by completion; an empty Maybe completes with no items.
                ms.subscribe(io.reactivex.internal.operators.maybe.MaybeToObservable.create(observer));
            }
            return true;
        }
        return false;
    }

    static <T, R> boolean tryMapToSingle(Object src, Function<? super T, ? extends SingleSource<? extends R>> mapper, Observer<? super R> observer) {
        if (src instanceof Callable) {
            @SuppressWarnings("unchecked") Callable<? extends T> srcTyped = (Callable<? extends T>) src;
            Object value;
            SingleSource rs = null;
            try {
                value = srcTyped.call();
                if (value != null) {
                    rs = io.reactivex.internal.functions.ObjectHelper.requireNonNull(mapper.apply((T) value), "The mapper returned a null SingleSource");
                }
            } catch (Throwable exc) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(exc);
                io.reactivex.internal.disposables.EmptyDisposable.error(exc, observer);
                return true;
            }
            if (rs == null) {
                io.reactivex.internal.disposables.EmptyDisposable.complete(observer);
            } else {
                // SingleToObservable turns the Single's success into one onNext followed by
                // onComplete for this Observer.
                rs.subscribe(SingleToObservable.create(observer));
            }
            return true;
        }
        return false;
    }
}
