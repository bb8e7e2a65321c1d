/*
 * Runtime-retained annotation holding a list of names. Its empty Target means it can be used only
 * as a value inside other annotations.
 */
package app.serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface ServiceNames {
    String[] names();
}
