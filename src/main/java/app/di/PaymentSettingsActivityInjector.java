/*
 * Dagger Android injector for PaymentSettingsActivity; its nested Builder is the factory typed to
 * that same activity.
 */
package app.di;

import lv.bite.manabite.features.settings.paymentsettings.PaymentSettingsActivity;
import dagger.android.AndroidInjector;

public interface PaymentSettingsActivityInjector extends AndroidInjector<PaymentSettingsActivity> {
    interface Builder extends AndroidInjector.Factory<PaymentSettingsActivity> {
    }
}
