/*
 * Turns parameters directly into a result, with no reactive wrapper.
 */
package app.usecases;

public interface ValueUseCase<Params, T> {
    T transform(Params params);
}
