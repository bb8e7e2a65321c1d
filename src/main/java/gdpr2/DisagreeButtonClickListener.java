/*
 * A single-method callback for a tap on a GDPR slide's disagree button.
 */
package gdpr2;

/**
 * Told when the disagree button of a GDPR slide is tapped.
 */
public interface DisagreeButtonClickListener {
    void onDisagreeButtonClick();
}
