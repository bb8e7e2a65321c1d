/*
 * Maps parameters to an Observable stream of results, one call per parameters.
 */
package app.usecases;

import io.reactivex.Observable;

public interface StreamUseCase<Params, T> {
    Observable<T> observe(Params params);
}
