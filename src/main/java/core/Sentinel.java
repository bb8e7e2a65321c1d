/*
 * Returns the same Object instance on every getMarker call, so == can detect it.
 */
package core;

public final class Sentinel {
	private static final Object MARKER = new Object();

	public static final Object getMarker() {
		return MARKER;
	}
}
