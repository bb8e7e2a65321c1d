/*
 * Declares the injector for EmailRegisterFragment. Its nested Builder creates that injector from a
 * fragment instance.
 */
package app.register;

import lv.bite.manabite.features.register.email.EmailRegisterFragment;

import dagger.android.AndroidInjector;

public interface EmailRegisterFragmentSubcomponent extends AndroidInjector<EmailRegisterFragment> {
  public interface Builder extends AndroidInjector.Factory<EmailRegisterFragment> {
  }
}
