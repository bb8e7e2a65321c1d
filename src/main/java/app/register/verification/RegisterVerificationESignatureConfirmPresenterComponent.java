/*
 * Declares the dagger.android injector for RegisterVerificationESignatureConfirmFragment, with a
 * nested factory that creates it for each fragment.
 */
package app.register.verification;

import lv.bite.manabite.features.register.registerverification.esignature.confirm.RegisterVerificationESignatureConfirmFragment;

import dagger.android.AndroidInjector;

public interface RegisterVerificationESignatureConfirmPresenterComponent extends AndroidInjector<RegisterVerificationESignatureConfirmFragment> {
    public interface Builder extends AndroidInjector.Factory<RegisterVerificationESignatureConfirmFragment> {}
}
