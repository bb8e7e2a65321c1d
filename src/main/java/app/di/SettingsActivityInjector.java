/*
 * Dagger Android injector for SettingsActivity; its nested Builder is the factory for that
 * activity.
 */
package app.di;

import lv.bite.manabite.features.settings.SettingsActivity;
import dagger.android.AndroidInjector;

public interface SettingsActivityInjector extends AndroidInjector<SettingsActivity> {
    interface Builder extends AndroidInjector.Factory<SettingsActivity> {
    }
}
