/*
 * Abstract base for an info-banner binding that holds a title text view, a message text view and
 * their constraint container, plus a usage-summary view model that a subclass supplies through
 * setViewModel. The views are final and set once; the view model is the only field that can change
 * later.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.subscription.di.UsageSummaryCollapsedViewModel;

public abstract class InfoBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView messageView;

  protected UsageSummaryCollapsedViewModel viewModel;

  protected InfoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, ConstraintLayout container, AppCompatTextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.container = container;
    this.messageView = messageView;
  }

  public abstract void setViewModel(@Nullable UsageSummaryCollapsedViewModel viewModel);
}
