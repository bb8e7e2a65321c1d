package app.register.verification;

import lv.bite.manabite.features.register.registerverification.esignature.confirm.RegisterVerificationESignatureConfirmFragment;

import qe.b_2;

/**
 * Injects a RegisterVerificationESignatureConfirmFragment; the nested Builder creates the
 * component.
 */
public interface RegisterVerificationESignatureConfirmPresenterComponent extends b_2<RegisterVerificationESignatureConfirmFragment> {
    public interface Builder extends b_2.a_2<RegisterVerificationESignatureConfirmFragment> {}
}
