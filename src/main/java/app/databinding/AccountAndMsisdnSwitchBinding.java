package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.consents.di.GdprSettingsViewModel;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import lv.bite.manabite.features.settings.gdpr.accountandmsisdnswitch.AccountAndMsisdnSwitchView;

/**
 * Base binding for the switch screen for accounts and numbers; it holds the views and the view
 * model, and a subclass does the binding.
 */
public abstract class AccountAndMsisdnSwitchBinding extends ViewDataBinding {
  public final AccountAndMsisdnSwitchView accountSwitchView;

  public final DefaultAppBar appBar;

  public final DefaultButton continueButton;

  public final ImageView image1;

  public final ImageView image2;

  public final ImageView image3;

  public final ImageView image4;

  public final SwitchCompat firstSwitch;

  public final SwitchCompat secondSwitch;

  public final SwitchCompat thirdSwitch;

  public final SwitchCompat fourthSwitch;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  public final TextView text6;

  public final TextView text7;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  public final GeneralMessageLayout generalMessage;

  public final Group group1;

  public final Group group2;

  public final Group group3;

  public final Group group4;

  public final ImageView image5;

  protected GdprSettingsViewModel viewModel;

  /**
   * The order of the view arguments must match the order the subclass reads from its bindings
   * array; swapping two of the same type would still compile but would bind the wrong views.
   */
  protected AccountAndMsisdnSwitchBinding(Object paramObject, View paramView, int paramInt, AccountAndMsisdnSwitchView paramAccountAndMsisdnSwitchView, DefaultAppBar paramDefaultAppBar, DefaultButton paramDefaultButton, ImageView paramImageView1, ImageView paramImageView2, ImageView paramImageView3, ImageView paramImageView4, SwitchCompat paramSwitchCompat1, SwitchCompat paramSwitchCompat2, SwitchCompat paramSwitchCompat3, SwitchCompat paramSwitchCompat4, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, TextView paramTextView7, View paramView2, View paramView3, View paramView4, View paramView5, GeneralMessageLayout paramGeneralMessageLayout, Group paramGroup1, Group paramGroup2, Group paramGroup3, Group paramGroup4, ImageView paramImageView5) {
    super(paramObject, paramView, paramInt);
    this.accountSwitchView = paramAccountAndMsisdnSwitchView;
    this.appBar = paramDefaultAppBar;
    this.continueButton = paramDefaultButton;
    this.image1 = paramImageView1;
    this.image2 = paramImageView2;
    this.image3 = paramImageView3;
    this.image4 = paramImageView4;
    this.firstSwitch = paramSwitchCompat1;
    this.secondSwitch = paramSwitchCompat2;
    this.thirdSwitch = paramSwitchCompat3;
    this.fourthSwitch = paramSwitchCompat4;
    this.text1 = paramTextView1;
    this.text2 = paramTextView2;
    this.text3 = paramTextView3;
    this.text4 = paramTextView4;
    this.text5 = paramTextView5;
    this.text6 = paramTextView6;
    this.text7 = paramTextView7;
    this.divider1 = paramView2;
    this.divider2 = paramView3;
    this.divider3 = paramView4;
    this.divider4 = paramView5;
    this.generalMessage = paramGeneralMessageLayout;
    this.group1 = paramGroup1;
    this.group2 = paramGroup2;
    this.group3 = paramGroup3;
    this.group4 = paramGroup4;
    this.image5 = paramImageView5;
  }
}
