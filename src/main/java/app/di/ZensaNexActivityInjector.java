package app.di;

import lv.bite.manabite.features.zensanex.ZensaNexActivity;
import dagger.android.AndroidInjector;

/**
 * Ties b_2 to the features.zensanex ZensaNexActivity, not the GDPR one.
 */
public interface ZensaNexActivityInjector extends AndroidInjector<ZensaNexActivity> {
    interface Builder extends app.msisdn.di.ZensaNexInjector.Factory {
    }
}
