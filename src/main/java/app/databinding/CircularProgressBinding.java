/*
 * Exposes the collapsed summary's six views as public final fields, set once in the constructor,
 * so code reaches them without lookups. Generic binding setup goes to ViewDataBinding through the
 * constructor's first three arguments, and the view model sits in a protected field for
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import app.subscription.di.UsageSummaryCollapsedViewModel;

/**
 * Holder for the collapsed usage summary: a circular progress ring with value, label, icon and
 * caption.
 */
public abstract class CircularProgressBinding extends ViewDataBinding {

  public final CircularProgressBar progressRing;

  public final AppCompatTextView valueText;

  public final AppCompatTextView labelText;

  public final AppCompatImageView icon;

  public final AppCompatTextView caption;

  public final ConstraintLayout container;

  /**
   * Not assigned in this class; it stays null until a subclass sets it.
   */
  protected UsageSummaryCollapsedViewModel viewModel;

  /**
   * Three of the views are AppCompatTextView, so their order among the arguments decides which
   * field each lands in.
   */
  protected CircularProgressBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CircularProgressBar progressRing,
      AppCompatTextView valueText, AppCompatTextView labelText, AppCompatImageView icon,
      AppCompatTextView caption, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressRing = progressRing;
    this.valueText = valueText;
    this.labelText = labelText;
    this.icon = icon;
    this.caption = caption;
    this.container = container;
  }

  /**
   * Subclasses must store the model and schedule a rebind so the ring and texts follow it.
   */
  public abstract void setViewModel(UsageSummaryCollapsedViewModel viewModel);
}
