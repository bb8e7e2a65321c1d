/*
 * Holds a guideline, a progress bar, three text views and the root ConstraintLayout of a layout,
 * plus a protected UsageSummaryCollapsedViewModel slot. The constructor forwards the binding
 * component, root view and local field count to ViewDataBinding and stores each view as given. No
 * binding logic is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.subscription.di.UsageSummaryCollapsedViewModel;

public abstract class ProgressStatusBinding extends ViewDataBinding {
  public final Guideline guideline;

  public final ProgressBar progressBar;

  public final AppCompatTextView titleText;

  public final AppCompatTextView messageText;

  public final AppCompatTextView footerText;

  public final ConstraintLayout rootLayout;

  protected UsageSummaryCollapsedViewModel viewModel;

  /**
   * The views are taken in the same order as the fields are declared, with the root layout last.
   */
  protected ProgressStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ProgressBar progressBar, AppCompatTextView titleText,
      AppCompatTextView messageText, AppCompatTextView footerText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.messageText = messageText;
    this.footerText = footerText;
    this.rootLayout = rootLayout;
  }
}
