/*
 * Static drawable ids, one for each highlight state of the admin overlay, each described by its
 * own comment. Three of these resources are shared with OverlayResources: i is its
 * HIGHLIGHT_BACKGROUND, b its DEFAULT_BACKGROUND and j its UNTRACKED_ELEMENT_BACKGROUND. Replacing
 * one of those drawables therefore changes both sets of views.
 */
package com.quatato;

import lv.bite.manabite.R;

/**
 * The backgrounds of the admin overlay's highlights.
 */
public final class DrawableIds {
    private DrawableIds() {
    }

    /** A tracked region's border. */
    public static final int a = R.drawable.quatato_region_tracked;
    /** A plain highlight. */
    public static final int b = R.drawable.quatato_highlight;
    /** A region tracked on load. */
    public static final int c = R.drawable.quatato_region_on_load;
    /** A capture point. */
    public static final int d = R.drawable.quatato_capture;
    /** A selected element. */
    public static final int e = R.drawable.quatato_selected;
    /** A group member. */
    public static final int g = R.drawable.quatato_group;
    /** The preview's highlight. */
    public static final int h = R.drawable.quatato_preview;
    /** A tracked element. */
    public static final int i = R.drawable.quatato_element_tracked;
    /** An element that is not tracked. */
    public static final int j = R.drawable.quatato_element_untracked;
}
