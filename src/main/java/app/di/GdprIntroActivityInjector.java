package app.di;

import lv.bite.manabite.features.gdpr.GdprIntroActivity;
import qe.b_2;

/**
 * Ties b_2 to GdprIntroActivity; Builder keeps the same type argument.
 */
public interface GdprIntroActivityInjector extends b_2<GdprIntroActivity> {
    interface Builder extends b_2.a_2<GdprIntroActivity> {
    }
}
