/*
 * Static helpers that set three dependencies directly into fields of a DashboardTopLayout. Each
 * method assigns one field and does nothing else, so a caller must invoke all three before the
 * layout uses them.
 */
package app.dashboard.inject;

import app.feature.module.TranslationsProvider;

import app.format.TextFormatter;

import logging.Logger;

import lv.bite.manabite.features.dashboard.top.DashboardTopLayout;

public final class DashboardTopLayoutInjector {

  public static void injectUser(DashboardTopLayout layout, Logger logger) {
    layout.logger = logger;
  }

  public static void injectTopData(DashboardTopLayout layout, TextFormatter stringFormatUtils) {
    layout.stringFormatUtils = stringFormatUtils;
  }

  public static void injectSession(DashboardTopLayout layout, TranslationsProvider translationsProvider) {
    layout.translationsProvider = translationsProvider;
  }

}
