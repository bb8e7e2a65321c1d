/*
 * Declares the dagger.android injector and its nested factory for ESignatureLoginFragment.
 */
package app.login3;

import lv.bite.manabite.features.login.esignature.ESignatureLoginFragment;

import dagger.android.AndroidInjector;

public interface ESignatureLoginComponent extends AndroidInjector<ESignatureLoginFragment> {
  interface Factory extends AndroidInjector.Factory<ESignatureLoginFragment> {
  }
}
