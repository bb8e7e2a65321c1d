/*
 * Static setters assign FaqViewHolder's logger and analyticsEventHandler directly. FaqViewHolder
 * lives in another package, so both fields must stay public.
 */
package faqui;

import app.analytics.Navigator;
import customersupport3.FaqViewHolder;
import logging.Logger;

/**
 * Field setters for FaqViewHolder's injected members.
 */
public final class FaqViewHolderInjector {
  private FaqViewHolderInjector() {}

  public static void injectLogger(FaqViewHolder instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectAnalytics(FaqViewHolder instance, Navigator analyticsEventHandler) {
    instance.analyticsEventHandler = analyticsEventHandler;
  }
}
