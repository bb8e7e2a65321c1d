/*
 * Holds direct references to the views of the consent settings screen with the account and number
 * switch, plus the GdprSettingsViewModel that the layout reads. A concrete subclass resolves the
 * views from the inflated layout and hands them to the constructor, which stores each one in a
 * public final field. Screen code then reaches the four consent rows (switch, info icon, text and
 * group each), the dividers, the app bar, the continue button and the message layout through these
 * fields instead of looking views up by id.
 */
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

public abstract class AccountAndMsisdnSwitchBinding extends ViewDataBinding {
  public final AccountAndMsisdnSwitchView accountSwitchView;

  public final DefaultAppBar appBar;

  public final DefaultButton continueButton;

  public final ImageView firstInfoIcon;

  public final ImageView fourthInfoIcon;

  public final ImageView secondInfoIcon;

  public final ImageView thirdInfoIcon;

  public final SwitchCompat firstSwitch;

  public final SwitchCompat secondSwitch;

  public final SwitchCompat thirdSwitch;

  public final SwitchCompat fourthSwitch;

  public final TextView boldText;

  public final TextView firstConsentText;

  public final TextView fourthConsentText;

  public final TextView introHeading;

  public final TextView settingsText;

  public final TextView secondConsentText;

  public final TextView thirdConsentText;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  public final GeneralMessageLayout generalMessageLayout;

  public final Group firstConsentGroup;

  public final Group fourthConsentGroup;

  public final Group secondConsentGroup;

  public final Group thirdConsentGroup;

  public final ImageView image5;

  /**
   * This class never sets it; it stays null until subclass code assigns it, so anything that reads
   * it before then sees null.
   */
  protected GdprSettingsViewModel viewModel;

  /**
   * The order of the view arguments must match the order the subclass reads from its bindings
   * array; swapping two of the same type would still compile but would bind the wrong views.
   * Views of one kind come in the subclass's order: first, fourth, second, third.
   */
  protected AccountAndMsisdnSwitchBinding(Object paramObject, View paramView, int paramInt, AccountAndMsisdnSwitchView paramAccountAndMsisdnSwitchView, DefaultAppBar paramDefaultAppBar, DefaultButton paramDefaultButton, ImageView paramImageView1, ImageView paramImageView2, ImageView paramImageView3, ImageView paramImageView4, SwitchCompat paramSwitchCompat1, SwitchCompat paramSwitchCompat2, SwitchCompat paramSwitchCompat3, SwitchCompat paramSwitchCompat4, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, TextView paramTextView7, View paramView2, View paramView3, View paramView4, View paramView5, GeneralMessageLayout paramGeneralMessageLayout, Group paramGroup1, Group paramGroup2, Group paramGroup3, Group paramGroup4, ImageView paramImageView5) {
    // Hands the binding component, the root view and the count of observed local fields to
    // ViewDataBinding before any view field is filled.
    super(paramObject, paramView, paramInt);
    this.accountSwitchView = paramAccountAndMsisdnSwitchView;
    this.appBar = paramDefaultAppBar;
    this.continueButton = paramDefaultButton;
    this.firstInfoIcon = paramImageView1;
    // Following that order, the second ImageView argument lands here and the fourth lands in
    // thirdInfoIcon; the same shift applies to the switches, consent texts and groups below.
    this.fourthInfoIcon = paramImageView2;
    this.secondInfoIcon = paramImageView3;
    this.thirdInfoIcon = paramImageView4;
    this.firstSwitch = paramSwitchCompat1;
    this.fourthSwitch = paramSwitchCompat2;
    this.secondSwitch = paramSwitchCompat3;
    this.thirdSwitch = paramSwitchCompat4;
    this.boldText = paramTextView1;
    this.firstConsentText = paramTextView2;
    this.fourthConsentText = paramTextView3;
    this.introHeading = paramTextView4;
    this.settingsText = paramTextView5;
    this.secondConsentText = paramTextView6;
    this.thirdConsentText = paramTextView7;
    // The four divider arguments are plain views taken in field order, unlike the rows above.
    this.divider1 = paramView2;
    this.divider2 = paramView3;
    this.divider3 = paramView4;
    this.divider4 = paramView5;
    this.generalMessageLayout = paramGeneralMessageLayout;
    this.firstConsentGroup = paramGroup1;
    this.fourthConsentGroup = paramGroup2;
    this.secondConsentGroup = paramGroup3;
    this.thirdConsentGroup = paramGroup4;
    // The fifth ImageView comes last in the argument list, after the groups, and is not one of the
    // row icons.
    this.image5 = paramImageView5;
  }
}
