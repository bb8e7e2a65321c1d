/*
 * Dagger Android injector for RegisterSuccessActivity; its nested Builder is the factory typed to
 * that same activity.
 */
package app.di;

import lv.bite.manabite.features.register.registersuccess.RegisterSuccessActivity;
import dagger.android.AndroidInjector;

public interface RegisterSuccessActivityInjector extends AndroidInjector<RegisterSuccessActivity> {
    interface Builder extends AndroidInjector.Factory<RegisterSuccessActivity> {
    }
}
