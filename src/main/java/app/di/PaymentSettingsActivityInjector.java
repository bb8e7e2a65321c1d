package app.di;

import lv.bite.manabite.features.settings.paymentsettings.PaymentSettingsActivity;
import qe.b_2;

/**
 * Ties b_2 to PaymentSettingsActivity; Builder keeps the same type argument.
 */
public interface PaymentSettingsActivityInjector extends b_2<PaymentSettingsActivity> {
    interface Builder extends b_2.a_2<PaymentSettingsActivity> {
    }
}
