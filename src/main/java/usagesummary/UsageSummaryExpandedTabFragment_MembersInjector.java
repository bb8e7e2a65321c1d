/*
 * Injects the expanded usage fragment's formatter by forwarding to
 * UsageSummaryInjector.injectPresenter.
 */
package usagesummary;

import app.format.TextFormatter;
import formatting.Formatter;

import lv.bite.manabite.features.dashboard.pages.usagesummary.expanded.UsageSummaryExpandedAbstractFragment;

/**
 * The component's name for app.dashboard.UsageSummaryInjector: hands the screen the app's text formatter.
 */
public final class UsageSummaryExpandedTabFragment_MembersInjector {
    private UsageSummaryExpandedTabFragment_MembersInjector() {
    }

    public static void injectFormatter(UsageSummaryExpandedAbstractFragment instance, Formatter formatter) {
        // The formatter must be a TextFormatter at run time, or this cast throws
        // ClassCastException before anything is injected.
        app.dashboard.UsageSummaryInjector.injectPresenter(instance, (TextFormatter) formatter);
    }
}
