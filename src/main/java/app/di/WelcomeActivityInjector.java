package app.di;

import lv.bite.manabite.features.welcome.WelcomeActivity;
import qe.b_2;

/**
 * Ties b_2 to WelcomeActivity; Builder keeps the same type argument.
 */
public interface WelcomeActivityInjector extends b_2<WelcomeActivity> {
    interface Builder extends b_2.a_2<WelcomeActivity> {
    }
}
