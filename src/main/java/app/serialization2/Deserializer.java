/*
 * Reads a T from a kotlinx Decoder and exposes the descriptor of its shape.
 */
package app.serialization2;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;

public interface Deserializer<T> {
	T deserialize(Decoder decoder);

	SerialDescriptor getDescriptor();
}
