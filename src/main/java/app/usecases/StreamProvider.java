/*
 * Exposes an Observable stream of values without taking any parameters.
 */
package app.usecases;

import io.reactivex.Observable;

public interface StreamProvider<T> {
    Observable<T> getStream();
}
