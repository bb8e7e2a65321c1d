package app.startup;

/**
 * MessageSource
 * ============================================
 * Provides a message text.
 */
public interface MessageSource {
    /**
     * Returns the message text.
     */
    String getText();
}
