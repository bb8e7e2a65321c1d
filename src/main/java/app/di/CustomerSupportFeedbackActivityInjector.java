/*
 * Dagger Android injector for CustomerSupportFeedbackActivity; its nested Builder is the factory
 * typed to that same activity class.
 */
package app.di;

import lv.bite.manabite.features.customersupport.feedback.CustomerSupportFeedbackActivity;
import dagger.android.AndroidInjector;

public interface CustomerSupportFeedbackActivityInjector extends AndroidInjector<CustomerSupportFeedbackActivity> {
    interface Builder extends AndroidInjector.Factory<CustomerSupportFeedbackActivity> {
    }
}
