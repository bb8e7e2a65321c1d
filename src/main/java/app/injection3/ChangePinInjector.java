/*
 * Stores the given text formatter in the activity's stringFormatUtils field, with no checks.
 */
package app.injection3;

import app.format.TextFormatter;

import lv.bite.manabite.features.settings.appsettings.changepin.ChangePinActivity;

public final class ChangePinInjector {
    public static void injectPresenter(ChangePinActivity instance, TextFormatter presenter) {
            instance.stringFormatUtils = presenter;
    }
}
