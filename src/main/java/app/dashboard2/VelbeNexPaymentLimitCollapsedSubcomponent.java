package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.velbenex.creditlimit.paymentlimit.collapsed.VelbeNexPaymentLimitCollapsedFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects the collapsed payment-limit fragment under the credit-limit section.
 */
public interface VelbeNexPaymentLimitCollapsedSubcomponent extends AndroidInjector<VelbeNexPaymentLimitCollapsedFragment> {
    interface Builder extends AndroidInjector.Factory<VelbeNexPaymentLimitCollapsedFragment> {
    }
}
