/*
 * Declares the dagger.android injector for RegisterVerificationESignatureFragment, with a nested
 * factory that creates it per fragment.
 */
package app.register.verification;

import lv.bite.manabite.features.register.registerverification.esignature.RegisterVerificationESignatureFragment;

import dagger.android.AndroidInjector;

public interface RegisterVerificationESignaturePresenterComponent extends AndroidInjector<RegisterVerificationESignatureFragment> {
    public interface Builder extends AndroidInjector.Factory<RegisterVerificationESignatureFragment> {}
}
