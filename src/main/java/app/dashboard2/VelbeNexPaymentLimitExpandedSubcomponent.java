/*
 * Dagger Android injector for VelbeNexPaymentLimitExpandedFragment. The nested Builder is the
 * factory that creates this injector for a given fragment instance.
 */
package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.velbenex.creditlimit.paymentlimit.expanded.VelbeNexPaymentLimitExpandedFragment;

import dagger.android.AndroidInjector;

public interface VelbeNexPaymentLimitExpandedSubcomponent extends AndroidInjector<VelbeNexPaymentLimitExpandedFragment> {
    interface Builder extends AndroidInjector.Factory<VelbeNexPaymentLimitExpandedFragment> {
    }
}
