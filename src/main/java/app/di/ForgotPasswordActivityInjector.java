package app.di;

import lv.bite.manabite.features.login.forgotpassword.ForgotPasswordActivity;
import qe.b_2;

/**
 * Ties b_2 to ForgotPasswordActivity; Builder keeps the same type argument.
 */
public interface ForgotPasswordActivityInjector extends b_2<ForgotPasswordActivity> {
    interface Builder extends b_2.a_2<ForgotPasswordActivity> {
    }
}
