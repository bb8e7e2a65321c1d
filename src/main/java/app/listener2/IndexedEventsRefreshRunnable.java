/*
 * Implements the events Refreshable by calling runEventsRefreshIndexed with the fixed index on
 * each refresh, so one IndexedEventsRefreshAction can serve several refresh callbacks and
 * distinguish them by index.
 */
package app.listener2;

import app.events.Refreshable;

public final class IndexedEventsRefreshRunnable implements Refreshable {
    final IndexedEventsRefreshAction action;
    final int index;

    public IndexedEventsRefreshRunnable(IndexedEventsRefreshAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void refresh() {
        action.runEventsRefreshIndexed(index);
    }

    public interface IndexedEventsRefreshAction {
        void runEventsRefreshIndexed(int index);
    }
}
