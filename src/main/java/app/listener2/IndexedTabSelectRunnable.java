/*
 * Calls runTabSelectIndexed with the construction-time index whenever this OnTabSelectListener
 * runs, so one IndexedTabSelectAction can serve several tab listeners, telling them apart by
 * index.
 */
package app.listener2;

import app.ui.tabs.OnTabSelectListener;

public final class IndexedTabSelectRunnable implements OnTabSelectListener {
    final IndexedTabSelectAction action;
    final int index;

    public IndexedTabSelectRunnable(IndexedTabSelectAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void run() {
        action.runTabSelectIndexed(index);
    }

    public interface IndexedTabSelectAction {
        void runTabSelectIndexed(int index);
    }
}
