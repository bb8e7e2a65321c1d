package app.di;

import lv.bite.manabite.features.mireren.MireRenActivity;
import qe.b_2;

/**
 * Ties b_2 to MireRenActivity; Builder keeps the same type argument.
 */
public interface MireRenActivityInjector extends b_2<MireRenActivity> {
    interface Builder extends b_2.a_2<MireRenActivity> {
    }
}
