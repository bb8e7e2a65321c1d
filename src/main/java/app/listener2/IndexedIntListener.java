/*
 * Relays each onPosition value to IndexedIntAction, placing the construction-time index before the
 * reported position so a shared handler knows which listener reported it.
 */
package app.listener2;

import app.di.repo.PositionListener;

public final class IndexedIntListener implements PositionListener {
    final IndexedIntAction action;
    final int index;

    public IndexedIntListener(IndexedIntAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void onPosition(int value) {
        action.onIntIndexed(index, value);
    }

    public interface IndexedIntAction {
        void onIntIndexed(int index, int value);
    }
}
