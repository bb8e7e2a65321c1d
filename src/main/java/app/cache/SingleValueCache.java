/*
 * Reactive cache contract for one value; getSingular and storeSingular only delegate, so
 * implementers write just save, observe, clear and onError.
 */
package app.cache;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface SingleValueCache<Value> {
    Completable save(Value value);
    Observable<option.Option<Value>> observe();
    Completable clear();
    void onError(Throwable exception);

    /** The names some callers use for observe and save. */
    default Observable<option.Option<Value>> getSingular() {
        return observe();
    }

    default Completable storeSingular(Value value) {
        return save(value);
    }
}
