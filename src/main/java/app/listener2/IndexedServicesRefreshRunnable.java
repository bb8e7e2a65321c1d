/*
 * Maps run on this Refreshable to runServicesRefreshIndexed with the stored index, letting one
 * IndexedServicesRefreshAction serve several refresh callbacks and identify each by its index.
 */
package app.listener2;

import tvservices.Refreshable;

public final class IndexedServicesRefreshRunnable implements Refreshable {
    final IndexedServicesRefreshAction action;
    final int index;

    public IndexedServicesRefreshRunnable(IndexedServicesRefreshAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void run() {
        action.runServicesRefreshIndexed(index);
    }

    public interface IndexedServicesRefreshAction {
        void runServicesRefreshIndexed(int index);
    }
}
