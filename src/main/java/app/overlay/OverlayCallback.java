/*
 * Three notifications report marks shown, marks cleared and the content's new screen location.
 * Four boolean queries are answered by the implementer.
 */
package app.overlay;

import android.app.Activity;

import app.interaction2.ViewNode;

/**
 * What the highlighter overlay asks and tells as it marks a screen's elements.
 */
public interface OverlayCallback {
    /** An element was marked on the screen. */
    void onElementShown(Activity activity, ViewNode node);

    /** The marks were taken off the screen. */
    void onCleared(Activity activity);

    /** The screen's content moved to this location on screen. */
    void onLocationUpdated(int[] location);

    boolean isActionable();

    boolean isSelectable();

    boolean isTrackable();

    boolean isHighlightable();
}
