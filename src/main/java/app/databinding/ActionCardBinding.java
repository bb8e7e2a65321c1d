/*
 * Holds references to the six views of a card layout (an action button, an icon, title and
 * subtitle texts, a content group and a divider) and an InvoicesViewModel slot. It only stores the
 * views it is given; any concrete subclass must implement setViewModel and supply the binding
 * logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import invoices.InvoicesViewModel;
import lv.bite.manabite.customviews.DefaultButton;

public abstract class ActionCardBinding extends ViewDataBinding {
  public final DefaultButton actionButton;

  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final Group contentGroup;

  public final View divider;

  protected InvoicesViewModel viewModel;

  /**
   * The views arrive already located in the inflated root and are stored unchanged;
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass may
   * register.
   */
  protected ActionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultButton actionButton, ImageView iconImage, TextView titleText, TextView subtitleText,
      Group contentGroup, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentGroup = contentGroup;
    this.divider = divider;
  }

  public abstract void setViewModel(InvoicesViewModel viewModel);
}
