package app.register.verification;

import lv.bite.manabite.features.register.registerverification.banklink.RegisterVerificationBanklinkFragment;

import qe.b_2;

/**
 * Injects a RegisterVerificationBanklinkFragment; the nested Builder creates the component.
 */
public interface RegisterVerificationBanklinkPresenterComponent extends b_2<RegisterVerificationBanklinkFragment> {
    public interface Builder extends b_2.a_2<RegisterVerificationBanklinkFragment> {}
}
