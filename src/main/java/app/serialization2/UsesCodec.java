/*
 * Runtime-visible type annotation that names a Codec class in with; when no class is given, with
 * holds the Codec interface itself.
 */
package app.serialization2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface UsesCodec {
	Class<? extends Codec> with() default Codec.class;
}
