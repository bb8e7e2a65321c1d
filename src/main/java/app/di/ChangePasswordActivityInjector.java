/*
 * Dagger Android injector for ChangePasswordActivity; its nested Builder is the factory typed to
 * that same activity.
 */
package app.di;

import lv.bite.manabite.features.settings.profilesettings.changepassword.ChangePasswordActivity;
import dagger.android.AndroidInjector;

public interface ChangePasswordActivityInjector extends AndroidInjector<ChangePasswordActivity> {
    interface Builder extends AndroidInjector.Factory<ChangePasswordActivity> {
    }
}
