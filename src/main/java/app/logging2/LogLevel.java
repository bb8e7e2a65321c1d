/*
 * Lists the severity levels that tag log messages, ending with NONE.
 */
package app.logging2;

public enum LogLevel {
    VERBOSE,
    DEBUG,
    ERROR,
    WARN,
    INFO,
    ASSERT,
    NONE
}
