/*
 * onActionClicked's default only forwards to run, so an implementer needs to write run alone.
 */
package onboarding;

/**
 * An onboarding step's action.
 */
public interface OnboardingRunnable {
    void run();

    /**
     * The slide adapter's name for a tap on the slide's action button.
     */
    default void onActionClicked() {
        run();
    }
}
