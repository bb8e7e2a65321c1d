package app.di;

import lv.bite.manabite.features.gdpr.GdprActivity;
import qe.b_2;

/**
 * Ties b_2 to GdprActivity; Builder keeps the same type argument.
 */
public interface GdprActivityInjector extends b_2<GdprActivity> {
    interface Builder extends b_2.a_2<GdprActivity> {
    }
}
