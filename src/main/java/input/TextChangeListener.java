/*
 * onTextChanged is a default that forwards to onText, so implementers override only onText.
 */
package input;

/**
 * Told the new text of an input view after each edit.
 */
public interface TextChangeListener {
    void onText(CharSequence sequence);

    default void onTextChanged(CharSequence sequence) {
        onText(sequence);
    }
}
