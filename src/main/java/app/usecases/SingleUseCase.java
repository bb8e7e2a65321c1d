package app.usecases;

import io.reactivex.x_2;

/**
 * Maps one parameter to an x_2 of T.
 */
public interface SingleUseCase<Params, T> {
    x_2<T> fetch(Params params);
}
