package app.register.verification;

import lv.bite.manabite.features.register.registerverification.msisdn.RegisterVerificationMsisdnFragment;

import qe.b_2;

/**
 * Injects a RegisterVerificationMsisdnFragment; the nested Builder creates the component.
 */
public interface RegisterVerificationMsisdnPresenterComponent extends b_2<RegisterVerificationMsisdnFragment> {
    public interface Builder extends b_2.a_2<RegisterVerificationMsisdnFragment> {}
}
