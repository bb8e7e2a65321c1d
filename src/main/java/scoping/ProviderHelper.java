/*
 * A static-only helper: the private constructor blocks instances, and wrap hands the delegate to
 * DoubleCheck.provider and returns the result as a plain Provider.
 */
package scoping;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Scopes a provider to its component: one instance, built on the first get() (Dagger's
 * DoubleCheck, as the component's wiring names it).
 */
public final class ProviderHelper {
    private ProviderHelper() {
    }

    public static <P extends Provider<T>, T> Provider<T> wrap(P delegate) {
        return DoubleCheck.provider(delegate);
    }
}
