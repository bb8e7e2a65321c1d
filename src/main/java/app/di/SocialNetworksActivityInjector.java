/*
 * Dagger Android injector for SocialNetworksActivity; its nested Builder is the factory typed to
 * that same activity.
 */
package app.di;

import lv.bite.manabite.features.settings.profilesettings.socialnetworks.SocialNetworksActivity;
import dagger.android.AndroidInjector;

public interface SocialNetworksActivityInjector extends AndroidInjector<SocialNetworksActivity> {
    interface Builder extends AndroidInjector.Factory<SocialNetworksActivity> {
    }
}
