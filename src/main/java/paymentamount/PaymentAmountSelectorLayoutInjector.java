/*
 * Static helpers that write a formatter and a logger into a PaymentAmountSelectorLayout's fields,
 * which must be reachable from this class.
 */
package paymentamount;

import app.format.TextFormatter;
import logging.Logger;
import lv.bite.manabite.features.payment.amountselector.PaymentAmountSelectorLayout;

/**
 * Field setters for PaymentAmountSelectorLayout.
 */
public final class PaymentAmountSelectorLayoutInjector {
  private PaymentAmountSelectorLayoutInjector() {}

  public static void injectFormatter(PaymentAmountSelectorLayout instance, TextFormatter stringFormatUtils) {
    instance.stringFormatUtils = stringFormatUtils;
  }

  /**
   * Despite its name, this sets the layout's logger field.
   */
  public static void injectHandler(PaymentAmountSelectorLayout instance, Logger logger) {
    instance.logger = logger;
  }
}
