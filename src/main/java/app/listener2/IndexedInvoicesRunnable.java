/*
 * Converts each click from OnInvoicesClickListener into runInvoicesIndexed with the index set at
 * construction, letting a single IndexedInvoicesAction handle several such listeners and tell them
 * apart.
 */
package app.listener2;

import app.dashboard.inject.OnInvoicesClickListener;

public final class IndexedInvoicesRunnable implements OnInvoicesClickListener {
    final IndexedInvoicesAction action;
    final int index;

    public IndexedInvoicesRunnable(IndexedInvoicesAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void onInvoicesClick() {
        action.runInvoicesIndexed(index);
    }

    public interface IndexedInvoicesAction {
        void runInvoicesIndexed(int index);
    }
}
