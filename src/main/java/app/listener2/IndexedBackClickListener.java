/*
 * Lets many back clicks share one IndexedBackClickAction: each listener keeps the index it was
 * made with and passes it to the action on onComplete, so the action tells its callers apart by
 * index alone.
 */
package app.listener2;

import app.listener.CompletionListener;

/**
 * App bar back-click adapter that passes its stored index to the shared action.
 */
public final class IndexedBackClickListener implements CompletionListener {
    final IndexedBackClickAction action;
    final int index;

    public IndexedBackClickListener(IndexedBackClickAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void onComplete() {
        action.onBackClickIndexed(index);
    }

    public interface IndexedBackClickAction {
        void onBackClickIndexed(int index);
    }
}
