/*
 * Dagger Android injector for ResetPasswordActivity; its nested Builder is the factory typed to
 * that activity.
 */
package app.di;

import lv.bite.manabite.features.login.resetpassword.ResetPasswordActivity;
import dagger.android.AndroidInjector;

public interface ResetPasswordActivityInjector extends AndroidInjector<ResetPasswordActivity> {
    interface Builder extends AndroidInjector.Factory<ResetPasswordActivity> {
    }
}
