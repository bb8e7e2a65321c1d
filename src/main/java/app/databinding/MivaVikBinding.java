/*
 * Holds the views of the MivaVik tariff card and exposes most of them under two names: a generic
 * one matching type and position, and a second one the screen code uses. The constructor stores
 * every argument in its generic field first, then points the named fields at the same objects.
 * Each pair therefore refers to one view, and there is no separate copy to keep in sync. The
 * MivaVikViewModel the layout reads is held for subclass code to set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import qualatia.MivaVikViewModel;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.defaultinputwithimage.DefaultInputWithImage;
import lv.bite.manabite.customviews.defaultswitch.DefaultSwitch;
import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.mivavik.amountedittext.MivaVikAmountEditText;

public abstract class MivaVikBinding extends ViewDataBinding {
  public final CardView cardView;

  public final AppCompatSeekBar seekBar;

  public final MivaVikAmountEditText amountEditText;

  public final ConstraintLayout constraintLayout;

  public final DefaultButton button;

  public final DefaultInputWithImage amountInput;

  public final DefaultSwitch switchView;

  public final ImageView image1;

  public final ImageView image2;

  public final ImageView image3;

  public final ImageView image4;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  public final TextView text6;

  public final TextView text7;

  public final TextView text8;

  public final TextView text9;

  public final TextView text10;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  public final Group group;

  /*
   * The names the binding and the screen use for the views above: the info frame, the save
   * button, the phone number input, the switch, the option icons and labels, the limit labels,
   * the separators and the group shown while cost control is on.
   */
  public final ConstraintLayout infoLayout;

  public final DefaultButton saveButton;

  public final DefaultInputWithImage phoneNumberInput;

  public final DefaultInputWithImage phoneTextInputLayout;

  public final DefaultSwitch toggleSwitch;

  public final ImageView terminationIcon;

  public final ImageView lockIcon;

  public final ImageView notificationIcon;

  public final ImageView tooltipIcon;

  public final TextView currentAmountView;

  public final TextView terminationOption;

  public final TextView noNotificationsText;

  public final TextView changingLabel;

  public final TextView maxLimitLabel;

  public final TextView minLimitLabel;

  public final TextView numberFieldDescriptionText;

  public final TextView smsOptionLabel;

  public final TextView setNotificationsText;

  public final TextView headingLabel;

  public final View lockSeparator;

  public final View activeSeparator;

  public final Group mivaVikGroup;

  /**
   * Not assigned in this class; it stays null until subclass code sets it.
   */
  protected MivaVikViewModel viewModel;

  protected MivaVikBinding(Object paramObject, View paramView, int paramInt, CardView paramCardView, AppCompatSeekBar paramAppCompatSeekBar, MivaVikAmountEditText paramMivaVikAmountEditText, ConstraintLayout paramConstraintLayout, DefaultButton paramDefaultButton, DefaultInputWithImage paramDefaultInputWithImage, DefaultSwitch paramDefaultSwitch, ImageView paramImageView1, ImageView paramImageView2, ImageView paramImageView3, ImageView paramImageView4, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, TextView paramTextView7, TextView paramTextView8, TextView paramTextView9, TextView paramTextView10, View paramView2, View paramView3, View paramView4, View paramView5, Group paramGroup) {
    super(paramObject, paramView, paramInt);
    // cardView, seekBar and amountEditText get no second name; screen code reaches them only
    // through these fields.
    this.cardView = paramCardView;
    this.seekBar = paramAppCompatSeekBar;
    this.amountEditText = paramMivaVikAmountEditText;
    this.constraintLayout = paramConstraintLayout;
    this.button = paramDefaultButton;
    this.amountInput = paramDefaultInputWithImage;
    this.switchView = paramDefaultSwitch;
    this.image1 = paramImageView1;
    this.image2 = paramImageView2;
    this.image3 = paramImageView3;
    this.image4 = paramImageView4;
    this.text1 = paramTextView1;
    this.text2 = paramTextView2;
    this.text3 = paramTextView3;
    this.text4 = paramTextView4;
    this.text5 = paramTextView5;
    this.text6 = paramTextView6;
    this.text7 = paramTextView7;
    this.text8 = paramTextView8;
    this.text9 = paramTextView9;
    this.text10 = paramTextView10;
    this.divider1 = paramView2;
    this.divider2 = paramView3;
    this.divider3 = paramView4;
    this.divider4 = paramView5;
    this.group = paramGroup;
    // infoLayout is the same ConstraintLayout as constraintLayout, and saveButton is the same
    // button as button.
    this.infoLayout = paramConstraintLayout;
    this.saveButton = paramDefaultButton;
    // Both input names point at the one DefaultInputWithImage argument, so phoneNumberInput and
    // phoneTextInputLayout are interchangeable.
    this.phoneNumberInput = paramDefaultInputWithImage;
    this.phoneTextInputLayout = paramDefaultInputWithImage;
    this.toggleSwitch = paramDefaultSwitch;
    // The icons map in argument order: image1 is termination, image2 lock, image3 notification and
    // image4 tooltip.
    this.terminationIcon = paramImageView1;
    this.lockIcon = paramImageView2;
    this.notificationIcon = paramImageView3;
    this.tooltipIcon = paramImageView4;
    this.currentAmountView = paramTextView1;
    // terminationOption and noNotificationsText both refer to text2, so setting text through one
    // name replaces what the other showed.
    this.terminationOption = paramTextView2;
    this.noNotificationsText = paramTextView2;
    this.changingLabel = paramTextView3;
    // Not every numbered text has a name: maxLimitLabel is text4 but minLimitLabel is text6, and
    // text5 and text7 keep only their numbered fields.
    this.maxLimitLabel = paramTextView4;
    this.minLimitLabel = paramTextView6;
    this.numberFieldDescriptionText = paramTextView8;
    this.smsOptionLabel = paramTextView9;
    // smsOptionLabel and setNotificationsText both refer to text9.
    this.setNotificationsText = paramTextView9;
    this.headingLabel = paramTextView10;
    // lockSeparator is divider2 and activeSeparator is divider4, because the divider fields are
    // filled from the second through fifth View arguments; divider1 and divider3 have no other
    // name.
    this.lockSeparator = paramView3;
    this.activeSeparator = paramView5;
    // mivaVikGroup and group are the same Group.
    this.mivaVikGroup = paramGroup;
  }
}
