/*
 * Dagger Android injector for CodeValidationActivity; its nested Builder is the factory typed to
 * that same activity.
 */
package app.di;

import lv.bite.manabite.features.addbillingaccountormsisdn.msisdn.code.CodeValidationActivity;
import dagger.android.AndroidInjector;

public interface CodeValidationActivityInjector extends AndroidInjector<CodeValidationActivity> {
    interface Builder extends AndroidInjector.Factory<CodeValidationActivity> {
    }
}
