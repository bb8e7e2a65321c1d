/*
 * Reactive cache contract for values addressed by key: writes and removals return Completables,
 * while reads emit Option-wrapped results as Observable streams.
 */
package app.cache;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

public interface KeyedCache<Key, Value> {
    Completable save(Value value);
    Completable saveAll(List<? extends Value> values);
    Observable<option.Option<Value>> observe(Key key);
    Completable clear();
    void reportError(Key id, Throwable exception);
    Completable remove(Key id);
    Completable removeAll(List<? extends Value> values);
    Observable<option.Option<List<Value>>> getAll();
}
