package com.quatato;

import android.view.View;

/**
 * Told about the keyed views a scan finds.
 */
public interface ViewListener {
    /** A keyed view was found in a subtree that just came in. */
    void onBroadcast(String key, View view);

    /** A keyed view was found, or became visible. */
    void onEvent(String eventName, View view);
}
