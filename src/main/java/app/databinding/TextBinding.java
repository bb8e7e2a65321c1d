/*
 * Holds a container with primary and secondary text for an item that shows a
 * UsageSummaryCollapsedViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.subscription.di.UsageSummaryCollapsedViewModel;

public abstract class TextBinding extends ViewDataBinding {
  protected UsageSummaryCollapsedViewModel item;

  public final AppCompatTextView primaryText;

  public final ConstraintLayout container;

  public final AppCompatTextView secondaryText;

  protected TextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView primaryText, ConstraintLayout container, AppCompatTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.container = container;
    this.secondaryText = secondaryText;
  }

  /**
   * Abstract, so the concrete subclass decides how the model fills primaryText and secondaryText;
   * the protected item field is open to it for that purpose.
   */
  public abstract void setItem(UsageSummaryCollapsedViewModel item);
}
