package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.velbenex.collapsed.VelbeNexCollapsedFragment;

import qe.b_2;

/**
 * Subcomponent through which b_2 supplies a VelbeNexCollapsedFragment.
 */
public interface VelbeNexCollapsedFragmentSubcomponent extends b_2<VelbeNexCollapsedFragment> {
  public interface Builder extends b_2.a_2<VelbeNexCollapsedFragment> {
  }
}
