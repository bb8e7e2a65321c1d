package app.reactive;

/**
 * Minimal queue contract; poll may throw a checked exception, which PollableQueue narrows away.
 */
public interface SimpleQueue<T> {
    /**
     * Adds to queue
     *
     * @param value the value to offer into the queue
     */
    boolean offer(T value);

    /**
     * Takes a previously enqueued value.
     */
    T poll() throws Exception;

    /**
     * Returns true if this queue is empty.
     */
    boolean isEmpty();

    /**
     * Removes all elements from the queue.
     */
    void clear();
}
