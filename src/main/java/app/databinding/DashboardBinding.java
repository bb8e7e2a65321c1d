/*
 * Holds the twenty views of the dashboard screen, from the coordinator and collapsing app bar down
 * to the two view pagers, the dividers and the footer view. It also has a DashboardViewModel slot
 * that subclasses set and bind. The constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding, then stores every view in a final field. Callers can
 * then reach each view directly, with no lookups at run time.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.dashboard2.DashboardViewModel;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import lv.bite.manabite.features.dashboard.DashboardMoreDetailsLayout;
import lv.bite.manabite.features.dashboard.DashboardNestedScrollView;
import lv.bite.manabite.features.dashboard.DashboardSwipeRefreshLayout;
import lv.bite.manabite.features.dashboard.billingaccountandmsisdn.BillingAccountAndMsisdnLayout;
import lv.bite.manabite.features.dashboard.bottomtabs.BottomTabsLayout;
import lv.bite.manabite.features.dashboard.pages.collapsed.DashboardCollapsedPagesViewPager;
import lv.bite.manabite.features.dashboard.tabs.DashboardTabsViewPager;
import lv.bite.manabite.features.dashboard.top.DashboardTopLayout;

public abstract class DashboardBinding extends ViewDataBinding {

    // views
    public final AppBarLayout appBar;
    public final BillingAccountAndMsisdnLayout billingAccountLayout;
    public final BottomTabsLayout bottomTabs;
    public final CoordinatorLayout coordinator;
    public final ConstraintLayout contentLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * This loader is a DefaultLoader, unlike the GreenLoaderProgressBar used by
     * DashboardPagesBinding.
     */
    public final DefaultLoader loader;
    public final DashboardMoreDetailsLayout moreDetailsLayout;
    public final DashboardTopLayout topLayout;
    public final FrameLayout frame;
    public final GeneralMessageLayout generalMessage;
    public final DashboardNestedScrollView nestedScroll;
    public final DashboardSwipeRefreshLayout swipeRefresh;
    /**
     * The four divider fields and footerView are typed as plain View, so callers get no
     * widget-specific methods on them.
     */
    public final View dividerTop;
    public final View dividerMiddle;
    public final View dividerBottom;
    public final View dividerFooter;
    public final DashboardCollapsedPagesViewPager collapsedPagesPager;
    public final DashboardTabsViewPager tabsPager;
    public final View footerView;

    // variables
    protected DashboardViewModel viewModel;

    /**
     * Takes all twenty views positionally, in the same order as the fields are declared. A
     * subclass must keep exactly this order: five parameters share the type View, and the two
     * pagers and several layouts sit next to each other, so a swap among the same-typed ones
     * compiles without error but wires the wrong view.
     */
    protected DashboardBinding(Object bindingComponent, View root, int localFieldCount,
                               AppBarLayout appBar,
                               BillingAccountAndMsisdnLayout billingAccountLayout,
                               BottomTabsLayout bottomTabs, CoordinatorLayout coordinator,
                               ConstraintLayout contentLayout,
                               CollapsingToolbarLayout collapsingToolbar,
                               DefaultLoader loader,
                               DashboardMoreDetailsLayout moreDetailsLayout,
                               DashboardTopLayout topLayout, FrameLayout frame,
                               GeneralMessageLayout generalMessage, DashboardNestedScrollView nestedScroll,
                               DashboardSwipeRefreshLayout swipeRefresh, View dividerTop, View dividerMiddle,
                               View dividerBottom, View dividerFooter,
                               DashboardCollapsedPagesViewPager collapsedPagesPager,
                               DashboardTabsViewPager tabsPager, View footerView) {
        // Java requires the base ViewDataBinding to be set up before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.billingAccountLayout = billingAccountLayout;
        this.bottomTabs = bottomTabs;
        this.coordinator = coordinator;
        this.contentLayout = contentLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.loader = loader;

        this.moreDetailsLayout = moreDetailsLayout;
        this.topLayout = topLayout;
        this.frame = frame;
        this.generalMessage = generalMessage;
        this.nestedScroll = nestedScroll;

        this.swipeRefresh = swipeRefresh;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.dividerFooter = dividerFooter;
        this.collapsedPagesPager = collapsedPagesPager;
        this.tabsPager = tabsPager;
        this.footerView = footerView;
    }

}
