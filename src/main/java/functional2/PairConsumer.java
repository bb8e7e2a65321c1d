package functional2;

/**
 * Accepts two values.
 */
public interface PairConsumer<T, U> {
	/**
	 * Takes both values at once; no result is returned.
	 */
	void accept(T t, U u);
}
