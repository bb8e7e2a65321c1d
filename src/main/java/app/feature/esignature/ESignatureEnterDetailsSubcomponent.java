/*
 * Declares the Dagger Android injector for ESignatureAuthorizeEnterDetailsFragment, plus a nested
 * factory type whose create method yields an injector for one given fragment.
 */
package app.feature.esignature;

import lv.bite.manabite.features.settings.profilesettings.esignatureauthorize.enterdetails.ESignatureAuthorizeEnterDetailsFragment;

import dagger.android.AndroidInjector;

public interface ESignatureEnterDetailsSubcomponent extends AndroidInjector<ESignatureAuthorizeEnterDetailsFragment> {
    interface ESignatureEnterDetailsBuilder extends AndroidInjector.Factory<ESignatureAuthorizeEnterDetailsFragment> {}
}
