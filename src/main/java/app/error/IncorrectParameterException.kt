/*
 * An unchecked exception whose message embeds the offending object's string form.
 */
package app.error

class IncorrectParameterException(rawObject: Any)
    : RuntimeException("Incorrect parameter found at: $rawObject")
