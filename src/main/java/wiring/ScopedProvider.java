/*
 * Static helpers that memoize a provider through DoubleCheck. scope returns the result as a javax
 * Provider, and wrap adapts it to InstanceProvider through InstanceProvider.of. The private
 * constructor keeps the class from being instantiated.
 */
package wiring;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import provision.InstanceProvider;

/**
 * Scopes a provider to its component: one instance, built on the first get() (Dagger's
 * DoubleCheck, as the component's wiring names it). scope and wrap do the same.
 */
public final class ScopedProvider {
    private ScopedProvider() {
    }

    public static <P extends Provider<T>, T> Provider<T> scope(P delegate) {
        return DoubleCheck.provider(delegate);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> InstanceProvider<T> wrap(Provider<? extends T> delegate) {
        // The raw cast lets a provider of any subtype of T go into DoubleCheck, and its result is
        // then read as T.
        return InstanceProvider.of(DoubleCheck.provider((Provider) delegate));
    }
}
