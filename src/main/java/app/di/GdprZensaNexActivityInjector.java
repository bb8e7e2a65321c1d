package app.di;

import lv.bite.manabite.features.settings.gdpr.zensanex.ZensaNexActivity;
import qe.b_2;

/**
 * Binds the settings.gdpr ZensaNexActivity, which is distinct from features.zensanex.
 */
public interface GdprZensaNexActivityInjector extends b_2<ZensaNexActivity> {
    interface Builder extends b_2.a_2<ZensaNexActivity> {
    }
}
