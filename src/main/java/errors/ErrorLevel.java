/*
 * Declaration order sets ordinal() and compareTo, with NONE placed last.
 */
package errors;

/**
 * Log levels, from the most to the least verbose; NONE turns logging off.
 */
public enum ErrorLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    ASSERT,
    NONE
}
