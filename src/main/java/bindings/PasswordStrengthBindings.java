/*
 * Static setters that write a Logger and a TranslationsProvider directly into the fields of a
 * given PasswordStrengthLayout, replacing whatever was there.
 */
package bindings;

import lv.bite.manabite.customviews.PasswordStrengthLayout;

import logging.Logger;
import app.feature.module.TranslationsProvider;

public final class PasswordStrengthBindings {
    public static void setValidator(PasswordStrengthLayout instance, Logger value) {
        instance.logger = value;
    }
    public static void setListener(PasswordStrengthLayout instance, TranslationsProvider value) {
        instance.translationsProvider = value;
    }
}
