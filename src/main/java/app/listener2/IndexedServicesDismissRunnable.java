/*
 * Implements Dismissible by calling runServicesDismissIndexed with the index captured at
 * construction on each dismiss, so several dismiss callbacks can share one
 * IndexedServicesDismissAction and still be told apart.
 */
package app.listener2;

import tvservices.Dismissible;

public final class IndexedServicesDismissRunnable implements Dismissible {
    final IndexedServicesDismissAction action;
    final int index;

    public IndexedServicesDismissRunnable(IndexedServicesDismissAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void dismiss() {
        action.runServicesDismissIndexed(index);
    }

    public interface IndexedServicesDismissAction {
        void runServicesDismissIndexed(int index);
    }
}
