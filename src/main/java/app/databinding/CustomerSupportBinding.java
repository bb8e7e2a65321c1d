/*
 * Gives a customer support screen typed access to its views, including an app bar, a loader, a
 * general message, top and bottom sections, five business manager buttons, two working hours
 * buttons, several text views and an icon. The constructor hands the binding component, root view
 * and local field count to ViewDataBinding, then stores each view in a final field, so every
 * reference is fixed for the life of the binding. Two model slots sit beside the views, a details
 * view model and a retail store, and nothing in this class writes either of them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.core2.CustomerSupportQuadaLiaDetailsViewModel;
import app.quadalia.CustomerSupportRetailStore;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import lv.bite.manabite.features.customersupport.customviews.CustomerSupportBusinessManagerButtonWithImage;
import lv.bite.manabite.features.customersupport.customviews.CustomerSupportRetailStoreWorkingHoursCollapsedButton;
import lv.bite.manabite.features.customersupport.customviews.CustomerSupportRetailStoreWorkingHoursExpandedButton;

public abstract class CustomerSupportBinding extends ViewDataBinding {
  /**
   * Protected and unassigned here, so it reads null until a subclass sets it; code that reads it
   * must allow for that.
   */
  protected CustomerSupportQuadaLiaDetailsViewModel viewModel;

  /**
   * Kept apart from viewModel, so the store and the view model are set separately; like viewModel
   * it starts null.
   */
  protected CustomerSupportRetailStore store;

  public final DefaultAppBar appBar;

  public final GeneralMessageLayout generalMessage;

  public final DefaultLoader loader;

  public final ConstraintLayout topLayout;

  public final ConstraintLayout bottomLayout;

  /**
   * The five manager buttons are separate fields rather than a list, so code that fills a varying
   * number of managers has to address each one by name.
   */
  public final CustomerSupportBusinessManagerButtonWithImage businessManagerButtonOne;

  public final CustomerSupportBusinessManagerButtonWithImage businessManagerButtonTwo;

  public final CustomerSupportBusinessManagerButtonWithImage businessManagerButtonThree;

  public final CustomerSupportBusinessManagerButtonWithImage businessManagerButtonFour;

  public final CustomerSupportBusinessManagerButtonWithImage businessManagerButtonFive;

  /**
   * Both the collapsed and the expanded working hours buttons are held at once; nothing in this
   * class chooses which one is visible.
   */
  public final CustomerSupportRetailStoreWorkingHoursCollapsedButton collapsedWorkingHoursButton;

  public final CustomerSupportRetailStoreWorkingHoursExpandedButton expandedWorkingHoursButton;

  public final LinearLayout linearContainer;

  public final ConstraintLayout contentLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView servicesHeadingText;

  public final ImageView iconImage;

  protected CustomerSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultAppBar appBar, GeneralMessageLayout generalMessage, DefaultLoader loader,
      ConstraintLayout topLayout, ConstraintLayout bottomLayout,
      CustomerSupportBusinessManagerButtonWithImage businessManagerButtonOne,
      CustomerSupportBusinessManagerButtonWithImage businessManagerButtonTwo,
      CustomerSupportBusinessManagerButtonWithImage businessManagerButtonThree,
      CustomerSupportBusinessManagerButtonWithImage businessManagerButtonFour,
      CustomerSupportBusinessManagerButtonWithImage businessManagerButtonFive,
      CustomerSupportRetailStoreWorkingHoursCollapsedButton collapsedWorkingHoursButton,
      CustomerSupportRetailStoreWorkingHoursExpandedButton expandedWorkingHoursButton,
      LinearLayout linearContainer, ConstraintLayout contentLayout, TextView titleText,
      TextView subtitleText, TextView servicesHeadingText, ImageView iconImage) {
    // The view fields are assigned after this call, in the same order as the constructor
    // parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.generalMessage = generalMessage;
    this.loader = loader;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.businessManagerButtonOne = businessManagerButtonOne;
    this.businessManagerButtonTwo = businessManagerButtonTwo;
    this.businessManagerButtonThree = businessManagerButtonThree;
    this.businessManagerButtonFour = businessManagerButtonFour;
    this.businessManagerButtonFive = businessManagerButtonFive;
    this.collapsedWorkingHoursButton = collapsedWorkingHoursButton;
    this.expandedWorkingHoursButton = expandedWorkingHoursButton;
    this.linearContainer = linearContainer;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.servicesHeadingText = servicesHeadingText;
    this.iconImage = iconImage;
  }
}
