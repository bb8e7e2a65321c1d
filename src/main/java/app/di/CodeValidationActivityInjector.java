package app.di;

import lv.bite.manabite.features.addbillingaccountormsisdn.msisdn.code.CodeValidationActivity;
import qe.b_2;

/**
 * Ties b_2 to CodeValidationActivity; Builder keeps the same type argument.
 */
public interface CodeValidationActivityInjector extends b_2<CodeValidationActivity> {
    interface Builder extends b_2.a_2<CodeValidationActivity> {
    }
}
