package app.di;

import lv.bite.manabite.features.customersupport.faq.CustomerSupportFaqActivity;
import qe.b_2;

/**
 * Ties b_2 to CustomerSupportFaqActivity; Builder keeps the same type argument.
 */
public interface CustomerSupportFaqActivityInjector extends b_2<CustomerSupportFaqActivity> {
    interface Builder extends b_2.a_2<CustomerSupportFaqActivity> {
    }
}
