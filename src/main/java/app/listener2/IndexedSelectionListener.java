/*
 * Relays each onSelected value from SelectionListener to IndexedSelectionAction, with the
 * construction-time index placed before it, so one handler can tell which listener made the
 * selection.
 */
package app.listener2;

import app.di.repo.SelectionListener;

public final class IndexedSelectionListener implements SelectionListener {
    final IndexedSelectionAction action;
    final int index;

    public IndexedSelectionListener(IndexedSelectionAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void onSelected(int value) {
        action.onSelectionIndexed(index, value);
    }

    public interface IndexedSelectionAction {
        void onSelectionIndexed(int index, int value);
    }
}
