/*
 * Joins Serializer and Deserializer into one type, with getDescriptor redeclared once for both.
 */
package app.serialization2;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Codec<T> extends Serializer<T>, Deserializer<T> {
	@Override
	SerialDescriptor getDescriptor();
}
