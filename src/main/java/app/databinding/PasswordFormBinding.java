/*
 * Holds the views of a password reset form (app bar, submit button, general message layout, two
 * inputs, error text, strength indicator and icon) plus a protected ResetPasswordViewModel slot.
 * The class declares no binding logic of its own and only stores what its constructor receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.auth.ResetPasswordViewModel;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.PasswordStrengthLayout;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.defaultinputwithimage.DefaultInputWithImage;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

public abstract class PasswordFormBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final DefaultAppBar appBar;

  public final DefaultButton submitButton;

  public final GeneralMessageLayout messageLayout;

  public final DefaultInputWithImage firstInput;

  public final DefaultInputWithImage secondInput;

  public final TextView errorText;

  public final PasswordStrengthLayout strengthIndicator;

  protected ResetPasswordViewModel viewModel;

  /**
   * The parameters are not in field order: iconImage comes last here but is declared first above.
   * Callers must pass the views in this parameter order, not in declaration order.
   */
  protected PasswordFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultAppBar appBar, DefaultButton submitButton, GeneralMessageLayout messageLayout,
      DefaultInputWithImage firstInput, DefaultInputWithImage secondInput, TextView errorText,
      PasswordStrengthLayout strengthIndicator, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.submitButton = submitButton;
    this.messageLayout = messageLayout;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.errorText = errorText;
    this.strengthIndicator = strengthIndicator;
    this.iconImage = iconImage;
  }
}
