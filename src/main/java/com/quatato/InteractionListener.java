/*
 * Folds both ViewListener events into onViewClicked by default, so an implementer only needs to
 * write onViewClicked and onViewChanged. Overriding the defaults brings back separate handling.
 */
package com.quatato;

import android.view.View;

/**
 * Takes the views the scans find: each found keyed view is a view to track.
 */
public interface InteractionListener extends TrackerConfig {
    void onViewClicked(String viewDescription, View view);

    void onViewChanged(String viewDescription, View view);

    @Override
    default void onBroadcast(String key, View view) {
        onViewClicked(key, view);
    }

    @Override
    default void onEvent(String eventName, View view) {
        onViewClicked(eventName, view);
    }
}
