package app.di;

import lv.bite.manabite.features.mireren.MireRenActivity;
import dagger.android.AndroidInjector;

/**
 * Ties b_2 to MireRenActivity; Builder keeps the same type argument.
 */
public interface MireRenActivityInjector extends AndroidInjector<MireRenActivity> {
    interface Builder extends AndroidInjector.Factory<MireRenActivity> {
    }
}
