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

    public static <P extends Provider<T>, T> Provider<T> of(P delegate) {
        return DoubleCheck.provider(delegate);
    }
}
