/*
 * Holds one shared zero-length Codec array for callers needing an empty array.
 */
package core;

import app.serialization2.Codec;

public final class EmptyArrays {
	public static final Codec<?>[] EMPTY = new Codec[0];
}
