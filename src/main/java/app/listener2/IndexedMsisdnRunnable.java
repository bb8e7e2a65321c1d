/*
 * Forwards MsisdnClickListener.onClick to IndexedMsisdnAction with the index captured in the
 * constructor, the only value the handler gets since the click carries no arguments.
 */
package app.listener2;

import billing.MsisdnClickListener;

public final class IndexedMsisdnRunnable implements MsisdnClickListener {
    final IndexedMsisdnAction action;
    final int index;

    public IndexedMsisdnRunnable(IndexedMsisdnAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void onClick() {
        action.runMsisdnIndexed(index);
    }

    public interface IndexedMsisdnAction {
        void runMsisdnIndexed(int index);
    }
}
