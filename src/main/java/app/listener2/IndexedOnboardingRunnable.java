/*
 * Calls IndexedOnboardingAction.runOnboardingIndexed with the index set at construction whenever
 * this OnboardingRunnable is run, so one handler can back several onboarding callbacks, told apart
 * by index.
 */
package app.listener2;

import onboarding.OnboardingRunnable;

public final class IndexedOnboardingRunnable implements OnboardingRunnable {
    final IndexedOnboardingAction action;
    final int index;

    public IndexedOnboardingRunnable(IndexedOnboardingAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void run() {
        action.runOnboardingIndexed(index);
    }

    public interface IndexedOnboardingAction {
        void runOnboardingIndexed(int index);
    }
}
