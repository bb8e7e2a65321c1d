package app.navigation;

/**
 * BackClickListener
 * ============================================
 * Interface to observe the user's back clicks.
 */
public interface BackClickListener {
    /**
     * Called each time the user presses back; implementations decide what the press does.
     */
    void onBackClicked();
}
