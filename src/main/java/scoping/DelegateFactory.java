/*
 * setDelegate takes a delegate only once: a null throws NullPointerException and a second call
 * throws IllegalStateException. get() throws IllegalStateException while no delegate is set, so a
 * placeholder must be filled before anything resolves through it. create(delegate) fills it at
 * once.
 */
package scoping;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A provider that stands in for one whose delegate is set later (cycles in the graph), as dagger's
 * own DelegateFactory, plus create(delegate) for a stable provider object that wraps one already
 * built.
 */
public final class DelegateFactory<T> implements Factory<T> {
    private Provider<T> delegate;

    @SuppressWarnings("unchecked")
    public static <T> DelegateFactory<T> create(Provider<? extends T> delegate) {
        DelegateFactory<T> factory = new DelegateFactory<>();
        setDelegate(factory, (Provider<T>) delegate);
        return factory;
    }

    public static <T> void setDelegate(Provider<T> delegateFactory, Provider<T> delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        // Anything that is not this class's DelegateFactory fails on this cast with
        // ClassCastException.
        DelegateFactory<T> factory = (DelegateFactory<T>) delegateFactory;
        if (factory.delegate != null) {
            throw new IllegalStateException("delegate already set");
        }
        factory.delegate = delegate;
    }

    @Override
    public T get() {
        if (delegate == null) {
            throw new IllegalStateException("delegate not set");
        }
        return delegate.get();
    }
}
