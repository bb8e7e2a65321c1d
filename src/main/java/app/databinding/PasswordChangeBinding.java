/*
 * Holds the views of the email registration form and the EmailRegisterViewModel its layout reads.
 * The views are the three inputs, their titles, the terms check box, the password strength
 * indicator, the submit button and two icons. The constructor only stores what a subclass passes
 * in, and screen code reaches the views through public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import emailauth.EmailRegisterViewModel;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.PasswordStrengthLayout;
import lv.bite.manabite.customviews.defaultinputwithimage.DefaultInputWithImage;

public abstract class PasswordChangeBinding extends ViewDataBinding {
  public final DefaultButton submitButton;

  public final AppCompatCheckBox termsCheckBox;

  public final DefaultInputWithImage emailInput;

  public final DefaultInputWithImage passwordInput;

  public final DefaultInputWithImage repeatPasswordInput;

  public final TextView emailTitleText;

  public final ImageView facebookIcon;

  public final ImageView googleIcon;

  public final TextView passwordTitleText;

  public final PasswordStrengthLayout passwordStrengthIndicator;

  public final TextView termsTitleText;

  /**
   * Null until subclass code assigns it.
   */
  protected EmailRegisterViewModel viewModel;

  protected PasswordChangeBinding(Object paramObject, View paramView, int paramInt, DefaultButton paramDefaultButton, AppCompatCheckBox paramAppCompatCheckBox, DefaultInputWithImage paramDefaultInputWithImage1, DefaultInputWithImage paramDefaultInputWithImage2, DefaultInputWithImage paramDefaultInputWithImage3, TextView paramTextView1, ImageView paramImageView1, ImageView paramImageView2, TextView paramTextView2, PasswordStrengthLayout paramPasswordStrengthLayout, TextView paramTextView3) {
    super(paramObject, paramView, paramInt);
    this.submitButton = paramDefaultButton;
    this.termsCheckBox = paramAppCompatCheckBox;
    // The three DefaultInputWithImage arguments are taken as email, password, then repeat
    // password. The order must match the subclass, since swapping two of them still compiles.
    this.emailInput = paramDefaultInputWithImage1;
    this.passwordInput = paramDefaultInputWithImage2;
    this.repeatPasswordInput = paramDefaultInputWithImage3;
    this.emailTitleText = paramTextView1;
    // The two ImageView arguments come between the email and password titles, in the order of
    // their field names.
    this.facebookIcon = paramImageView1;
    this.googleIcon = paramImageView2;
    this.passwordTitleText = paramTextView2;
    this.passwordStrengthIndicator = paramPasswordStrengthLayout;
    this.termsTitleText = paramTextView3;

  }
}
