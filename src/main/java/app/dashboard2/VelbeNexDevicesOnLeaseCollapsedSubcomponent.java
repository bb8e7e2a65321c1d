/*
 * Dagger Android injector for VelbeNexDevicesOnLeaseCollapsedFragment. The nested Builder is the
 * factory that creates this injector for a given fragment instance.
 */
package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.velbenex.devicesonlease.collapsed.VelbeNexDevicesOnLeaseCollapsedFragment;

import dagger.android.AndroidInjector;

public interface VelbeNexDevicesOnLeaseCollapsedSubcomponent extends AndroidInjector<VelbeNexDevicesOnLeaseCollapsedFragment> {
    interface Builder extends AndroidInjector.Factory<VelbeNexDevicesOnLeaseCollapsedFragment> {
    }
}
