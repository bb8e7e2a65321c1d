package app.di;

import lv.bite.manabite.features.register.registersuccess.RegisterSuccessActivity;
import qe.b_2;

/**
 * Ties b_2 to RegisterSuccessActivity; Builder keeps the same type argument.
 */
public interface RegisterSuccessActivityInjector extends b_2<RegisterSuccessActivity> {
    interface Builder extends b_2.a_2<RegisterSuccessActivity> {
    }
}
