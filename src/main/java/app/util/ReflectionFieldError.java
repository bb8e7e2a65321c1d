/*
 * Defines the reflection field get and set failures as ErrorCode values, each holding a format
 * message, a numeric code, a level and a component. Every entry is a WARN in the CODELESS
 * component, and the codes run consecutively from 275000 to 275005 in declaration order.
 */
package app.util;

import static kotlin.text.StringsKt.trimIndent;

import errors.Component;
import errors.ErrorCode;
import errors.ErrorLevel;

public enum ReflectionFieldError implements ErrorCode {

    /**
     * The messages are %s templates: the two CLASS_NOT_FOUND entries take the field name and then
     * the class name, while the other entries take only the field name.
     */
    GET_FIELD_CLASS_NOT_FOUND(
        "Attempted to get a field, %s, for class %s but the class was not found!",
        275000,
        ErrorLevel.WARN, Component.CODELESS
    ),
    GET_FIELD_NOT_FOUND(
        "Attempted to get a field, %s, but it could not be found!",
        275001,
        ErrorLevel.WARN, Component.CODELESS
    ),
    SET_FIELD_CLASS_NOT_FOUND(
        "Attempted to set a field, %s, for class %s but the class was not found!",
        275002,
        ErrorLevel.WARN, Component.CODELESS
    ),
    SET_FIELD_NOT_FOUND(
        "Attempted to set a field, %s, but it could not be found!",
        275003,
        ErrorLevel.WARN, Component.CODELESS
    ),
    GET_FIELD_ILLEGAL_ACCESS(
        "Attempted to get a field, %s, but it could not be accessed!",
        275004,
        ErrorLevel.WARN, Component.CODELESS
    ),
    SET_FIELD_ILLEGAL_ACCESS(
        "Attempted to set a field, %s, but it could not be accessed!",
        275005,
        ErrorLevel.WARN, Component.CODELESS
    );

    private final String message;
    private final int code;
    private final ErrorLevel level;
    private final Component components;

    ReflectionFieldError(String message, int code, ErrorLevel level, Component components) {
        this.message = message;
        this.code = code;
        this.level = level;
        this.components = components;
    }

    @Override
    public Component getComponent() {
        return components;
    }

    @Override
    public ErrorLevel getLevel() {
        return level;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public int getNumber() {
        return code;
    }

    /**
     * The key is the constant's own name, so renaming a constant also changes its i18n key.
     */
    public String geti18nKey() {
        return name();
    }

    @Override
    public String toString() {
        // trimIndent drops the blank first and last lines and the shared eight-space indent, so
        // GET_FIELD_CLASS_NOT_FOUND prints as "ReflectionFieldError: {", then "code: 275000," and
        // "i18nKey: GET_FIELD_CLASS_NOT_FOUND" indented four spaces, then a closing brace.
        return trimIndent(
            "\n        " + ReflectionFieldError.class.getSimpleName() + ": {\n" +
            "            code: " + code + ",\n" +
            "            i18nKey: " + name() + "\n" +
            "        }\n    "
        );
    }

}
