package app.di;

import lv.bite.manabite.features.settings.profilesettings.changepassword.ChangePasswordActivity;
import qe.b_2;

/**
 * Ties b_2 to ChangePasswordActivity; Builder keeps the same type argument.
 */
public interface ChangePasswordActivityInjector extends b_2<ChangePasswordActivity> {
    interface Builder extends b_2.a_2<ChangePasswordActivity> {
    }
}
