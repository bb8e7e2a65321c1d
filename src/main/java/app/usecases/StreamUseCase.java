package app.usecases;

import io.reactivex.o_2;

/**
 * Maps one parameter to an o_2 stream of T.
 */
public interface StreamUseCase<Params, T> {
    o_2<T> observe(Params params);
}
