/*
 * Callback receiving a dashboard tab type as the event.
 */
package app.events;

import app.state2.DashboardTab;

public interface EventListener {
    void onEvent(DashboardTab.TabType eventType);
}
