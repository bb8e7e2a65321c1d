/*
 * Dagger Android injector for AppSettingsActivity; its nested Builder is the factory typed to that
 * activity.
 */
package app.di;

import lv.bite.manabite.features.settings.appsettings.AppSettingsActivity;
import dagger.android.AndroidInjector;

public interface AppSettingsActivityInjector extends AndroidInjector<AppSettingsActivity> {
    interface Builder extends AndroidInjector.Factory<AppSettingsActivity> {
    }
}
