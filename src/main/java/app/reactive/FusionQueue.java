package app.reactive;

/**
 * A SimpleQueue that can also negotiate a fusion mode.
 */
public interface FusionQueue<T> extends SimpleQueue<T> {
    /**
     * Requests a fusion mode from this queue.
     *
     * @param requestedMode the mode being requested
     */
    int requestFusion(int requestedMode);
}
