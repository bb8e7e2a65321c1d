package app.factory.auth;

import app.format.TextFormatter;
import lv.bite.manabite.features.login.forgotpassword.ForgotPasswordActivity;

/**
 * Assigns fields on an already created activity instead of constructing it.
 */
public final class ForgotPasswordInjector {
  /**
   * Factory of ForgotPasswordActivity's injector, as the component's injector providers name it;
   * the activity's subcomponent builder (ForgotPasswordActivityInjector.Builder) is one.
   */
  public interface Factory extends dagger.android.AndroidInjector.Factory<ForgotPasswordActivity> {
  }

  public static void injectUser(
      ForgotPasswordActivity instance, TextFormatter stringFormatUtils) {
    // Writes the field directly, so it must stay non-private on ForgotPasswordActivity.
    instance.stringFormatUtils = stringFormatUtils;
  }
}
