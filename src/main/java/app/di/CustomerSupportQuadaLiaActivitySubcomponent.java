/*
 * Injection requested through the inherited injector type is routed to c by the default inject, so
 * the component need only implement c for members to be filled.
 */
package app.di;

import lv.bite.manabite.features.customersupport.quadalia.CustomerSupportQuadaLiaActivity;

/**
 * The subcomponent of CustomerSupportQuadaLiaActivity under the name the component implements: the component writes c(...),
 * which inject(...) calls.
 */
public interface CustomerSupportQuadaLiaActivitySubcomponent extends CustomerSupportQuadaLiaActivityInjector {
    void c(CustomerSupportQuadaLiaActivity activity);

    @Override
    default void inject(CustomerSupportQuadaLiaActivity activity) {
        c(activity);
    }
}
