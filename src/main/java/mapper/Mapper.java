/*
 * Implementers write one method, apply, which is both the mapping and the Rx function.
 */
package mapper;

import io.reactivex.functions.Function;

/**
 * Maps A to B. It is an Rx Function, so a mapper goes straight into map(); apply throws nothing.
 */
public interface Mapper<A, B> extends Function<A, B> {
    @Override
    B apply(A a);
}
