/*
 * Dagger Android injector for AccountSelectActivity; its nested Builder is the factory typed to
 * that same activity.
 */
package app.di;

import lv.bite.manabite.features.settings.gdpr.accountselect.AccountSelectActivity;
import dagger.android.AndroidInjector;

public interface AccountSelectActivityInjector extends AndroidInjector<AccountSelectActivity> {
    interface Builder extends AndroidInjector.Factory<AccountSelectActivity> {
    }
}
