/*
 * Dagger Android injector for the settings GdprSettingsActivity; its nested Builder is the factory
 * for that activity.
 */
package app.di;

import lv.bite.manabite.features.settings.gdpr.GdprSettingsActivity;
import dagger.android.AndroidInjector;

public interface GdprSettingsActivityInjector extends AndroidInjector<GdprSettingsActivity> {
    interface Builder extends AndroidInjector.Factory<GdprSettingsActivity> {
    }
}
