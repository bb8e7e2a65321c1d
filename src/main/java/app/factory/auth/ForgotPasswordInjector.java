package app.factory.auth;

import app.format.TextFormatter;
import lv.bite.manabite.features.login.forgotpassword.ForgotPasswordActivity;

/**
 * Assigns fields on an already created activity instead of constructing it.
 */
public final class ForgotPasswordInjector {
  public static void injectUser(
      ForgotPasswordActivity instance, TextFormatter stringFormatUtils) {
    // Writes the field directly, so it must stay non-private on ForgotPasswordActivity.
    instance.stringFormatUtils = stringFormatUtils;
  }
}
