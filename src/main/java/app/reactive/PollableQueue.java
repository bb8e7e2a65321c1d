package app.reactive;

/**
 * A SimpleQueue whose {@code poll()} throws no checked exception.
 *
 * @param <T> the value type
 */
public interface PollableQueue<T> extends SimpleQueue<T> {

    /**
     * Narrowed so callers need not catch a checked exception.
     */
    @Override
    T poll();
}
