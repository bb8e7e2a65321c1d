/*
 * Bridges BillingAccountClickListener.onClick to IndexedBillingAccountAction, passing the
 * construction-time index; since onClick takes no arguments, that index is all the handler learns
 * about which listener was clicked.
 */
package app.listener2;

import billing.BillingAccountClickListener;

public final class IndexedBillingAccountRunnable implements BillingAccountClickListener {
    final IndexedBillingAccountAction action;
    final int index;

    public IndexedBillingAccountRunnable(IndexedBillingAccountAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void onClick() {
        action.runBillingAccountIndexed(index);
    }

    public interface IndexedBillingAccountAction {
        void runBillingAccountIndexed(int index);
    }
}
