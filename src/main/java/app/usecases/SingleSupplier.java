package app.usecases;

import io.reactivex.x_2;

/**
 * Takes no parameters and returns an x_2 stream of T.
 */
public interface SingleSupplier<T> {
    x_2<T> fetch();
}
