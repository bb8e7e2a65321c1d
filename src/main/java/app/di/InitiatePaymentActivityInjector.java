/*
 * Dagger Android injector for InitiatePaymentActivity; its nested Builder is the factory typed to
 * that activity.
 */
package app.di;

import lv.bite.manabite.features.payment.InitiatePaymentActivity;
import dagger.android.AndroidInjector;

public interface InitiatePaymentActivityInjector extends AndroidInjector<InitiatePaymentActivity> {
    interface Builder extends AndroidInjector.Factory<InitiatePaymentActivity> {
    }
}
