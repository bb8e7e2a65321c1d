package onboarding;

/**
 * An onboarding step's action.
 */
public interface OnboardingRunnable {
    void run();
}
