package app.navigation2;

/**
 * Listener for back button presses.
 */
public interface OnBackClickListener {

    /**
     * Called when a back button is pressed.
     */
    void onBackClicked();
}
