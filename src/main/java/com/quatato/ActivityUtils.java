/*
 * Holds one static guard, run before the SDK shows its views over an activity.
 */
package com.quatato;

import android.app.Activity;

/**
 * Checks on activities the SDK shows its views over.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /**
     * True for no activity, or one finishing or destroyed: nothing can be shown over it.
     */
    public static boolean isUnusable(Activity activity) {
        // Null is tested first, so isFinishing and isDestroyed only run on a real activity.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
