/*
 * Implements the dashboard Dismissable callback by calling IndexedDashboardDismissAction with the
 * stored index, so several dismiss callbacks can share one handler that tells them apart by that
 * number.
 */
package app.listener2;

import app.dashboard.inject.Dismissable;

public final class IndexedDashboardDismissRunnable implements Dismissable {
    final IndexedDashboardDismissAction action;
    final int index;

    public IndexedDashboardDismissRunnable(IndexedDashboardDismissAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void onDismiss() {
        action.runDashboardDismissIndexed(index);
    }

    public interface IndexedDashboardDismissAction {
        void runDashboardDismissIndexed(int index);
    }
}
