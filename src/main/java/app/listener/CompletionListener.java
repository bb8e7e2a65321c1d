package app.listener;

/**
 * A listener that notifies when an operation has been completed.
 */
public interface CompletionListener {

    /**
     * Called when the operation has been completed.
     */
    void onComplete();

}
