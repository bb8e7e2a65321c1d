/*
 * Assigns the given Logger straight to a BankSelectAdapter's logger field.
 */
package bankselect.ui;

import logging.Logger;

public final class SessionInjector {
  public static void injectSession(BankSelectAdapter instance, Logger session) {
    instance.logger = session;
  }
}
