/*
 * Holds the views of a tariff plans screen: a general message, a root constraint layout, two
 * separators and two view pagers, one for tariff plan tabs and one for expanded dashboard pages,
 * with a TariffPlansViewModel slot beside them. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding before keeping each view. Nothing in this class
 * assigns viewModel or links the two pagers to each other.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.tariffplans.TariffPlansViewModel;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import lv.bite.manabite.features.dashboard.pages.expanded.DashboardPagesExpandedViewPager;
import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.TariffPlansTabsViewPager;

public abstract class TariffPlansBinding extends ViewDataBinding {
  protected TariffPlansViewModel viewModel;

  public final GeneralMessageLayout generalMessage;

  public final ConstraintLayout rootLayout;

  public final View separatorView;

  public final TariffPlansTabsViewPager tariffPlansPager;

  public final DashboardPagesExpandedViewPager dashboardPager;

  public final View bottomSeparator;

  protected TariffPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralMessageLayout generalMessage, ConstraintLayout rootLayout, View separatorView,
      TariffPlansTabsViewPager tariffPlansPager, DashboardPagesExpandedViewPager dashboardPager,
      View bottomSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalMessage = generalMessage;
    this.rootLayout = rootLayout;
    this.separatorView = separatorView;
    this.tariffPlansPager = tariffPlansPager;
    this.dashboardPager = dashboardPager;
    this.bottomSeparator = bottomSeparator;
  }
}
