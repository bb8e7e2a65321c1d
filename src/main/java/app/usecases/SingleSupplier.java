/*
 * Supplies one value or an error through a Single, taking no parameters.
 */
package app.usecases;

import io.reactivex.Single;

public interface SingleSupplier<T> {
    Single<T> fetch();
}
