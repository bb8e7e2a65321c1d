/*
 * Injecting through the generic injector type always lands in the component's c, because the
 * default inject forwards the activity unchanged and does nothing else.
 */
package app.di;

import lv.bite.manabite.features.customersupport.CustomerSupportActivity;

/**
 * The subcomponent of CustomerSupportActivity under the name the component implements: the component writes c(...),
 * which inject(...) calls.
 */
public interface CustomerSupportActivitySubcomponent extends CustomerSupportActivityInjector {
    void c(CustomerSupportActivity activity);

    @Override
    default void inject(CustomerSupportActivity activity) {
        c(activity);
    }
}
