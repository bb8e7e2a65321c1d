/*
 * Dagger Android injector for IdentificationZenraVanFragment; its Builder is the
 * AndroidInjector.Factory that creates it.
 */
package dalnoro;

import lv.bite.manabite.features.addbillingaccountormsisdn.zenravan.IdentificationZenraVanFragment;

import dagger.android.AndroidInjector;

public interface IdentificationZenraVanComponent extends AndroidInjector<IdentificationZenraVanFragment> {
    interface Builder extends AndroidInjector.Factory<IdentificationZenraVanFragment> {}
}
