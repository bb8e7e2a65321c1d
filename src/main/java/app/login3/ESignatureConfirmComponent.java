/*
 * Declares a dagger.android injector for ESignatureLoginConfirmFragment and the nested factory
 * that builds it from a fragment instance.
 */
package app.login3;

import lv.bite.manabite.features.login.esignature.confirm.ESignatureLoginConfirmFragment;

import dagger.android.AndroidInjector;

public interface ESignatureConfirmComponent extends AndroidInjector<ESignatureLoginConfirmFragment> {
  interface Factory extends AndroidInjector.Factory<ESignatureLoginConfirmFragment> {
  }
}
