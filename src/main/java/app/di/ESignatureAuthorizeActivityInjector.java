package app.di;

import lv.bite.manabite.features.settings.profilesettings.esignatureauthorize.ESignatureAuthorizeActivity;
import qe.b_2;

/**
 * Ties b_2 to ESignatureAuthorizeActivity; the nested Builder keeps the same type argument.
 */
public interface ESignatureAuthorizeActivityInjector extends b_2<ESignatureAuthorizeActivity> {
    interface Builder extends b_2.a_2<ESignatureAuthorizeActivity> {
    }
}
