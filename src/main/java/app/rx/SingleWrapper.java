/*
 * Adapts a SingleSource into an Observable by subscribing the source with a
 * ForwardingSingleObserver for each observer. That object is the Single's observer and, through
 * DeferredScalarDisposable, the Disposable handed downstream. Success emits the value and then
 * completes, an error goes out through error(), and disposing it also disposes the upstream
 * Single. wrap is public and static, so it can also be used outside subscribeActual.
 */
package app.rx;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

import io.reactivex.internal.observers.DeferredScalarDisposable;

/**
 * Exposes a single source as an Observable.
 *
 * @param <T> the element type
 */
public final class SingleWrapper<T> extends Observable<T> {

    final SingleSource<? extends T> source;

    public SingleWrapper(SingleSource<? extends T> source) {
        this.source = source;
    }

    public static <T> SingleObserver<T> wrap(Observer<? super T> s) {
        return new ForwardingSingleObserver<T>(s);
    }
    
    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(wrap(observer));
    }

    static final class ForwardingSingleObserver<T> extends DeferredScalarDisposable<T> implements SingleObserver<T> {

        private static final long serialVersionUID = 3786543492451018833L;

        Disposable upstream;

        ForwardingSingleObserver(Observer<? super T> actual) {
            super(actual);
        }

        @Override
        public void dispose() {
            super.dispose();
            // This also disposes the Single. upstream is set before the observer can call this,
            // because the observer only gets this object from onSubscribe.
            upstream.dispose();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // A repeated onSubscribe is rejected and its Disposable disposed, keeping the first
            // upstream and signalling downstream once.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            complete(value);
        }

        @Override
        public void onError(Throwable e) {
            error(e);
        }
    }
}
