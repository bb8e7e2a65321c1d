/*
 * Calls made through the AndroidInjector type reach the component's own method: the default inject
 * only forwards the fragment to c and does nothing else.
 */
package app.di;

import dagger.android.AndroidInjector;
import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.additionalservices.AdditionalServicesFragment;

/**
 * Injector for the additional services page under the dashboard component; the component implements c(...), which
 * inject(...) calls.
 */
public interface AdditionalServicesSubcomponent2 extends AndroidInjector<AdditionalServicesFragment> {
    void c(AdditionalServicesFragment fragment);

    @Override
    default void inject(AdditionalServicesFragment fragment) {
        c(fragment);
    }
}
