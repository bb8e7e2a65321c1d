/*
 * Declares the dagger.android injector for RegisterVerificationBanklinkFragment, with a nested
 * factory that creates it per fragment.
 */
package app.register.verification;

import lv.bite.manabite.features.register.registerverification.banklink.RegisterVerificationBanklinkFragment;

import dagger.android.AndroidInjector;

public interface RegisterVerificationBanklinkPresenterComponent extends AndroidInjector<RegisterVerificationBanklinkFragment> {
    public interface Builder extends AndroidInjector.Factory<RegisterVerificationBanklinkFragment> {}
}
