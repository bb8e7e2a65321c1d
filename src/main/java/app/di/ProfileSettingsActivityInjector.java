package app.di;

import lv.bite.manabite.features.settings.profilesettings.ProfileSettingsActivity;
import qe.b_2;

/**
 * Ties b_2 to ProfileSettingsActivity; Builder keeps the same type argument.
 */
public interface ProfileSettingsActivityInjector extends b_2<ProfileSettingsActivity> {
    interface Builder extends b_2.a_2<ProfileSettingsActivity> {
    }
}
