/*
 * Base for view trackers that pass broadcasts and events to an optional ViewListener; both fire
 * methods do nothing when the listener is null.
 */
package com.quatato;

import android.view.View;

public abstract class AbstractViewTracker implements ViewTracker2 {

    protected ViewListener listener;

    AbstractViewTracker(ViewListener listener) {
        this.listener = listener;
    }

    protected void fireBroadcast(String key, View view) {
        if(listener != null) {
            listener.onBroadcast(key, view);
        }
    }

    public void fireEvent(String eventName, View view) {
        if(listener != null) {
            listener.onEvent(eventName, view);
        }
    }
}
