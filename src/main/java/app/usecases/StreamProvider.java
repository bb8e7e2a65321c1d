package app.usecases;

import io.reactivex.o_2;

/**
 * Takes no parameters and exposes an o_2 stream of T.
 */
public interface StreamProvider<T> {
    o_2<T> getStream();
}
