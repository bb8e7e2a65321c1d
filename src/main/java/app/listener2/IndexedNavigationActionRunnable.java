/*
 * Implements ActionCallback by calling runNavigationActionIndexed with the index given at
 * construction, so several navigation callbacks can share one IndexedNavigationActionAction that
 * identifies them by index.
 */
package app.listener2;

import app.navigation.ActionCallback;

public final class IndexedNavigationActionRunnable implements ActionCallback {
    final IndexedNavigationActionAction action;
    final int index;

    public IndexedNavigationActionRunnable(IndexedNavigationActionAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void onAction() {
        action.runNavigationActionIndexed(index);
    }

    public interface IndexedNavigationActionAction {
        void runNavigationActionIndexed(int index);
    }
}
