/*
 * Passes each checked-state change from CheckedChangeListener to IndexedBooleanAction, putting the
 * construction-time index first and the checked flag second, so one handler can serve several
 * switches.
 */
package app.listener2;

import switchlistener.CheckedChangeListener;

public final class IndexedBooleanListener implements CheckedChangeListener {
    final IndexedBooleanAction action;
    final int index;

    public IndexedBooleanListener(IndexedBooleanAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void onBoolean(boolean checked) {
        action.onBooleanIndexed(index, checked);
    }

    public interface IndexedBooleanAction {
        void onBooleanIndexed(int index, boolean checked);
    }
}
