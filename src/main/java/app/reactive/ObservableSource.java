package app.reactive;

/**
 * A source that can hand out its stream as an {@code io.reactivex.o_2}.
 * @param <T> the value type
 */
public interface ObservableSource<T> {
    /**
     * Each call may hand back a new stream object.
     */
    io.reactivex.Observable<T> asObservable();
}
