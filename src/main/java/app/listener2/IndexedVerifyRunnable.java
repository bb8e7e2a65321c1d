/*
 * Implements Verifier by calling runVerifyIndexed with the stored index on each verify, letting
 * one IndexedVerifyAction serve several verifiers and distinguish them by index.
 */
package app.listener2;

import app.verification.Verifier;

public final class IndexedVerifyRunnable implements Verifier {
    final IndexedVerifyAction action;
    final int index;

    public IndexedVerifyRunnable(IndexedVerifyAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void verify() {
        action.runVerifyIndexed(index);
    }

    public interface IndexedVerifyAction {
        void runVerifyIndexed(int index);
    }
}
