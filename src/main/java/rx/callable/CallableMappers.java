package rx.callable;

import af.n_2;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.MaybeSource;
import io.reactivex.Observer;
import io.reactivex.SingleSource;

import java.util.concurrent.Callable;

import app.rx.s_2;

/**
 * Each method returns true when the source is a Callable and the observer has already been
 * completed, failed or subscribed to the mapped source; false when the source is no Callable.
 */
final class CallableMappers {
    /**
     * A null value from the Callable completes the observer without calling the mapper; a throw
     * from call, the mapper or the null check fails it.
     */
    static <T> boolean tryMapToCompletable(Object src, n_2<? super T, ? extends CompletableSource> mapper, CompletableObserver observer) {
        if (src instanceof Callable) {
            @SuppressWarnings("unchecked") Callable<? extends T> srcTyped = (Callable<? extends T>) src;
            Object value;
            CompletableSource cs = null;
            try {
                value = srcTyped.call();
                if (value != null) {
                    cs = cf.b_2.e(mapper.apply((T) value), "The mapper returned a null CompletableSource");
                }
            } catch (Throwable exc) {
                // Runs before the error is sent to the observer, so a fatal error is handled
                // first.
                ze.b_2.b(exc);
                bf.d_2.error(exc, observer);
                return true;
            }
            // Only a null value leaves cs null here, because a null mapper result throws inside
            // the try block.
            if (cs == null) {
                bf.d_2.complete(observer);
            } else {
                cs.subscribe(observer);
            }
            return true;
        }
        return false;
    }

    /**
     * Same contract as the completable variant, but the mapped MaybeSource is subscribed through
     * an adapter wrapping the Observer.
     */
    static <T, R> boolean tryMapToMaybe(Object src, n_2<? super T, ? extends MaybeSource<? extends R>> mapper, Observer<? super R> observer) {
        if (src instanceof Callable) {
            @SuppressWarnings("unchecked") Callable<? extends T> srcTyped = (Callable<? extends T>) src;
            Object value;
            MaybeSource ms = null;
            try {
                value = srcTyped.call();
                if (value != null) {
                    ms = cf.b_2.e(mapper.apply((T) value), "The mapper returned a null MaybeSource");
                }
            } catch (Throwable exc) {
                ze.b_2.b(exc);
                bf.d_2.error(exc, observer);
                return true;
            }
            if (ms == null) {
                bf.d_2.complete(observer);
            } else {
                // The raw observer cannot subscribe to a MaybeSource directly, so the adapter
                // bridges the two types.
                ms.subscribe(hf.h_2.d(observer));
            }
            return true;
        }
        return false;
    }

    /**
     * Same contract again; here the adapter bridges a SingleSource to the Observer.
     */
    static <T, R> boolean tryMapToSingle(Object src, n_2<? super T, ? extends SingleSource<? extends R>> mapper, Observer<? super R> observer) {
        if (src instanceof Callable) {
            @SuppressWarnings("unchecked") Callable<? extends T> srcTyped = (Callable<? extends T>) src;
            Object value;
            SingleSource rs = null;
            try {
                value = srcTyped.call();
                if (value != null) {
                    rs = cf.b_2.e(mapper.apply((T) value), "The mapper returned a null SingleSource");
                }
            } catch (Throwable exc) {
                ze.b_2.b(exc);
                bf.d_2.error(exc, observer);
                return true;
            }
            if (rs == null) {
                bf.d_2.complete(observer);
            } else {
                rs.subscribe(s_2.d(observer));
            }
            return true;
        }
        return false;
    }
}
