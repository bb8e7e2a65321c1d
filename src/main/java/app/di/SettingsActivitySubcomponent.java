/*
 * The default inject only forwards to c, so injecting SettingsActivity through either name runs
 * the same component code.
 */
package app.di;

import lv.bite.manabite.features.settings.SettingsActivity;

/**
 * The subcomponent of SettingsActivity under the name the component implements: the component writes c(...),
 * which inject(...) calls.
 */
public interface SettingsActivitySubcomponent extends SettingsActivityInjector {
    void c(SettingsActivity activity);

    @Override
    default void inject(SettingsActivity activity) {
        c(activity);
    }
}
