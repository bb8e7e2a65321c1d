package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.velbenex.creditlimit.paymentlimit.expanded.VelbeNexPaymentLimitExpandedFragment;

import app.injector.FragmentSubcomponent;

/**
 * Subcomponent that injects the expanded payment-limit fragment under the credit-limit section.
 */
public interface VelbeNexPaymentLimitExpandedSubcomponent extends FragmentSubcomponent<VelbeNexPaymentLimitExpandedFragment> {
    interface Builder extends FragmentSubcomponent.Builder<VelbeNexPaymentLimitExpandedFragment> {
    }
}
