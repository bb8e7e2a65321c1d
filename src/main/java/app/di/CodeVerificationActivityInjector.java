package app.di;

import lv.bite.manabite.features.register.registerverification.msisdn.code.CodeVerificationActivity;
import qe.b_2;

/**
 * Ties b_2 to CodeVerificationActivity; Builder keeps the same type argument.
 */
public interface CodeVerificationActivityInjector extends b_2<CodeVerificationActivity> {
    interface Builder extends b_2.a_2<CodeVerificationActivity> {
    }
}
