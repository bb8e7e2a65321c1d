/*
 * Declares the injector for SocialNetworkSelectRegisterFragment. Its nested Builder, an
 * AndroidInjector.Factory, creates that injector for a given fragment instance.
 */
package app.register;

import lv.bite.manabite.features.register.socialnetwork.SocialNetworkSelectRegisterFragment;

import dagger.android.AndroidInjector;

public interface SocialNetworkSelectRegisterFragmentSubcomponent extends AndroidInjector<SocialNetworkSelectRegisterFragment> {
  public interface Builder extends AndroidInjector.Factory<SocialNetworkSelectRegisterFragment> {
  }
}
