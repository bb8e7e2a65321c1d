/*
 * Dagger Android injector for ProfileSettingsActivity; its nested Builder is the factory typed to
 * that same activity.
 */
package app.di;

import lv.bite.manabite.features.settings.profilesettings.ProfileSettingsActivity;
import dagger.android.AndroidInjector;

public interface ProfileSettingsActivityInjector extends AndroidInjector<ProfileSettingsActivity> {
    interface Builder extends AndroidInjector.Factory<ProfileSettingsActivity> {
    }
}
