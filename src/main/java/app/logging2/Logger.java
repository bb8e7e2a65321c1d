package app.logging2;

/**
 * Receives log messages tagged with a level and a category.
 */
abstract public class Logger {

    /**
     * Called once per message; e may be null when there is no throwable.
     */
    public abstract void write(LogLevel level, LogCategory category, String message, Throwable e);

}
