package app.startup;

/**
 * A runtime exception used to describe an initialization error.
 */
public class InitException extends RuntimeException {

    /**
     * Kept in its own field so getCause returns exactly the value passed in, including null.
     */
    Throwable cause;

    /**
     * Creates an exception with the given message.
     * @param message the message
     */
    public InitException(String message, Throwable cause) {
        super(buildMessage(message, cause));

        // Store cause.
        this.cause = cause;
    }

    /**
     * Returns the underlying cause.
     * @return the cause
     */
    @Override
    public Throwable getCause() {
        return cause;
    }

    private static String buildMessage(String message, Throwable cause) {
        // With a null cause, the message is used unchanged; otherwise the cause is appended, for
        // example "Exception while initializing db: java.io.IOException".
        return cause != null ? "Exception while initializing " + message + ": " + cause : message;
    }
}
