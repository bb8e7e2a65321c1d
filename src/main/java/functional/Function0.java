/*
 * Functional interface whose invoke takes no arguments and returns R.
 */
package functional;

import kotlin.Function;

public interface Function0<R> extends Function<R> {
    R invoke();
}
