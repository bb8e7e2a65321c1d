/*
 * Abstract base for a layout with a guideline, two included circular-progress bindings and a
 * container; its constructor only stores the views a subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.subscription.di.UsageSummaryCollapsedViewModel;

public abstract class GuidelineBindingBase extends ViewDataBinding {

  public final Guideline guideline;

  public final CircularProgressBinding startInput;

  public final CircularProgressBinding endInput;

  public final ConstraintLayout container;

  /**
   * The view model is held for subclasses, but nothing in this class sets or reads it.
   */
  protected UsageSummaryCollapsedViewModel viewModel;

  protected GuidelineBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, CircularProgressBinding startInput, CircularProgressBinding endInput,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.startInput = startInput;
    this.endInput = endInput;
    this.container = container;
  }

}
