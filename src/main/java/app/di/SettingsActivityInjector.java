package app.di;

import lv.bite.manabite.features.settings.SettingsActivity;
import qe.b_2;

/**
 * Ties b_2 to SettingsActivity; Builder keeps the same type argument.
 */
public interface SettingsActivityInjector extends b_2<SettingsActivity> {
    interface Builder extends b_2.a_2<SettingsActivity> {
    }
}
