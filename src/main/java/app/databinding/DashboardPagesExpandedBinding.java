/*
 * Abstract binding for an expanded dashboard screen that keeps references to a loading view, a
 * placeholder view and two view pagers, one for TV service tabs and one for dashboard pages. It
 * also holds a TvServicesExpandedViewModel slot that this class never assigns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.session.TvServicesExpandedViewModel;
import lv.bite.manabite.features.dashboard.pages.expanded.DashboardPagesExpandedViewPager;
import lv.bite.manabite.features.dashboard.pages.tvservices.expanded.TvServicesExpandedTabsViewPager;

public abstract class DashboardPagesExpandedBinding extends ViewDataBinding {
    public final View loadingView;
    public final TvServicesExpandedTabsViewPager tvServicesViewPager;
    public final DashboardPagesExpandedViewPager dashboardPagesViewPager;
    public final View placeholderView;
    /**
     * Stays null here; only a subclass can set it.
     */
    protected TvServicesExpandedViewModel viewModel;

    protected DashboardPagesExpandedBinding(Object obj, View view, int i, View loadingView, TvServicesExpandedTabsViewPager tvServicesExpandedTabsViewPager, DashboardPagesExpandedViewPager dashboardPagesExpandedViewPager, View placeholderView) {
        super(obj, view, i);
        this.loadingView = loadingView;
        this.tvServicesViewPager = tvServicesExpandedTabsViewPager;
        this.dashboardPagesViewPager = dashboardPagesExpandedViewPager;
        this.placeholderView = placeholderView;
    }
}
