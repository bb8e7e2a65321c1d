package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.velbenex.creditlimit.paymentlimit.collapsed.VelbeNexPaymentLimitCollapsedFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects the collapsed payment-limit fragment under the credit-limit section.
 */
public interface VelbeNexPaymentLimitCollapsedSubcomponent extends AndroidInjector<VelbeNexPaymentLimitCollapsedFragment> {
    interface Builder extends AndroidInjector.Factory<VelbeNexPaymentLimitCollapsedFragment> {
    }

    /**
     * The component's injectors name their inject step c(...); an implementation overrides
     * either c or inject, and the other one calls it.
     */
    default void c(VelbeNexPaymentLimitCollapsedFragment fragment) {
        inject(fragment);
    }

    @Override
    default void inject(VelbeNexPaymentLimitCollapsedFragment fragment) {
        c(fragment);
    }
}
