package app.register.verification;

import lv.bite.manabite.features.register.registerverification.esignature.RegisterVerificationESignatureFragment;

import qe.b_2;

/**
 * Injects a RegisterVerificationESignatureFragment; the nested Builder creates the component.
 */
public interface RegisterVerificationESignaturePresenterComponent extends b_2<RegisterVerificationESignatureFragment> {
    public interface Builder extends b_2.a_2<RegisterVerificationESignatureFragment> {}
}
