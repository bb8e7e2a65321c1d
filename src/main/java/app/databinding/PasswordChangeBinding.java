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

/**
 * Base binding for the password form with three inputs, a check box and a strength layout, tied to
 * the email register view model.
 */
public abstract class PasswordChangeBinding extends ViewDataBinding {
  public final DefaultButton submitButton;

  public final AppCompatCheckBox checkBox;

  public final DefaultInputWithImage input1;

  public final DefaultInputWithImage input2;

  public final DefaultInputWithImage input3;

  public final TextView text1;

  public final ImageView image1;

  public final ImageView image2;

  public final TextView text2;

  public final PasswordStrengthLayout strengthLayout;

  public final TextView text3;

  protected EmailRegisterViewModel viewModel;

  /**
   * The three inputs share one type, so their order must match the caller's slots or entries land
   * in the wrong field.
   */
  protected PasswordChangeBinding(Object paramObject, View paramView, int paramInt, DefaultButton paramDefaultButton, AppCompatCheckBox paramAppCompatCheckBox, DefaultInputWithImage paramDefaultInputWithImage1, DefaultInputWithImage paramDefaultInputWithImage2, DefaultInputWithImage paramDefaultInputWithImage3, TextView paramTextView1, ImageView paramImageView1, ImageView paramImageView2, TextView paramTextView2, PasswordStrengthLayout paramPasswordStrengthLayout, TextView paramTextView3) {
    super(paramObject, paramView, paramInt);
    this.submitButton = paramDefaultButton;
    this.checkBox = paramAppCompatCheckBox;
    this.input1 = paramDefaultInputWithImage1;
    this.input2 = paramDefaultInputWithImage2;
    this.input3 = paramDefaultInputWithImage3;
    this.text1 = paramTextView1;
    this.image1 = paramImageView1;
    this.image2 = paramImageView2;
    this.text2 = paramTextView2;
    this.strengthLayout = paramPasswordStrengthLayout;
    this.text3 = paramTextView3;
  }
}
