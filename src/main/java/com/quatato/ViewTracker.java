package com.quatato;

import android.view.View;

import java.util.List;
import java.util.Set;

/**
 * View tracker interface.
 */
public interface ViewTracker extends ViewTrackerBase {

    /**
     * Sets a tracker to monitor the specified View.
     * @param name Name of tracked View.
     * @param view View instance to track.
     */
    void track(String name, View view);

    /**
     * Clears all tracked View instances and Names.
     */
    void clear();

    /**
     * Stops a previously set tracker on |view|.
     * @param name Name of tracked View.
     * @param view View instance to stop tracking.
     */
    void untrack(String name, View view);

    /**
     * Gets a List of the tracked views.
     */
    List<View> getTrackedViews();

    /**
     * Gets the tracked view names.
     */
    Set<String> getTrackedNames();
}
