/*
 * Field setters that inject a Logger and a TextFormatter into an AdditionalServicesItemLayout by
 * assigning its fields directly.
 */
package additionalservices2;

import app.format.TextFormatter;
import logging.Logger;
import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.additionalservices.AdditionalServicesItemLayout;

public final class AdditionalServicesItemLayoutInjector {

  /**
   * Despite the names, the Logger argument is stored in the view's logger field.
   */
  public static void setViewModel(AdditionalServicesItemLayout view, Logger viewModel) {
    view.logger = viewModel;
  }

  /**
   * Overwrites any formatter already set; setBillingService ends up here too.
   */
  public static void setStringFormatUtils(AdditionalServicesItemLayout view, TextFormatter stringFormatUtils) {
    view.stringFormatUtils = stringFormatUtils;
  }

  /** The name the component calls setStringFormatUtils by. */
  public static void setBillingService(AdditionalServicesItemLayout view, TextFormatter stringFormatUtils) {
    setStringFormatUtils(view, stringFormatUtils);
  }
}
