package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.notices.NoticesCollapsedFragment;

import app.injector.FragmentSubcomponent;

/**
 * Subcomponent that injects the collapsed notices fragment.
 */
public interface NoticesCollapsedSubcomponent extends FragmentSubcomponent<NoticesCollapsedFragment> {
    interface Builder extends FragmentSubcomponent.Builder<NoticesCollapsedFragment> {
    }
}
