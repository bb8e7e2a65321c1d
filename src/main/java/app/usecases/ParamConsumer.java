/*
 * Consumes a parameter value with no result and no reactive signal.
 */
package app.usecases;

public interface ParamConsumer<Params> {
    void accept(Params params);
}
