/*
 * Two style ids: the base theme, and InteractionStudio, which inherits from it by the dotted style
 * naming.
 */
package com.quatato;

import lv.bite.manabite.R;

/**
 * The themes of the SDK's own screens and overlays.
 */
public final class ThemeStyles {
    private ThemeStyles() {
    }

    public static final int DEFAULT = R.style.QuatatoTheme;
    public static final int INTERACTION_STUDIO = R.style.QuatatoTheme_InteractionStudio;
}
