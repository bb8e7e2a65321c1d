/*
 * Turns each onRegisterVerificationTypeSelect from RegisterVerificationTypeListener into
 * runVerificationTypeIndexed with the index captured at construction; the callback takes no
 * arguments, so that index is the only way the shared handler can tell listeners apart.
 */
package app.listener2;

import verification.RegisterVerificationTypeListener;

public final class IndexedVerificationTypeRunnable implements RegisterVerificationTypeListener {
    final IndexedVerificationTypeAction action;
    final int index;

    public IndexedVerificationTypeRunnable(IndexedVerificationTypeAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void onRegisterVerificationTypeSelect() {
        action.runVerificationTypeIndexed(index);
    }

    public interface IndexedVerificationTypeAction {
        void runVerificationTypeIndexed(int index);
    }
}
