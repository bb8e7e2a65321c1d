/*
 * Declares an AndroidInjector for BankSelectFragment, with a nested Builder extending
 * AndroidInjector.Factory that creates that injector.
 */
package app.banklink2;

import dagger.android.AndroidInjector;

import lv.bite.manabite.features.banklink.bankselect.BankSelectFragment;

public interface BankSelectComponent extends AndroidInjector<BankSelectFragment> {

    interface Builder extends AndroidInjector.Factory<BankSelectFragment> {
    }
}
