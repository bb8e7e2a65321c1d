package logging2;

/**
 * Levels a log entry can carry, from the least to the most severe. Logger's filter treats a
 * single chosen level as a threshold on this order; NONE, the last constant, turns logging off.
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
