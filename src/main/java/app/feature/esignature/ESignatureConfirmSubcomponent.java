/*
 * Declares the Dagger Android injector for ESignatureAuthorizeConfirmFragment, with a nested
 * factory type that creates an injector for one fragment instance.
 */
package app.feature.esignature;

import lv.bite.manabite.features.settings.profilesettings.esignatureauthorize.confirm.ESignatureAuthorizeConfirmFragment;

import dagger.android.AndroidInjector;

public interface ESignatureConfirmSubcomponent extends AndroidInjector<ESignatureAuthorizeConfirmFragment> {
    interface ESignatureConfirmBuilder extends AndroidInjector.Factory<ESignatureAuthorizeConfirmFragment> {}
}
