/*
 * Binds a bank link button layout, exposing its button and root ConstraintLayout, and provides
 * static inflate methods that build the binding from R.layout.item_bank_link_button. The
 * three-argument inflate delegates to the four-argument one, passing the default binding component
 * from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;

public abstract class BankLinkButtonBinding extends ViewDataBinding {
  public final Button button;

  public final ConstraintLayout rootLayout;

  protected BankLinkButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.rootLayout = rootLayout;
  }

  public static BankLinkButtonBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Callers that have no binding component of their own use this form, which fills in the
    // default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankLinkButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding typed as this class.
    return ViewDataBinding.<BankLinkButtonBinding>inflateInternal(inflater, R.layout.item_bank_link_button, root, attachToRoot, component);
  }
}
