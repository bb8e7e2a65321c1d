/*
 * Dagger Android injector for CustomerSupportActivity; its nested Builder is the factory typed to
 * that activity.
 */
package app.di;

import lv.bite.manabite.features.customersupport.CustomerSupportActivity;
import dagger.android.AndroidInjector;

public interface CustomerSupportActivityInjector extends AndroidInjector<CustomerSupportActivity> {
    interface Builder extends AndroidInjector.Factory<CustomerSupportActivity> {
    }
}
