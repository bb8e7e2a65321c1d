/*
 * Turns each onRefresh of the dashboard Refreshable into runDashboardRefreshIndexed with the index
 * captured at construction, letting one handler back several refresh callbacks and identify which
 * one fired.
 */
package app.listener2;

import app.dashboard.inject.Refreshable;

public final class IndexedDashboardRefreshRunnable implements Refreshable {
    final IndexedDashboardRefreshAction action;
    final int index;

    public IndexedDashboardRefreshRunnable(IndexedDashboardRefreshAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void onRefresh() {
        action.runDashboardRefreshIndexed(index);
    }

    public interface IndexedDashboardRefreshAction {
        void runDashboardRefreshIndexed(int index);
    }
}
