/*
 * Declares the dagger.android injector for SocialNetworkLoginFragment, with its nested factory for
 * creating one.
 */
package app.login3;

import lv.bite.manabite.features.login.socialnetwork.SocialNetworkLoginFragment;

import dagger.android.AndroidInjector;

public interface SocialNetworkLoginComponent extends AndroidInjector<SocialNetworkLoginFragment> {
  interface Factory extends AndroidInjector.Factory<SocialNetworkLoginFragment> {
  }
}
