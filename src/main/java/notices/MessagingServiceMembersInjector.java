/*
 * One static setter writes a logger straight into a MessagingService's field, and the private
 * constructor stops anyone making an instance.
 */
package notices;

import logging.Logger;
import lv.bite.manabite.notifications.MessagingService;

/**
 * Field setter for MessagingService.
 */
public final class MessagingServiceMembersInjector {
  private MessagingServiceMembersInjector() {}

  public static void injectClient(MessagingService instance, Logger logger) {
    instance.logger = logger;
  }
}
