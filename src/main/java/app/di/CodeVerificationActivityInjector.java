/*
 * Dagger Android injector for CodeVerificationActivity; its nested Builder is the factory typed to
 * that same activity class.
 */
package app.di;

import lv.bite.manabite.features.register.registerverification.msisdn.code.CodeVerificationActivity;
import dagger.android.AndroidInjector;

public interface CodeVerificationActivityInjector extends AndroidInjector<CodeVerificationActivity> {
    interface Builder extends AndroidInjector.Factory<CodeVerificationActivity> {
    }
}
