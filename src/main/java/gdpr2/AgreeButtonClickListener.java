/*
 * A single-method callback for a tap on a GDPR slide's agree button.
 */
package gdpr2;

/**
 * Told when the agree button of a GDPR slide is tapped.
 */
public interface AgreeButtonClickListener {
    void onAgreeButtonClick();
}
