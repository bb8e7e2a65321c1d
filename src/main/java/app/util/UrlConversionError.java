/*
 * Lists the two URL conversion failures as ErrorCode values, each with a message, a numeric code,
 * a level and a component. The properties conversion failure is an ERROR in the INTERACTION
 * component, while the interaction-string failure is a WARN in CODELESS.
 */
package app.util;

import static kotlin.text.StringsKt.trimIndent;

import errors.Component;
import errors.ErrorCode;
import errors.ErrorLevel;

public enum UrlConversionError implements ErrorCode {

    ERROR_CONVERTING_URL_TO_PROPERTIES(
        "There was an error attempting to convert URL query params to Interaction Request Properties.",
        590000,
        ErrorLevel.ERROR, Component.INTERACTION
    ),

    ERROR_CONVERTING_URL_TO_INTERACTION_STRING(
        "There was an error attempting to convert URL to an interaction string",
        590001,
        ErrorLevel.WARN, Component.CODELESS
    );

    private final String message;
    private final int code;
    private final ErrorLevel level;
    private final Component components;

    UrlConversionError(String message, int code, ErrorLevel level, Component components) {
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
     * The i18n key is the enum constant's name, so renaming a constant changes the key.
     */
    public String geti18nKey() {
        return name();
    }

    @Override
    public String toString() {
        // trimIndent strips the blank outer lines and the common eight-space indent, giving
        // "UrlConversionError: {", then the code and i18nKey lines indented four spaces, then a
        // closing brace.
        return trimIndent(
            "\n        " + UrlConversionError.class.getSimpleName() + ": {\n" +
                "            code: " + code + ",\n" +
                "            i18nKey: " + name() + "\n" +
                "        }\n    "
        );
    }
}
