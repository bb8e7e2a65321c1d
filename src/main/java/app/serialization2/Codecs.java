/*
 * Static entry points for getting a Codec: by KClass together with codecs for its type arguments,
 * by reflective Type, or by KClass alone. Each one forwards the same arguments to ClassSerializers
 * or TypeSerializers; createFromTypeOrNull forwards to serializerOrNull.
 */
package app.serialization2;

import kotlinx.serialization.modules.SerializersModule;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.reflect.KClass;

public final class Codecs {
	public static final <T> Codec<T> createCodec(
		SerializersModule schema, KClass<T> type, List<? extends Codec<Object>> codecs
	) {
		return ClassSerializers.serializerWithArguments(schema, type, codecs);
	}

	public static final Codec<Object> createFromType(SerializersModule schema, Type type) {
		return TypeSerializers.serializer(schema, type);
	}

	public static final Codec<Object> createFromTypeOrNull(SerializersModule schema, Type type) {
		return TypeSerializers.serializerOrNull(schema, type);
	}

	public static final <T> Codec<T> createForClass(KClass<T> type) {
		return ClassSerializers.serializerFor(type);
	}
}
