/*
 * Reads and writes a named field of an object through reflection, turning on access to non-public
 * fields first. Both methods look the field up in one of two places: a class given by its full
 * name, or the object's own runtime class when no name is given. They log class-not-found and
 * missing-field failures rather than throwing them. A null object does nothing: reading returns
 * null and writing changes nothing.
 */
package app.util

import com.quatato.Services
import java.lang.reflect.Field

object ReflectionUtil {
    
    /**
     * Returns null for a null object or a failed lookup. For a generic T the cast is unchecked, so
     * a value of the wrong type is still returned, and the error only shows later at the caller.
     */
    fun <T> getField(obj: Any?, fieldName: String, clazz: String? = null): T? {
        var field: Field? = null
        var value: Any? = null
        
        try {
            if (obj != null) {
                // getDeclaredField sees only fields declared by that exact class, not inherited
                // ones. An inherited field therefore needs its declaring class named in clazz, and
                // an empty clazz counts as absent.
                field = if (clazz?.isNotEmpty() == true) {
                    val fieldClass = Class.forName(clazz)
                    fieldClass.getDeclaredField(fieldName).apply {
                        isAccessible = true
                    }
                } else {
                    obj::class.java.getDeclaredField(fieldName).apply {
                        isAccessible = true
                    }
                }
                value = field.get(obj)
            }
        } catch (e: ClassNotFoundException) {
            Services.getLogger().log(ReflectionFieldError.GET_FIELD_CLASS_NOT_FOUND, e, fieldName, clazz)
        } catch (e: NoSuchFieldException) {
            Services.getLogger().log(ReflectionFieldError.GET_FIELD_NOT_FOUND, e, fieldName)
        } catch (e: IllegalAccessError) {
            Services.getLogger().log(ReflectionFieldError.GET_FIELD_ILLEGAL_ACCESS, e, fieldName)
        }
        
        return value as? T
    }
    
    /**
     * Follows the same lookup rules as getField and returns nothing, so a failed lookup is visible
     * only in the log.
     */
    fun setField(obj: Any?, fieldName: String, value: Any?, clazz: String? = null) {
        var field: Field? = null
        
        try {
            if (obj != null) {
                field = if (clazz?.isNotEmpty() == true) {
                    val fieldClass = Class.forName(clazz)
                    fieldClass.getDeclaredField(fieldName).apply {
                        isAccessible = true
                    }
                } else {
                    obj::class.java.getDeclaredField(fieldName).apply {
                        isAccessible = true
                    }
                }
                // The object must be an instance of the looked-up class, and the value must fit
                // the field's type.
                field.set(obj, value)
            }
        } catch (e: ClassNotFoundException) {
            Services.getLogger().log(ReflectionFieldError.SET_FIELD_CLASS_NOT_FOUND, e, fieldName, clazz)
        } catch (e: NoSuchFieldException) {
            Services.getLogger().log(ReflectionFieldError.SET_FIELD_NOT_FOUND, e, fieldName)
        } catch (e: IllegalAccessError) {
            Services.getLogger().log(ReflectionFieldError.SET_FIELD_ILLEGAL_ACCESS, e, fieldName)
        }
    }
    

    /** [getField] under the name the web view code uses. */
    fun readField(obj: Any?, fieldName: String, clazz: String? = null): Any? = getField<Any>(obj, fieldName, clazz)

    /** [setField] under the name the web view code uses. */
    fun writeField(obj: Any?, fieldName: String, value: Any?, clazz: String? = null) = setField(obj, fieldName, value, clazz)
}
