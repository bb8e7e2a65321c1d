/*
 * Stores a Logger in a MessagingService's logger field, replacing any earlier value.
 */
package app.notices2;

import lv.bite.manabite.notifications.MessagingService;

import logging.Logger;

public final class MessagingServiceInjector {
  public static void injectLogger(MessagingService instance, Logger injectedLogger) {
    instance.logger = injectedLogger;}
  }
