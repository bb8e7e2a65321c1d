/*
 * Background drawables for overlay views. The first three are the same resources as DrawableIds i,
 * b and j, so changing one of those drawables affects both classes.
 */
package com.quatato;

import lv.bite.manabite.R;

/**
 * The backgrounds the admin overlay gives its views.
 */
public final class OverlayResources {
    private OverlayResources() {
    }

    public static final int HIGHLIGHT_BACKGROUND = R.drawable.quatato_element_tracked;
    public static final int DEFAULT_BACKGROUND = R.drawable.quatato_highlight;
    public static final int UNTRACKED_ELEMENT_BACKGROUND = R.drawable.quatato_element_untracked;
    public static final int UNTRACKED_REGION_BACKGROUND = R.drawable.quatato_region_untracked;
}
