package com.quatato;

import lv.bite.manabite.R;

/**
 * The layouts of the SDK's own views.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    /** One highlight of the admin overlay. */
    public static final int h = R.layout.quatato_highlight;
}
