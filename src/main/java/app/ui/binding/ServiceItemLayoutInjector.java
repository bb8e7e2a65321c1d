/*
 * Member injection for ServiceItemLayout: writes the given Logger into its logger field; a null
 * instance throws NullPointerException.
 */
package app.ui.binding;

import lv.bite.manabite.features.dashboard.pages.offers.expanded.items.ServiceItemLayout;

import logging.Logger;

public final class ServiceItemLayoutInjector {
  public static void injectHandler(ServiceItemLayout instance, Logger handler) {
    instance.logger = handler;
  }
}
