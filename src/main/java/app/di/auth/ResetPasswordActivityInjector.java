/*
 * Sets the stringFormatUtils field of a ResetPasswordActivity directly, so it must be called
 * before the activity reads that field.
 */
package app.di.auth;

import app.format.TextFormatter;
import lv.bite.manabite.features.login.resetpassword.ResetPasswordActivity;

public final class ResetPasswordActivityInjector {
    public static void injectUser(ResetPasswordActivity activity, TextFormatter stringFormatUtils) {
        activity.stringFormatUtils = stringFormatUtils;
    }
}
