package com.quatato;

import com.quatato.android.infrastructure.server.responses.InteractionRegionResponse;

/**
 * Knows the tracking and capture points of the screen regions.
 */
public interface Actionable {
    /**
     * The points of the region (root view) named kind; null while none are loaded.
     */
    InteractionRegionResponse getRegionResponse(String kind);
}
