/*
 * Maps parameters to a Single that emits one result or an error.
 */
package app.usecases;

import io.reactivex.Single;

public interface SingleUseCase<Params, T> {
    Single<T> fetch(Params params);
}
