package app.register.verification;

import lv.bite.manabite.features.register.registerverification.zenravan.RegisterVerificationZenraVanFragment;

import qe.b_2;

/**
 * Injects a RegisterVerificationZenraVanFragment; the nested Builder creates the component.
 */
public interface RegisterVerificationZenraVanPresenterComponent extends b_2<RegisterVerificationZenraVanFragment> {
    public interface Builder extends b_2.a_2<RegisterVerificationZenraVanFragment> {}
}
