/*
 * Overrides the inherited inject with a default that forwards the fragment to c, so calls through
 * VelbeNexCollapsedFragmentSubcomponent run the component's c.
 */
package app.di;

import app.dashboard2.VelbeNexCollapsedFragmentSubcomponent;
import lv.bite.manabite.features.dashboard.pages.velbenex.collapsed.VelbeNexCollapsedFragment;

/**
 * The component's name for the collapsed VelbeNex page's injector; the component implements
 * c(...), which inject(...) calls.
 */
public interface VelbeNexCollapsedSubcomponent extends VelbeNexCollapsedFragmentSubcomponent {
    void c(VelbeNexCollapsedFragment fragment);

    @Override
    default void inject(VelbeNexCollapsedFragment fragment) {
        c(fragment);
    }
}
