package app.di;

import lv.bite.manabite.features.splash.SplashActivity;
import qe.b_2;

/**
 * Ties b_2 to SplashActivity; Builder keeps the same type argument.
 */
public interface SplashActivityInjector extends b_2<SplashActivity> {
    interface Builder extends b_2.a_2<SplashActivity> {
    }
}
