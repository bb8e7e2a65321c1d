/*
 * Assigns a TextFormatter to the fragment's stringFormatUtils field directly, so that field must
 * stay visible to this class.
 */
package app.dashboard;

import app.format.TextFormatter;

import lv.bite.manabite.features.dashboard.pages.usagesummary.expanded.UsageSummaryExpandedAbstractFragment;

public final class UsageSummaryInjector {
  public static void injectPresenter(
      UsageSummaryExpandedAbstractFragment instance, TextFormatter stringFormatUtils) {
    instance.stringFormatUtils = stringFormatUtils;
  }
}
