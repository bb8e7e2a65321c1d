package app.di;

import lv.bite.manabite.features.customersupport.feedback.CustomerSupportFeedbackActivity;
import qe.b_2;

/**
 * Ties b_2 to CustomerSupportFeedbackActivity; the nested Builder keeps the same type argument.
 */
public interface CustomerSupportFeedbackActivityInjector extends b_2<CustomerSupportFeedbackActivity> {
    interface Builder extends b_2.a_2<CustomerSupportFeedbackActivity> {
    }
}
