/*
 * Dagger Android injector for BanklinkAuthorizeActivity; its nested Builder is the factory typed
 * to that same activity class.
 */
package app.di;

import lv.bite.manabite.features.settings.profilesettings.banklinkauthorize.BanklinkAuthorizeActivity;
import dagger.android.AndroidInjector;

public interface BanklinkAuthorizeActivityInjector extends AndroidInjector<BanklinkAuthorizeActivity> {
    interface Builder extends AndroidInjector.Factory<BanklinkAuthorizeActivity> {
    }
}
