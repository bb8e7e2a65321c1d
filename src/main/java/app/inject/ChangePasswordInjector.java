/*
 * Assigns a TextFormatter to a ChangePasswordActivity's stringFormatUtils field, giving the
 * activity its formatter after it has been constructed.
 */
package app.inject;

import app.format.TextFormatter;

import lv.bite.manabite.features.settings.profilesettings.changepassword.ChangePasswordActivity;

public final class ChangePasswordInjector {
    public static void injectSession(ChangePasswordActivity instance, TextFormatter textFormatter){
        instance.stringFormatUtils = textFormatter;
    }
}
