/*
 * A fragment injector whose inject is a default method forwarding to c, so the component
 * implements just c and every inject call on this type runs it.
 */
package app.di;

import dagger.android.AndroidInjector;
import lv.bite.manabite.features.dashboard.pages.velbenex.expanded.VelbeNexExpandedFragment;

/**
 * Injector for the expanded VelbeNex page under the dashboard component; the component implements c(...), which
 * inject(...) calls.
 */
public interface DeviceLimitsExpandedSubcomponent2 extends AndroidInjector<VelbeNexExpandedFragment> {
    void c(VelbeNexExpandedFragment fragment);

    @Override
    default void inject(VelbeNexExpandedFragment fragment) {
        c(fragment);
    }
}
