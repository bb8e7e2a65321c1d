package app.di;

import lv.bite.manabite.features.settings.appsettings.AppSettingsActivity;
import qe.b_2;

/**
 * Ties b_2 to AppSettingsActivity; Builder keeps the same type argument.
 */
public interface AppSettingsActivityInjector extends b_2<AppSettingsActivity> {
    interface Builder extends b_2.a_2<AppSettingsActivity> {
    }
}
