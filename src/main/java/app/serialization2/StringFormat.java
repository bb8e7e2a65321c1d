/*
 * Encodes values to strings and decodes them back, using a given serializer or deserializer.
 */
package app.serialization2;

public interface StringFormat extends DescriptorProvider {
	<T> String encode(Serializer<? super T> serializer, T value);

	<T> T decode(Deserializer<T> deserializer, String string);
}
