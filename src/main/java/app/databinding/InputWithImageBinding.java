/*
 * Keeps an input field with an image and its label text, alongside an
 * IdentificationMsisdnViewModel slot that this class never assigns. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding before storing the two views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.wiring.IdentificationMsisdnViewModel;
import lv.bite.manabite.customviews.defaultinputwithimage.DefaultInputWithImage;

public abstract class InputWithImageBinding extends ViewDataBinding {
  protected IdentificationMsisdnViewModel viewModel;

  public final DefaultInputWithImage inputField;

  public final TextView labelText;

  protected InputWithImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultInputWithImage inputField, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.labelText = labelText;
  }
}
