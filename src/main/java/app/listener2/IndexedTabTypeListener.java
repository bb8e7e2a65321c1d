/*
 * Adapts EventListener.onEvent to IndexedTabTypeAction: each DashboardTab.TabType is passed
 * through unchanged after the index stored at construction, so one handler can take tab-type
 * events from several listeners and know which sent each.
 */
package app.listener2;

import app.events.EventListener;

import app.state2.DashboardTab;

public final class IndexedTabTypeListener implements EventListener {
    final IndexedTabTypeAction action;
    final int index;

    public IndexedTabTypeListener(IndexedTabTypeAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void onEvent(DashboardTab.TabType tabType) {
        action.onTabTypeIndexed(index, tabType);
    }

    public interface IndexedTabTypeAction {
        void onTabTypeIndexed(int index, DashboardTab.TabType tabType);
    }
}
