package app.di;

import lv.bite.manabite.features.customersupport.CustomerSupportActivity;
import qe.b_2;

/**
 * Ties b_2 to CustomerSupportActivity; Builder keeps the same type argument.
 */
public interface CustomerSupportActivityInjector extends b_2<CustomerSupportActivity> {
    interface Builder extends b_2.a_2<CustomerSupportActivity> {
    }
}
