/*
 * Abstract base that holds the billing account picker's views as final fields. The constructor
 * sets them once from views that a subclass locates. Subclasses own the binding logic and the
 * viewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mireren.MireRenViewModel;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.defaultsearch.DefaultSearch;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

/**
 * Holder for the billing account picker: list, search bar, placeholder image and the loader and
 * message overlays.
 */
public abstract class SearchListBinding2 extends ViewDataBinding {

  public final DefaultAppBar appBar;

  public final DefaultLoader loader;

  public final GeneralMessageLayout generalMessage;

  public final RecyclerView recyclerList;

  public final DefaultSearch searchBar;

  public final ImageView placeholderImage;

  /**
   * Screen state; may be null until a subclass assigns it.
   */
  protected MireRenViewModel viewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable slots subclasses may
   * register. The view arguments are stored as given.
   */
  protected SearchListBinding2(Object _bindingComponent,
      View _root, int _localFieldCount, DefaultAppBar appBar, DefaultLoader loader,
      GeneralMessageLayout generalMessage, RecyclerView recyclerList, DefaultSearch searchBar,
      ImageView placeholderImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.loader = loader;
    this.generalMessage = generalMessage;
    this.recyclerList = recyclerList;
    this.searchBar = searchBar;
    this.placeholderImage = placeholderImage;
  }

}
