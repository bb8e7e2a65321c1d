/*
 * Declares the dagger.android injector for RegisterVerificationMsisdnFragment, with a nested
 * factory creating it per fragment.
 */
package app.register.verification;

import lv.bite.manabite.features.register.registerverification.msisdn.RegisterVerificationMsisdnFragment;

import dagger.android.AndroidInjector;

public interface RegisterVerificationMsisdnPresenterComponent extends AndroidInjector<RegisterVerificationMsisdnFragment> {
    public interface Builder extends AndroidInjector.Factory<RegisterVerificationMsisdnFragment> {}
}
