package app.di;

import lv.bite.manabite.features.login.resetpassword.ResetPasswordActivity;
import qe.b_2;

/**
 * Ties b_2 to ResetPasswordActivity; Builder keeps the same type argument.
 */
public interface ResetPasswordActivityInjector extends b_2<ResetPasswordActivity> {
    interface Builder extends b_2.a_2<ResetPasswordActivity> {
    }
}
