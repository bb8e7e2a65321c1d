/*
 * Binds one fixed index to a shared IndexedBackButtonAction, so several back buttons can use a
 * single handler and still tell which one fired. onComplete forwards the index given at
 * construction.
 */
package listener;

import app.listener.CompletionListener;

/**
 * App bar back-button adapter that passes its stored index to the shared action.
 */
public final class IndexedBackButtonListener implements CompletionListener {
    final IndexedBackButtonAction action;
    final int index;

    public IndexedBackButtonListener(IndexedBackButtonAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void onComplete() {
        action.onBackButtonIndexed(index);
    }

    public interface IndexedBackButtonAction {
        void onBackButtonIndexed(int index);
    }
}
