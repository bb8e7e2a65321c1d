package app.register;

import lv.bite.manabite.features.register.email.EmailRegisterFragment;

import qe.b_2;

/**
 * Subcomponent through which b_2 supplies an EmailRegisterFragment.
 */
public interface EmailRegisterFragmentSubcomponent extends b_2<EmailRegisterFragment> {
  public interface Builder extends b_2.a_2<EmailRegisterFragment> {
  }
}
