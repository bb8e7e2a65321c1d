package app.notices;

/**
 * Callback for displaying a single text message.
 */
public interface MessageSink {

    void show(String message);

}
