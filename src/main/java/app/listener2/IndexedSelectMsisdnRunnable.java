/*
 * Implements OnSelectMsisdnClickListener by calling runSelectMsisdnIndexed with the index captured
 * at construction, so a single IndexedSelectMsisdnAction can serve several such listeners and
 * distinguish them by index.
 */
package app.listener2;

import no.OnSelectMsisdnClickListener;

public final class IndexedSelectMsisdnRunnable implements OnSelectMsisdnClickListener {
    final IndexedSelectMsisdnAction action;
    final int index;

    public IndexedSelectMsisdnRunnable(IndexedSelectMsisdnAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void onClick() {
        action.runSelectMsisdnIndexed(index);
    }

    public interface IndexedSelectMsisdnAction {
        void runSelectMsisdnIndexed(int index);
    }
}
