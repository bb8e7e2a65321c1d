/*
 * Static factory: callers get a ViewTracker2 and never see that a ViewScanner over the activity
 * backs it.
 */
package com.quatato;

import android.app.Activity;

/**
 * Makes the tracker that scans an activity's views.
 */
final class AppCompatMenuHandler {
    private AppCompatMenuHandler() {
    }

    static ViewTracker2 createViewTracker(Activity activity, ViewListener listener) {
        return new ViewScanner(activity, listener);
    }
}
