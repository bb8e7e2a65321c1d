/*
 * Sets the logger field on an existing PaymentCreditCardAdapter after construction.
 */
package app.di.repo;

import logging.Logger;

public final class CallbackInjector {
  public static void injectHandler(PaymentCreditCardAdapter instance, Logger handler) {
    instance.logger = handler;
  }
}
