/*
 * Parameterless action that reports only completion or an error, as a Completable.
 */
package app.usecases;

public interface Interactor {
    io.reactivex.Completable request();
}
