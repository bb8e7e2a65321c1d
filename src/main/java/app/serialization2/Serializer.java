package app.serialization2;

import ah.SerialDescriptor;

import bh.Encoder;

/**
 * The descriptor must describe the same shape that serialize writes.
 */
public interface Serializer<T> {
	void serialize(Encoder encoder, T value);

	SerialDescriptor getDescriptor();
}
