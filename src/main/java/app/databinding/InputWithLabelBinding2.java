/*
 * Holds the input field and label text of a labelled-input layout and a protected
 * InputWithLabelViewModel slot. The constructor stores the views it receives and passes the rest
 * to ViewDataBinding; there is no binding logic here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.onboarding2.InputWithLabelViewModel;
import lv.bite.manabite.customviews.defaultinputwithimage.DefaultInputWithImage;

public abstract class InputWithLabelBinding2 extends ViewDataBinding {
  public final DefaultInputWithImage inputField;

  public final TextView labelText;

  protected InputWithLabelViewModel viewModel;

  protected InputWithLabelBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultInputWithImage inputField, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.labelText = labelText;
  }
}
