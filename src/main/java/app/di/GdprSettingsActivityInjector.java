package app.di;

import lv.bite.manabite.features.settings.gdpr.GdprSettingsActivity;
import qe.b_2;

/**
 * Ties b_2 to GdprSettingsActivity; Builder keeps the same type argument.
 */
public interface GdprSettingsActivityInjector extends b_2<GdprSettingsActivity> {
    interface Builder extends b_2.a_2<GdprSettingsActivity> {
    }
}
