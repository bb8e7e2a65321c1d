/*
 * Dagger Android injector for RegisterVerificationActivity; its nested Builder is the factory
 * typed to that same activity class.
 */
package app.di;

import lv.bite.manabite.features.register.registerverification.RegisterVerificationActivity;
import dagger.android.AndroidInjector;

public interface RegisterVerificationActivityInjector extends AndroidInjector<RegisterVerificationActivity> {
    interface Builder extends AndroidInjector.Factory<RegisterVerificationActivity> {
    }
}
