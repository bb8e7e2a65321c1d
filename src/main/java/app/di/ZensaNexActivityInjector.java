package app.di;

import lv.bite.manabite.features.zensanex.ZensaNexActivity;
import qe.b_2;

/**
 * Ties b_2 to the features.zensanex ZensaNexActivity, not the GDPR one.
 */
public interface ZensaNexActivityInjector extends b_2<ZensaNexActivity> {
    interface Builder extends b_2.a_2<ZensaNexActivity> {
    }
}
