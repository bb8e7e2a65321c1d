package app.feature.esignature;

import lv.bite.manabite.features.settings.profilesettings.esignatureauthorize.confirm.ESignatureAuthorizeConfirmFragment;

import components.FragmentSubcomponent;

/**
 * Injection subcomponent scoped to the e-signature confirm fragment.
 */
public interface ESignatureConfirmSubcomponent extends FragmentSubcomponent<ESignatureAuthorizeConfirmFragment> {
    interface ESignatureConfirmBuilder extends FragmentSubcomponent.Builder<ESignatureAuthorizeConfirmFragment> {}
}
