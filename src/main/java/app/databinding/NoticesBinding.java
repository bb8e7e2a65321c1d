/*
 * Abstract data-binding base for the notices screen: it holds a loader and a dashboard pages list,
 * plus a protected NoticesViewModel slot. The subclass sets both view references at construction
 * and binds them from the view model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.customviews.GreenLoaderProgressBar;
import lv.bite.manabite.features.dashboard.pages.DashboardPagesRecyclerView;
import app.notices.NoticesViewModel;

public abstract class NoticesBinding extends ViewDataBinding {

  public final GreenLoaderProgressBar loader;

  public final DashboardPagesRecyclerView pagesList;

  /**
   * Not assigned here; the subclass is responsible for setting and reading it.
   */
  protected NoticesViewModel viewModel;

  protected NoticesBinding(Object _bindingComponent,
      View _root, int _localFieldCount, GreenLoaderProgressBar loader,
      DashboardPagesRecyclerView pagesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.pagesList = pagesList;
  }

}
