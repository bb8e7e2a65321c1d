/*
 * Registers a newly added child with the current session, both under its own key and for each
 * keyed view the tag collector finds in it. With no session or no child, nothing happens.
 */
package com.quatato;

import android.view.View;

import java.util.Map;

/**
 * Tracks the keyed views that come in with a view added to the screen.
 */
public class CommonNavigationAction {

    public void onViewAdded(View parent, View child) {
        Session session = Services.getSession();
        if (session == null || child == null) {
            return;
        }
        String key = AppComponent.getViewKey(child);
        if (key != null) {
            session.track(key, child);
        }
        for (Map.Entry<String, View> entry : new ViewTagCollector().collectFrom(child).entrySet()) {
            session.track(entry.getKey(), entry.getValue());
        }
    }
}
