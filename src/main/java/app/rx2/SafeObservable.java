package app.rx2;

import af.Observer;

import io.reactivex.o_2;

import jf.ToSafeObservable;
import jf.Wrappable;
import jf.WrappedObservable;

import sf.RxPlugins;

import ye.Disposable;

/**
 * Base for observables with a separate subscribe entry point; wrapped() exposes them as a plain
 * o_2.
 */
public abstract class SafeObservable<T> extends o_2<T> {
  public abstract void subscribeActual(Observer<? super Disposable> observer);

  /**
   * Wrappable instances are rebuilt from their source(); any other instance is returned unchanged.
   */
  private SafeObservable<T> toSafe() {
    return this instanceof Wrappable
        ? RxPlugins.onAssemblySafe(new ToSafeObservable<>(((Wrappable) this).source()))
        : this;
  }

  /**
   * Each call builds a new wrapper and passes it through RxPlugins.onAssembly.
   */
  public o_2<T> wrapped() {
    return RxPlugins.onAssembly(new WrappedObservable<T>(toSafe()));
  }
}
