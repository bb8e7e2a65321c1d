/*
 * Turns each onRegisterTypeSelect from OnRegisterTypeSelectListener into runIndexed with the
 * construction-time index, so one IndexedAction can tell its register-type listeners apart.
 */
package app.listener2;

import app.login4.OnRegisterTypeSelectListener;

public final class IndexedRunnable implements OnRegisterTypeSelectListener {
    final IndexedAction action;
    final int index;

    public IndexedRunnable(IndexedAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void onRegisterTypeSelect() {
        action.runIndexed(index);
    }

    public interface IndexedAction {
        void runIndexed(int index);
    }
}
