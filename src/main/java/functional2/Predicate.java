package functional2;

/**
 * Tests a single value.
 */
public interface Predicate<T> {
	/**
	 * Returns true when the value passes the test.
	 */
	boolean test(T t);
}
