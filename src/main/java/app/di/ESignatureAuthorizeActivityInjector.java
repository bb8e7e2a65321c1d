/*
 * Dagger Android injector for ESignatureAuthorizeActivity; its nested Builder is the factory typed
 * to that same activity class.
 */
package app.di;

import lv.bite.manabite.features.settings.profilesettings.esignatureauthorize.ESignatureAuthorizeActivity;
import dagger.android.AndroidInjector;

public interface ESignatureAuthorizeActivityInjector extends AndroidInjector<ESignatureAuthorizeActivity> {
    interface Builder extends AndroidInjector.Factory<ESignatureAuthorizeActivity> {
    }
}
