/*
 * Forwards each agree-button click to IndexedAgreeAction with the index stored at construction;
 * the click carries no data, so the index is the only thing the handler receives.
 */
package app.listener2;

import gdpr2.AgreeButtonClickListener;

public final class IndexedAgreeRunnable implements AgreeButtonClickListener {
    final IndexedAgreeAction action;
    final int index;

    public IndexedAgreeRunnable(IndexedAgreeAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void onAgreeButtonClick() {
        action.runAgreeIndexed(index);
    }

    public interface IndexedAgreeAction {
        void runAgreeIndexed(int index);
    }
}
