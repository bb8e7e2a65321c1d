package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.velbenex.creditlimit.authorization.VelbeNexAuthorizationFragment;

import app.injector.FragmentSubcomponent;

/**
 * Subcomponent that injects the credit-limit authorization fragment in device limits.
 */
public interface VelbeNexAuthorizationSubcomponent extends FragmentSubcomponent<VelbeNexAuthorizationFragment> {
    interface Builder extends FragmentSubcomponent.Builder<VelbeNexAuthorizationFragment> {
    }
}
