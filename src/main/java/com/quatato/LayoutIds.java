/*
 * Static layout ids for the views the SDK inflates itself. Admin list headers and choosable rows
 * use separate layouts, and the captured-preferences screen has its own.
 */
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

    /** A header row of the admin lists. */
    public static final int plainRadioItem = R.layout.quatato_radio_item_plain;

    /** A choosable row of the admin lists. */
    public static final int clickableRadioItem = R.layout.quatato_radio_item;

    /** The captured-preferences screen. */
    public static final int captureFragment = R.layout.quatato_fragment_capture_preferences;
}
