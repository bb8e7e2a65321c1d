package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.notices.NoticesExpandedFragment;

import app.injector.FragmentSubcomponent;

/**
 * Subcomponent that injects the expanded notices fragment.
 */
public interface NoticesExpandedSubcomponent extends FragmentSubcomponent<NoticesExpandedFragment> {
    interface Builder extends FragmentSubcomponent.Builder<NoticesExpandedFragment> {
    }
}
