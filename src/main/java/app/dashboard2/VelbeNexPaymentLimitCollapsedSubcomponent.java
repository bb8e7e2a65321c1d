package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.velbenex.creditlimit.paymentlimit.collapsed.VelbeNexPaymentLimitCollapsedFragment;

import app.injector.FragmentSubcomponent;

/**
 * Subcomponent that injects the collapsed payment-limit fragment under the credit-limit section.
 */
public interface VelbeNexPaymentLimitCollapsedSubcomponent extends FragmentSubcomponent<VelbeNexPaymentLimitCollapsedFragment> {
    interface Builder extends FragmentSubcomponent.Builder<VelbeNexPaymentLimitCollapsedFragment> {
    }
}
