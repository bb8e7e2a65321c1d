/*
 * Dagger Android injector for PaymentCreditCardFragment, whose nested Builder serves as the
 * matching injector factory.
 */
package app.payment2;

import lv.bite.manabite.features.payment.creditcard.PaymentCreditCardFragment;

import dagger.android.AndroidInjector;

public interface CreditCardComponent
    extends AndroidInjector<PaymentCreditCardFragment> {

  interface Builder extends AndroidInjector.Factory<PaymentCreditCardFragment> { }

}
