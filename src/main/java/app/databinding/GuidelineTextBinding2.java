/*
 * Holds references to two guidelines and four text views of a layout, plus a protected
 * BaseViewModel slot. No setter is declared here, so only subclasses or code in the same package
 * can assign the view model. The constructor passes the component, root and local field count to
 * ViewDataBinding and stores the views unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.esignature3.BaseViewModel;

public abstract class GuidelineTextBinding2 extends ViewDataBinding {
  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  protected BaseViewModel viewModel;

  protected GuidelineTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, Guideline endGuideline, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
}
