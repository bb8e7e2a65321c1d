/*
 * Declares the dagger.android injector and its nested factory for EmailLoginFragment.
 */
package app.login3;

import lv.bite.manabite.features.login.email.EmailLoginFragment;

import dagger.android.AndroidInjector;

public interface EmailLoginComponent extends AndroidInjector<EmailLoginFragment> {
  interface Factory extends AndroidInjector.Factory<EmailLoginFragment> {
  }
}
