package com.quatato;

import lv.bite.manabite.R;

/**
 * The texts and colours of the captured-preferences screen.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final int screenTitle = R.string.quatato_capture_preferences_title;
    public static final int preferenceNameFormat = R.string.quatato_capture_preferences_file;
    public static final int missingPreferenceName = R.string.quatato_capture_preferences_file_missing;
    public static final int entryNameMissing = R.string.quatato_capture_preferences_entry_missing;
    public static final int loadingTitle = R.string.quatato_capture_preferences_choose_title;
    public static final int loadingMessage = R.string.quatato_capture_preferences_choose_message;
    public static final int loadingButton = R.string.th_button_ok;
    public static final int colorPrimary = R.color.quatato_icon_text;
    public static final int colorSecondary = R.color.quatato_icon_choice;
    public static final int colorTertiary = R.color.quatato_icon_number;
}
