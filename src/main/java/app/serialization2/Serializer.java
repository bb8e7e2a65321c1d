/*
 * Writes a T into a kotlinx Encoder and exposes its SerialDescriptor.
 */
package app.serialization2;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Encoder;

public interface Serializer<T> {
	void serialize(Encoder encoder, T value);

	SerialDescriptor getDescriptor();
}
