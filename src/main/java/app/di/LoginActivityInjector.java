/*
 * Dagger Android injector for LoginActivity; its nested Builder is the factory for it.
 */
package app.di;

import lv.bite.manabite.features.login.LoginActivity;
import dagger.android.AndroidInjector;

public interface LoginActivityInjector extends AndroidInjector<LoginActivity> {
    interface Builder extends AndroidInjector.Factory<LoginActivity> {
    }
}
