/*
 * Adapts a SingleSource into a Flowable. Each subscription subscribes the source with a new bridge
 * that is both the Single's observer and the subscriber's Subscription. Success goes through
 * DeferredScalarSubscription.complete, which emits the value and completes once the subscriber has
 * requested. Errors pass straight to the subscriber, and cancelling disposes the upstream Single.
 */
package app.rx;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.disposables.Disposable;

import io.reactivex.Flowable;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

import org.reactivestreams.Subscriber;

import io.reactivex.internal.subscriptions.DeferredScalarSubscription;

/**
 * Wraps a single source and exposes it as a Flowable.
 *
 * @param <T> the value type
 */
public final class SingleToObservable<T> extends Flowable<T> {

    final SingleSource<? extends T> source;

    public SingleToObservable(SingleSource<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> d) {
        source.subscribe(new SingleToObservableObserver<T>(d));
    }

    static final class SingleToObservableObserver<T> extends DeferredScalarSubscription<T> implements SingleObserver<T> {

        private static final long serialVersionUID = 187782011903685568L;

        Disposable upstream;

        SingleToObservableObserver(Subscriber<? super T> actual) {
            super(actual);
        }

        @Override
        public void cancel() {
            super.cancel();
            // This also stops the Single's work. upstream is already set, because the subscriber
            // receives this object only from onSubscribe.
            upstream.dispose();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe and disposes the newcomer, so only the first
            // upstream is kept and the subscriber gets onSubscribe once.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            complete(value);
        }

    }
}
