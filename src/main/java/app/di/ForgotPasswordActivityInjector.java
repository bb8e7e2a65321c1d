/*
 * Injector for ForgotPasswordActivity, whose Builder extends ForgotPasswordInjector.Factory rather
 * than AndroidInjector.Factory.
 */
package app.di;

import lv.bite.manabite.features.login.forgotpassword.ForgotPasswordActivity;
import dagger.android.AndroidInjector;

public interface ForgotPasswordActivityInjector extends AndroidInjector<ForgotPasswordActivity> {
    interface Builder extends app.factory.auth.ForgotPasswordInjector.Factory {
    }
}
