/*
 * Relays onBackClicked to IndexedBackAction, adding the index captured in the constructor so a
 * single handler can tell which of several back listeners fired.
 */
package app.listener2;

import app.navigation2.OnBackClickListener;

public final class IndexedBackListener implements OnBackClickListener {
    final IndexedBackAction action;
    final int index;

    public IndexedBackListener(IndexedBackAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void onBackClicked() {
        action.onBackIndexed(index);
    }

    public interface IndexedBackAction {
        void onBackIndexed(int index);
    }
}
