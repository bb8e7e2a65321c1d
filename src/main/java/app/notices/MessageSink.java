package app.notices;

/**
 * Callback for displaying a single text message.
 */
public interface MessageSink {

    /** A notice button was tapped; the action is the tag the button carries. */
    void onNoticeButtonClicked(String action);

    default void show(String message) {
        onNoticeButtonClicked(message);
    }

}
