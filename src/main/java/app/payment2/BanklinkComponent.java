/*
 * Dagger Android injector interface for PaymentBanklinkFragment, paired with a Builder that acts
 * as its injector factory.
 */
package app.payment2;

import lv.bite.manabite.features.payment.banklink.PaymentBanklinkFragment;

import dagger.android.AndroidInjector;

public interface BanklinkComponent
    extends AndroidInjector<PaymentBanklinkFragment> {

  interface Builder extends AndroidInjector.Factory<PaymentBanklinkFragment> { }

}
