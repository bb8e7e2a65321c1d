/*
 * Holds the views of an expanded dashboard pages layout (two view pagers, two divider views, a
 * message layout and the root) plus the binding of an included selector header, with the
 * UsageSummaryExpandedTabsViewModel2 variable left for a generated subclass to bind. Fields are
 * final and assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.dashboard.UsageSummaryExpandedTabsViewModel2;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import lv.bite.manabite.features.dashboard.pages.expanded.DashboardPagesExpandedViewPager;
import lv.bite.manabite.features.dashboard.pages.usagesummary.expanded.UsageSummaryTabsViewPager;

public abstract class DashboardPagesExpandedBinding3 extends ViewDataBinding {
    protected UsageSummaryExpandedTabsViewModel2 viewModel;
    public final DashboardPagesExpandedViewPager expandedPager;
    public final UsageSummaryTabsViewPager summaryPager;
    public final ConstraintLayout rootLayout;
    public final View dividerView;
    public final GeneralMessageLayout generalMessage;
    public final View bottomDivider;
    public final SelectorItemBinding headerBinding;

    /**
     * The two plain View arguments map by position: view2 becomes dividerView and view3, the last
     * argument, becomes bottomDivider; headerBinding is a nested binding rather than a view.
     */
    protected DashboardPagesExpandedBinding3(Object obj, View view, int i, GeneralMessageLayout generalMessageLayout, ConstraintLayout constraintLayout, SelectorItemBinding selectorItemBinding, View view2, DashboardPagesExpandedViewPager dashboardPagesExpandedViewPager, UsageSummaryTabsViewPager usageSummaryTabsViewPager, View view3) {
        super(obj, view, i);
        this.generalMessage = generalMessageLayout;
        this.rootLayout = constraintLayout;
        this.headerBinding = selectorItemBinding;
        this.dividerView = view2;
        this.expandedPager = dashboardPagesExpandedViewPager;
        this.summaryPager = usageSummaryTabsViewPager;
        this.bottomDivider = view3;
    }
}
