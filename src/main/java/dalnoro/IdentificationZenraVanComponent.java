package dalnoro;

import lv.bite.manabite.features.addbillingaccountormsisdn.zenravan.IdentificationZenraVanFragment;

import injector.FragmentSubcomponent;

/**
 * Injection subcomponent for the Bite ID identification fragment. Its Builder creates the
 * subcomponent for one fragment instance.
 */
public interface IdentificationZenraVanComponent extends FragmentSubcomponent<IdentificationZenraVanFragment> {
    interface Builder extends FragmentSubcomponent.Builder<IdentificationZenraVanFragment> {}
}
