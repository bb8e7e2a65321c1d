/*
 * Base for buffers with a settable capacity. ensureCapacity picks the new capacity and applies it
 * through setCapacity.
 */
package core;

public abstract class GrowableBuffer<Array> {
	public static void ensureCapacity(GrowableBuffer buffer, int pattern, int length, Object keys) {
		// A non-null keys argument always throws. Otherwise capacity 4 with length 1 becomes 5,
		// while length 2 with pattern 10 sets the capacity to 10.
		if (keys != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: ensureCapacity");
		} else {
			// bit 0 of the defaults mask selects the default capacity (current + 1)
			int newCapacity = (length & 1) != 0 ? buffer.getCapacity() + 1 : pattern;
			buffer.setCapacity(newCapacity);
		}
	}

	public abstract void setCapacity(int newCapacity);

	public abstract Array getArray();

	public abstract int getCapacity();
}
