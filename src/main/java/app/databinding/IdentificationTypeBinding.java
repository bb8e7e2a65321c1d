/*
 * Binds an identification type screen made of an app bar, a frame container, a type selector, a
 * continue button, a general message, a loader and an icon, plus a DalnoRoOrMsisdnViewModel slot.
 * The constructor forwards the binding component, root view and local field count to
 * ViewDataBinding, then stores each view in a final field. The viewModel field is not assigned in
 * this class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import dalnoro.DalnoRoOrMsisdnViewModel;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import lv.bite.manabite.features.addbillingaccountormsisdn.identificationtypeselector.IdentificationTypeSelector;

public abstract class IdentificationTypeBinding extends ViewDataBinding {
  protected DalnoRoOrMsisdnViewModel viewModel;

  public final DefaultAppBar appBar;

  public final FrameLayout frameContainer;

  public final IdentificationTypeSelector identificationTypeSelector;

  public final DefaultButton continueButton;

  public final GeneralMessageLayout generalMessage;

  public final DefaultLoader loader;

  public final ImageView iconImage;

  protected IdentificationTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultAppBar appBar, FrameLayout frameContainer,
      IdentificationTypeSelector identificationTypeSelector, DefaultButton submitButton,
      GeneralMessageLayout generalMessage, DefaultLoader loader, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.frameContainer = frameContainer;
    this.identificationTypeSelector = identificationTypeSelector;
    // The constructor parameter is named submitButton but is stored in continueButton, so callers
    // pass the button in the fourth view position and read it back as continueButton.
    this.continueButton = submitButton;
    this.generalMessage = generalMessage;
    this.loader = loader;
    this.iconImage = iconImage;
  }
}
