/*
 * setDelegate picks the placeholder's kind at run time. Dagger's DelegateFactory and this
 * package's DelegateFactory are filled through their own setDelegate, and any other provider is
 * treated as a DelegatingProvider. Each kind accepts one delegate, and get() here throws until it
 * has one.
 */
package scoping;

import dagger.internal.DelegateFactory;
import inject.InstanceProvider;
import javax.inject.Provider;

/**
 * Stands in for a binding that takes part in a cycle: it is handed to the providers that need the
 * binding before the binding exists, and setDelegate fills it in once the real provider is built
 * (Dagger's DelegateFactory, as the component's wiring names it).
 */
public final class DelegatingProvider<T> implements InstanceProvider<T> {
    private Provider<? extends T> delegate;

    @Override
    public T get() {
        if (delegate == null) {
            throw new IllegalStateException("delegate not set");
        }
        return delegate.get();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> void setDelegate(Provider<T> delegating, Provider<? extends T> delegate) {
        if (delegating instanceof DelegateFactory) {
            // The raw casts pass the bounded delegate to setters that want the exact type; the
            // objects themselves are unchanged.
            DelegateFactory.setDelegate((Provider) delegating, (Provider) delegate);
            return;
        }
        if (delegating instanceof scoping.DelegateFactory) {
            scoping.DelegateFactory.setDelegate((Provider) delegating, (Provider) delegate);
            return;
        }
        DelegatingProvider<T> holder = (DelegatingProvider<T>) delegating;
        if (holder.delegate != null) {
            throw new IllegalStateException("delegate already set");
        }
        holder.delegate = delegate;
    }
}
