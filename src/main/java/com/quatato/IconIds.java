/*
 * Three icon drawables, one for each entry kind. ResourceIds holds the matching tints as
 * colorPrimary, colorSecondary and colorTertiary.
 */
package com.quatato;

import lv.bite.manabite.R;

/**
 * The icons of the captured-preferences rows, per kind of entry.
 */
public final class IconIds {
    private IconIds() {
    }

    public static final int iconPrimary = R.drawable.quatato_icon_text;
    public static final int iconSecondary = R.drawable.quatato_icon_choice;
    public static final int iconTertiary = R.drawable.quatato_icon_number;
}
