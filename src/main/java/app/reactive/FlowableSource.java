package app.reactive;

/**
 * A source that can hand out its stream as an {@code io.reactivex.i_2}.
 * @param <T> the value type
 */
public interface FlowableSource<T> {
    /**
     * Each call may hand back a new stream object.
     */
    io.reactivex.Flowable<T> asFlowable();
}
