/*
 * Declares a dagger.android injector for BanklinkLoginFragment, with the nested factory Dagger
 * uses to create it.
 */
package app.login3;

import lv.bite.manabite.features.login.banklink.BanklinkLoginFragment;

import dagger.android.AndroidInjector;

public interface BanklinkLoginComponent extends AndroidInjector<BanklinkLoginFragment> {
  interface Factory extends AndroidInjector.Factory<BanklinkLoginFragment> {
  }
}
