/*
 * Implements SwipeRefreshLayout.OnRefreshListener by passing the stored index to
 * IndexedRefreshAction on each refresh, so a single handler can serve several refresh layouts and
 * tell which one triggered.
 */
package app.listener2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class IndexedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final IndexedRefreshAction action;
    final int index;

    public IndexedRefreshListener(IndexedRefreshAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void onRefresh() {
        action.onRefreshIndexed(index);
    }

    public interface IndexedRefreshAction {
        void onRefreshIndexed(int index);
    }
}
