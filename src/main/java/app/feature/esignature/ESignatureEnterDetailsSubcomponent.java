package app.feature.esignature;

import lv.bite.manabite.features.settings.profilesettings.esignatureauthorize.enterdetails.ESignatureAuthorizeEnterDetailsFragment;

import components.FragmentSubcomponent;

/**
 * Injection subcomponent scoped to the e-signature enter-details fragment.
 */
public interface ESignatureEnterDetailsSubcomponent extends FragmentSubcomponent<ESignatureAuthorizeEnterDetailsFragment> {
    interface ESignatureEnterDetailsBuilder extends FragmentSubcomponent.Builder<ESignatureAuthorizeEnterDetailsFragment> {}
}
