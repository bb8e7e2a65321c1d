/*
 * Contract for starting tracking and deciding per view whether to track or dismiss.
 */
package com.quatato;

import android.view.View;

public interface ViewTracker2 {

    void start();

    boolean shouldTrack(View view);

    boolean shouldDismiss(View view);
}
