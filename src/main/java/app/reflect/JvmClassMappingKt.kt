/*
 * Converts between Kotlin KClass and Java Class through Kotlin's JVM internals, including a
 * variant that swaps primitive classes for their wrapper classes.
 */
package app.reflect

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

/**
 * The cast assumes the KClass is a ClassBasedDeclarationContainer; any other implementation throws
 * ClassCastException.
 */
fun <T : Any> KClass<T>.toJavaClass(): Class<T> = (this as ClassBasedDeclarationContainer).jClass as Class<T>


/**
 * Int::class gives the primitive int class from toJavaClass but java.lang.Integer here. A
 * non-primitive class is returned unchanged.
 */
fun <T : Any> KClass<T>.toBoxedJavaClass(): Class<T> {
    val jClass = (this as ClassBasedDeclarationContainer).jClass
    if (!jClass.isPrimitive) {
        return jClass as Class<T>
    }
    // Primitive classes are swapped for their wrapper classes
    val result = when (jClass.name) {
        "double" -> java.lang.Double::class.java
        "int" -> java.lang.Integer::class.java
        "byte" -> java.lang.Byte::class.java
        "char" -> java.lang.Character::class.java
        "long" -> java.lang.Long::class.java
        "void" -> java.lang.Void::class.java
        "boolean" -> java.lang.Boolean::class.java
        "float" -> java.lang.Float::class.java
        "short" -> java.lang.Short::class.java
        else -> jClass
    }
    return result as Class<T>
}


fun <T : Any> Class<T>.toKClass(): KClass<T> = Reflection.b(this) as KClass<T>
