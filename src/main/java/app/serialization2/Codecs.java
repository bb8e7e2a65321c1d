package app.serialization2;

import fh.SerializerModule;

import java.lang.reflect.Type;
import java.util.List;

import pg.KClass;

public final class Codecs {
	/**
	 * The codecs list supplies codecs for the type's type arguments, in declaration order.
	 */
	public static final <T> Codec<T> createCodec(
		SerializerModule schema, KClass<T> type, List<? extends Codec<Object>> codecs
	) {
		return ClassSerializers.serializerWithArguments(schema, type, codecs);
	}

	public static final Codec<Object> createFromType(SerializerModule schema, Type type) {
		return TypeSerializers.serializer(schema, type);
	}

	/**
	 * Unlike createFromType, this variant may return null when no codec is found.
	 */
	public static final Codec<Object> createFromTypeOrNull(SerializerModule schema, Type type) {
		return TypeSerializers.serializerOrNull(schema, type);
	}

	public static final <T> Codec<T> createForClass(KClass<T> type) {
		return ClassSerializers.serializerFor(type);
	}
}
