/*
 * Declares the injector for VelbeNexCollapsedFragment. Its Builder creates that injector from a
 * fragment instance, and the injector then fills the fragment's injected members.
 */
package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.velbenex.collapsed.VelbeNexCollapsedFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent through which b_2 supplies a VelbeNexCollapsedFragment.
 */
public interface VelbeNexCollapsedFragmentSubcomponent extends AndroidInjector<VelbeNexCollapsedFragment> {
  /**
   * Inherits create from AndroidInjector.Factory, which takes the fragment and returns its
   * AndroidInjector.
   */
  public interface Builder extends AndroidInjector.Factory<VelbeNexCollapsedFragment> {
  }
}
