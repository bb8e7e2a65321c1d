/*
 * Dagger Android injector for IdentificationMsisdnFragment; its Builder is the
 * AndroidInjector.Factory that creates it.
 */
package dalnoro;

import lv.bite.manabite.features.addbillingaccountormsisdn.msisdn.IdentificationMsisdnFragment;

import dagger.android.AndroidInjector;

public interface IdentificationMsisdnComponent extends AndroidInjector<IdentificationMsisdnFragment> {
    interface Builder extends AndroidInjector.Factory<IdentificationMsisdnFragment> {}
}
