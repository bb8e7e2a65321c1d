package app.reactive;

import java.util.concurrent.Callable;

/**
 * A callable whose {@code call()} throws no checked exception.
 *
 * @param <T> the value type returned
 */
public interface ValueCallable<T> extends Callable<T> {

    /**
     * Narrowed so callers need not catch a checked exception.
     */
    @Override
    T call();
}
