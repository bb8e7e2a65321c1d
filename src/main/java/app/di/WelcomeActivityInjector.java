/*
 * Dagger Android injector for WelcomeActivity; its nested Builder is the factory for that
 * activity.
 */
package app.di;

import lv.bite.manabite.features.welcome.WelcomeActivity;
import dagger.android.AndroidInjector;

public interface WelcomeActivityInjector extends AndroidInjector<WelcomeActivity> {
    interface Builder extends AndroidInjector.Factory<WelcomeActivity> {
    }
}
