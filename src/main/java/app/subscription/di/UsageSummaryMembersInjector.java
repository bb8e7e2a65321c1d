/*
 * Sets the text formatter field on a UsageSummaryCollapsedFragment by direct assignment, so that
 * field must not be private.
 */
package app.subscription.di;

import app.format.TextFormatter;

import lv.bite.manabite.features.dashboard.pages.usagesummary.collapsed.UsageSummaryCollapsedFragment;

public final class UsageSummaryMembersInjector {
  public static void injectPresenter(UsageSummaryCollapsedFragment instance,
      TextFormatter stringFormatUtils) {
    instance.stringFormatUtils = stringFormatUtils;
  }
}
