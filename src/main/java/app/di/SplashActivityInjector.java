/*
 * Dagger Android injector for SplashActivity; its nested Builder is the factory for it.
 */
package app.di;

import lv.bite.manabite.features.splash.SplashActivity;
import dagger.android.AndroidInjector;

public interface SplashActivityInjector extends AndroidInjector<SplashActivity> {
    interface Builder extends AndroidInjector.Factory<SplashActivity> {
    }
}
