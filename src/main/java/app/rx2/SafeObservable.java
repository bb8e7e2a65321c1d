/*
 * Observable base whose wrapped form is a WrappedObservable passed through RxJava's onAssembly
 * hook; a Wrappable instance first replaces itself with a ToSafeObservable over its source().
 */
package app.rx2;

import io.reactivex.Observer;

import io.reactivex.Observable;

import jf.ToSafeObservable;
import jf.Wrappable;
import jf.WrappedObservable;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.disposables.Disposable;

public abstract class SafeObservable<T> extends Observable<T> {
  public abstract void subscribeActual(Observer<? super T> observer);

  /**
   * Instances that are not Wrappable are wrapped as they are.
   */
  private SafeObservable<T> toSafe() {
    return this instanceof Wrappable
        ? RxJavaPlugins.onAssemblySafe(new ToSafeObservable<>(((Wrappable) this).source()))
        : this;
  }

  public Observable<T> wrapped() {
    return RxJavaPlugins.onAssembly(new WrappedObservable<T>(toSafe()));
  }
}
