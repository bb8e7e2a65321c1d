/*
 * Implementers write only map. The default apply forwards to it, so Rx operators end up calling
 * map.
 */
package mapper;

import io.reactivex.functions.BiFunction;

/**
 * Maps an A and a B to R. It is an Rx BiFunction, so a mapper can combine two streams.
 */
public interface BiMapper<A, B, R> extends BiFunction<A, B, R> {
    R map(A a, B b);

    @Override
    default R apply(A a, B b) {
        return map(a, b);
    }
}
