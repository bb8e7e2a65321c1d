package app.di;

import lv.bite.manabite.features.login.LoginActivity;
import qe.b_2;

/**
 * Ties b_2 to LoginActivity; Builder must use the same type argument.
 */
public interface LoginActivityInjector extends b_2<LoginActivity> {
    interface Builder extends b_2.a_2<LoginActivity> {
    }
}
