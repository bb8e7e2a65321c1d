package app.register;

import lv.bite.manabite.features.register.socialnetwork.SocialNetworkSelectRegisterFragment;

import qe.b_2;

/**
 * Subcomponent through which b_2 supplies a SocialNetworkSelectRegisterFragment.
 */
public interface SocialNetworkSelectRegisterFragmentSubcomponent extends b_2<SocialNetworkSelectRegisterFragment> {
  public interface Builder extends b_2.a_2<SocialNetworkSelectRegisterFragment> {
  }
}
