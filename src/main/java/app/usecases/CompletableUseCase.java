/*
 * Runs a parameterised action that reports only completion or an error.
 */
package app.usecases;

public interface CompletableUseCase<Params> {
    io.reactivex.Completable execute(Params params);
}
