package app.startup;

/**
 * MessageSupplier
 * ============================================
 * Supplies a message source.
 */
public interface MessageSupplier {
    /**
     * Returns the source, whose text is read separately through getText.
     */
    MessageSource getSource();
}
