/*
 * Holds the views of a searchable list screen (app bar, loader, search bar, general message
 * layout, RecyclerView and an image view) together with a protected CustomerSupportFaqViewModel
 * slot. The constructor passes the component, root and local field count to ViewDataBinding and
 * stores the views as handed in. No binding logic is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import customersupport3.CustomerSupportFaqViewModel;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.defaultsearch.DefaultSearch;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

public abstract class SearchListBinding4 extends ViewDataBinding {
  public final DefaultAppBar appBar;

  public final DefaultLoader loader;

  public final DefaultSearch searchBar;

  public final GeneralMessageLayout messageLayout;

  /**
   * Nothing here sets an adapter or layout manager, so code holding this binding must supply them
   * before the list can show items.
   */
  public final RecyclerView recyclerView;

  public final ImageView emptyImage;

  protected CustomerSupportFaqViewModel viewModel;

  protected SearchListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultAppBar appBar, DefaultLoader loader, DefaultSearch searchBar,
      GeneralMessageLayout messageLayout, RecyclerView recyclerView, ImageView emptyImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.loader = loader;
    this.searchBar = searchBar;
    this.messageLayout = messageLayout;
    this.recyclerView = recyclerView;
    this.emptyImage = emptyImage;
  }
}
