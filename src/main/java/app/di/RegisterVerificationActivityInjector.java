package app.di;

import lv.bite.manabite.features.register.registerverification.RegisterVerificationActivity;
import qe.b_2;

/**
 * Ties b_2 to RegisterVerificationActivity; the nested Builder keeps the same type argument.
 */
public interface RegisterVerificationActivityInjector extends b_2<RegisterVerificationActivity> {
    interface Builder extends b_2.a_2<RegisterVerificationActivity> {
    }
}
