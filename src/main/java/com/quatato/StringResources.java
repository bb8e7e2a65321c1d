/*
 * Holds a single string id: the title of the chooser for sharing logs.
 */
package com.quatato;

import lv.bite.manabite.R;

/**
 * The texts of the SDK's own screens.
 */
public final class StringResources {
    private StringResources() {
    }

    public static final int shareLogsChooserTitle = R.string.quatato_share_logs_chooser_title;
}
