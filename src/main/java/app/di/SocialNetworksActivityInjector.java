package app.di;

import lv.bite.manabite.features.settings.profilesettings.socialnetworks.SocialNetworksActivity;
import qe.b_2;

/**
 * Ties b_2 to SocialNetworksActivity; Builder keeps the same type argument.
 */
public interface SocialNetworksActivityInjector extends b_2<SocialNetworksActivity> {
    interface Builder extends b_2.a_2<SocialNetworksActivity> {
    }
}
