/*
 * Holds a section ConstraintLayout and the text view inside it, for a layout that reads a
 * UsageSummaryExpandedTabsViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.dashboard.UsageSummaryExpandedTabsViewModel;

public abstract class SingleTextBinding extends ViewDataBinding {
  public final ConstraintLayout sectionLayout;

  public final AppCompatTextView textView;

  protected UsageSummaryExpandedTabsViewModel viewModel;

  protected SingleTextBinding(Object paramObject, View paramView, int paramInt, ConstraintLayout paramConstraintLayout, AppCompatTextView paramAppCompatTextView) {
    super(paramObject, paramView, paramInt);
    this.sectionLayout = paramConstraintLayout;
    this.textView = paramAppCompatTextView;
  }

  /**
   * No body here; a subclass supplies how the view model is stored, and this class never assigns
   * viewModel itself.
   */
  public abstract void setViewModel(UsageSummaryExpandedTabsViewModel viewModel);
}
