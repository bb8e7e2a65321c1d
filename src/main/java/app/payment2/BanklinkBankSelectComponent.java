/*
 * Dagger Android injector for PaymentBanklinkBankSelectFragment, with a nested Builder typed as
 * the AndroidInjector factory for that fragment.
 */
package app.payment2;

import lv.bite.manabite.features.payment.banklink.bankselect.PaymentBanklinkBankSelectFragment;

import dagger.android.AndroidInjector;

public interface BanklinkBankSelectComponent
    extends AndroidInjector<PaymentBanklinkBankSelectFragment> {

  interface Builder extends AndroidInjector.Factory<PaymentBanklinkBankSelectFragment> { }

}
