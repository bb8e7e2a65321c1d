/*
 * Observable base holding a fixed key, readable only within app.rx2.
 */
package app.rx2;

import io.reactivex.Observable;

public abstract class KeyedObservable<K, T> extends Observable<T> {
  final K key;

  protected KeyedObservable(K key) {
    this.key = key;
  }
}
