/*
 * Anything that injects through the CustomerSupportBusinessManagerActivityInjector type ends up in
 * the component-written c, as the default inject passes the activity straight through and adds no
 * steps.
 */
package app.di;

import lv.bite.manabite.features.customersupport.businessmanager.CustomerSupportBusinessManagerActivity;

/**
 * The subcomponent of CustomerSupportBusinessManagerActivity under the name the component implements: the component writes c(...),
 * which inject(...) calls.
 */
public interface CustomerSupportBusinessManagerActivitySubcomponent extends CustomerSupportBusinessManagerActivityInjector {
    void c(CustomerSupportBusinessManagerActivity activity);

    @Override
    default void inject(CustomerSupportBusinessManagerActivity activity) {
        c(activity);
    }
}
