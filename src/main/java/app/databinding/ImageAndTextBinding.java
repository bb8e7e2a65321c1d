/*
 * Abstract binding that stores an image-and-text layout's four views (image, title, description,
 * container) and a view model item. The constructor only forwards the component, root and
 * observed-field count to ViewDataBinding and keeps the views; a concrete subclass supplies
 * setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.dashboard.UsageSummaryExpandedTabsViewModel;

public abstract class ImageAndTextBinding extends ViewDataBinding {

  public final ImageView imageView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView descriptionView;

  public final ConstraintLayout container;

  /**
   * Only subclasses read or assign this; nothing in this class sets it.
   */
  protected UsageSummaryExpandedTabsViewModel item;

  protected ImageAndTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, AppCompatTextView titleView, AppCompatTextView descriptionView,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.container = container;
  }

  public abstract void setItem(UsageSummaryExpandedTabsViewModel item);
}
