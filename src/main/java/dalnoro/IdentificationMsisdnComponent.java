package dalnoro;

import lv.bite.manabite.features.addbillingaccountormsisdn.msisdn.IdentificationMsisdnFragment;

import injector.FragmentSubcomponent;

/**
 * Injection subcomponent for the MSISDN identification fragment. Its Builder creates the
 * subcomponent for one fragment instance.
 */
public interface IdentificationMsisdnComponent extends FragmentSubcomponent<IdentificationMsisdnFragment> {
    interface Builder extends FragmentSubcomponent.Builder<IdentificationMsisdnFragment> {}
}
