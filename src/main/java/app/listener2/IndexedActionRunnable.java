/*
 * Turns an Action into a call on IndexedActionHandler, passing the index fixed at construction so
 * one handler can serve several actions and tell them apart.
 */
package app.listener2;

import app.model.Action;

public final class IndexedActionRunnable implements Action {
    final IndexedActionHandler action;
    final int index;

    public IndexedActionRunnable(IndexedActionHandler action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void run() {
        action.runActionIndexed(index);
    }

    public interface IndexedActionHandler {
        void runActionIndexed(int index);
    }
}
