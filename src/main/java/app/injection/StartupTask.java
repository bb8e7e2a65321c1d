/*
 * Declares one startup action whose result is an RxJava Completable.
 */
package app.injection;

import io.reactivex.Completable;

public interface StartupTask {

    Completable start();
}
