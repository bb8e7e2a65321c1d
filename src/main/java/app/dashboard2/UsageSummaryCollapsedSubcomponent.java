package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.usagesummary.collapsed.UsageSummaryCollapsedFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects the collapsed usage summary fragment.
 */
public interface UsageSummaryCollapsedSubcomponent extends AndroidInjector<UsageSummaryCollapsedFragment> {
    interface Builder extends AndroidInjector.Factory<UsageSummaryCollapsedFragment> {
    }

    /**
     * The component's injectors name their inject step c(...); an implementation overrides
     * either c or inject, and the other one calls it.
     */
    default void c(UsageSummaryCollapsedFragment fragment) {
        inject(fragment);
    }

    @Override
    default void inject(UsageSummaryCollapsedFragment fragment) {
        c(fragment);
    }
}
