package app.di;

import lv.bite.manabite.features.settings.gdpr.zensanex.ZensaNexActivity;
import dagger.android.AndroidInjector;

/**
 * Binds the settings.gdpr ZensaNexActivity, which is distinct from features.zensanex.
 */
public interface GdprZensaNexActivityInjector extends AndroidInjector<ZensaNexActivity> {
    interface Builder extends AndroidInjector.Factory<ZensaNexActivity> {
    }
}
