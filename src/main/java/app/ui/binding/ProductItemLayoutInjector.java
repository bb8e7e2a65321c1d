/*
 * Assigns a Logger to the logger field of an already built ProductItemLayout, overwriting any
 * earlier value.
 */
package app.ui.binding;

import lv.bite.manabite.features.dashboard.pages.offers.expanded.items.ProductItemLayout;

import logging.Logger;

public final class ProductItemLayoutInjector {
  public static void injectHandler(ProductItemLayout instance, Logger handler) {
    instance.logger = handler;
  }
}
