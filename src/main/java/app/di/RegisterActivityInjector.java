package app.di;

import lv.bite.manabite.features.register.RegisterActivity;
import qe.b_2;

/**
 * Ties b_2 to RegisterActivity; Builder keeps the same type argument.
 */
public interface RegisterActivityInjector extends b_2<RegisterActivity> {
    interface Builder extends b_2.a_2<RegisterActivity> {
    }
}
