/*
 * Forwards every disagree-button click to IndexedDisagreeAction together with the index held since
 * construction; the click passes nothing else, so the handler identifies its source only by that
 * index.
 */
package app.listener2;

import gdpr2.DisagreeButtonClickListener;

public final class IndexedDisagreeRunnable implements DisagreeButtonClickListener {
    final IndexedDisagreeAction action;
    final int index;

    public IndexedDisagreeRunnable(IndexedDisagreeAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void onDisagreeButtonClick() {
        action.runDisagreeIndexed(index);
    }

    public interface IndexedDisagreeAction {
        void runDisagreeIndexed(int index);
    }
}
