/*
 * Maps enums between the errors package and app.logging2 by constant name, in both directions
 * where the code allows it. Each converter returns null when the other enum has no constant with
 * that name. The EnumConverters object only forwards to the extensions, as static methods for
 * callers that need them.
 */
package app.bridge

import errors.Component
import errors.ErrorLevel
import app.logging2.LogCategory
import app.logging2.LogLevel

/**
 * Enum valueOf needs an exact, case-sensitive match on the constant name. A name missing from the
 * target enum throws, and the catch prints the stack trace and returns null, so callers must
 * handle null.
 */
fun Component.toLegacyComponent(): LogCategory? {
    return try {
        LogCategory.valueOf(name)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun LogLevel.toLegacyErrorLevel(): ErrorLevel? {
    return try {
        ErrorLevel.valueOf(name)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun ErrorLevel.toLegacyLogLevel(): LogLevel? {
    return try {
        LogLevel.valueOf(name)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/** The converters above for callers that qualify them with EnumConverters. */
object EnumConverters {
    @JvmStatic
    fun convertFirstEnum(component: Component): LogCategory? = component.toLegacyComponent()

    @JvmStatic
    fun convertSecondEnum(level: LogLevel): ErrorLevel? = level.toLegacyErrorLevel()

    @JvmStatic
    fun convertThirdEnum(level: ErrorLevel): LogLevel? = level.toLegacyLogLevel()
}
