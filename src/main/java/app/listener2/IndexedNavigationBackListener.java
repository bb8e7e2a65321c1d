/*
 * Relays BackClickListener.onBackClicked to IndexedNavigationBackAction with the stored index,
 * letting one handler object serve several back-click listeners and recognise by index which one
 * fired.
 */
package app.listener2;

import app.navigation.BackClickListener;

public final class IndexedNavigationBackListener implements BackClickListener {
    final IndexedNavigationBackAction action;
    final int index;

    public IndexedNavigationBackListener(IndexedNavigationBackAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void onBackClicked() {
        action.onNavigationBackIndexed(index);
    }

    public interface IndexedNavigationBackAction {
        void onNavigationBackIndexed(int index);
    }
}
