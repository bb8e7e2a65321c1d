/*
 * Dagger Android injector for VerifyEmailActivity; its nested Builder is the factory typed to that
 * activity.
 */
package app.di;

import lv.bite.manabite.features.register.verifyemail.VerifyEmailActivity;
import dagger.android.AndroidInjector;

public interface VerifyEmailActivityInjector extends AndroidInjector<VerifyEmailActivity> {
    interface Builder extends AndroidInjector.Factory<VerifyEmailActivity> {
    }
}
