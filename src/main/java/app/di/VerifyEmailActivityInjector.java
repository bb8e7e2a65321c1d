package app.di;

import lv.bite.manabite.features.register.verifyemail.VerifyEmailActivity;
import qe.b_2;

/**
 * Ties b_2 to VerifyEmailActivity; Builder keeps the same type argument.
 */
public interface VerifyEmailActivityInjector extends b_2<VerifyEmailActivity> {
    interface Builder extends b_2.a_2<VerifyEmailActivity> {
    }
}
