package app.di;

import lv.bite.manabite.features.payment.InitiatePaymentActivity;
import qe.b_2;

/**
 * Ties b_2 to InitiatePaymentActivity; Builder keeps the same type argument.
 */
public interface InitiatePaymentActivityInjector extends b_2<InitiatePaymentActivity> {
    interface Builder extends b_2.a_2<InitiatePaymentActivity> {
    }
}
