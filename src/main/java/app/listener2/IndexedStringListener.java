/*
 * Forwards each string result from Callback.onResult to IndexedStringAction, preceded by the index
 * set at construction, so one handler can tell which callback delivered it.
 */
package app.listener2;

import callback.Callback;

public final class IndexedStringListener implements Callback {
    final IndexedStringAction action;
    final int index;

    public IndexedStringListener(IndexedStringAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void onResult(String value) {
        action.onStringIndexed(index, value);
    }

    public interface IndexedStringAction {
        void onStringIndexed(int index, String value);
    }
}
