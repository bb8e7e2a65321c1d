/*
 * A static-only helper like ScopedProvider, except that it returns DoubleCheck's wrapper itself.
 * The raw cast lets a provider of any subtype of T be scoped as a Provider of T.
 */
package scoping;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Scopes a provider to its component: the first get() builds the instance and every later get()
 * returns that same instance (Dagger's DoubleCheck, as the component's wiring names it).
 */
public final class Singleton {
    private Singleton() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Provider<T> of(Provider<? extends T> delegate) {
        return DoubleCheck.provider((Provider) delegate);
    }
}
