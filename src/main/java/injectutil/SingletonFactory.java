/*
 * Wraps the delegate in Dagger's DoubleCheck, which builds once under a lock and caches the
 * result. The cast widens ? extends T to T, and the provider only hands values out.
 */
package injectutil;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Scopes a screen's view model provider: the first get() builds the instance, later calls hand out
 * the same one.
 */
public final class SingletonFactory {
    private SingletonFactory() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Provider<T> create(Provider<? extends T> delegate) {
        return DoubleCheck.provider((Provider<T>) delegate);
    }
}
