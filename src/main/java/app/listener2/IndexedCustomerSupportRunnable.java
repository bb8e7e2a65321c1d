/*
 * Connects OnCustomerSupportClickListener to IndexedCustomerSupportAction: every click becomes
 * runCustomerSupportIndexed with the index given at construction, the only value the handler
 * receives because the click itself has no arguments.
 */
package app.listener2;

import app.dashboard.inject.OnCustomerSupportClickListener;

public final class IndexedCustomerSupportRunnable implements OnCustomerSupportClickListener {
    final IndexedCustomerSupportAction action;
    final int index;

    public IndexedCustomerSupportRunnable(IndexedCustomerSupportAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void onCustomerSupportClick() {
        action.runCustomerSupportIndexed(index);
    }

    public interface IndexedCustomerSupportAction {
        void runCustomerSupportIndexed(int index);
    }
}
