/*
 * Writes a TextFormatter directly into an OffersExpandedFragment's stringFormatUtils field after
 * the fragment is constructed.
 */
package app.inject.offers;

import app.format.TextFormatter;

import lv.bite.manabite.features.dashboard.pages.offers.expanded.OffersExpandedFragment;

public final class OffersExpandedFragmentInjector {
  public static void injectNavigator(OffersExpandedFragment instance,
      TextFormatter navigator) {
    instance.stringFormatUtils = navigator;
  }
}
