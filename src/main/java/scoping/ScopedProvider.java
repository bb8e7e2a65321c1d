/*
 * The raw cast accepts providers of subtypes of T. The method reference adapts the single
 * DoubleCheck wrapper to InstanceProvider, so all get() calls share its instance.
 */
package scoping;

import dagger.internal.DoubleCheck;
import inject.InstanceProvider;
import javax.inject.Provider;

/**
 * Scopes a provider to its component: the first get() builds the instance and every later get()
 * returns that same instance (Dagger's DoubleCheck, as the component's wiring names it).
 */
public final class ScopedProvider {
    private ScopedProvider() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> InstanceProvider<T> scope(Provider<? extends T> delegate) {
        final Provider<T> scoped = DoubleCheck.provider((Provider) delegate);
        return scoped::get;
    }
}
