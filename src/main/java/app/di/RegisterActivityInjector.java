/*
 * Dagger Android injector for RegisterActivity; its nested Builder is the factory for that
 * activity.
 */
package app.di;

import lv.bite.manabite.features.register.RegisterActivity;
import dagger.android.AndroidInjector;

public interface RegisterActivityInjector extends AndroidInjector<RegisterActivity> {
    interface Builder extends AndroidInjector.Factory<RegisterActivity> {
    }
}
