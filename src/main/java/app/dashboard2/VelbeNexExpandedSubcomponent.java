/*
 * Dagger Android injector for VelbeNexExpandedFragment. The nested Builder creates that injector
 * for a given fragment instance.
 */
package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.velbenex.expanded.VelbeNexExpandedFragment;

import dagger.android.AndroidInjector;

public interface VelbeNexExpandedSubcomponent extends AndroidInjector<VelbeNexExpandedFragment> {
    interface Builder extends AndroidInjector.Factory<VelbeNexExpandedFragment> {
    }
}
