/*
 * Dagger Android injector for CustomerSupportFaqActivity; its nested Builder is the factory typed
 * to that same activity.
 */
package app.di;

import lv.bite.manabite.features.customersupport.faq.CustomerSupportFaqActivity;
import dagger.android.AndroidInjector;

public interface CustomerSupportFaqActivityInjector extends AndroidInjector<CustomerSupportFaqActivity> {
    interface Builder extends AndroidInjector.Factory<CustomerSupportFaqActivity> {
    }
}
