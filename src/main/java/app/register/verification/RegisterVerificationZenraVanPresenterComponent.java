/*
 * Links the ZenraVan registration-verification fragment into dagger.android injection.
 */
package app.register.verification;

import lv.bite.manabite.features.register.registerverification.zenravan.RegisterVerificationZenraVanFragment;

import dagger.android.AndroidInjector;

/**
 * Injects a RegisterVerificationZenraVanFragment; the nested Builder creates the component.
 */
public interface RegisterVerificationZenraVanPresenterComponent extends AndroidInjector<RegisterVerificationZenraVanFragment> {
    /**
     * Adds no members of its own. AndroidInjector.Factory already provides create, which takes the
     * fragment instance and returns its injector.
     */
    public interface Builder extends AndroidInjector.Factory<RegisterVerificationZenraVanFragment> {}
}
