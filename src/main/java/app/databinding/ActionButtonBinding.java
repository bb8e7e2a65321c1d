/*
 * Holds direct references to the views of a screen with a title, subtitle, icon, action button,
 * loader, guideline and general message, and a slot for a MaintenanceViewModel. The constructor
 * first passes the binding component, root view and local field count to ViewDataBinding, then
 * stores each view in a final field. Nothing in this class assigns dataModel, so it stays null
 * until a subclass sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.maintenance.MaintenanceViewModel;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

public abstract class ActionButtonBinding extends ViewDataBinding {
  protected MaintenanceViewModel dataModel;

  public final TextView titleText;

  public final GeneralMessageLayout generalMessage;

  public final TextView subtitleText;

  public final DefaultLoader loader;

  public final Guideline guideline;

  public final DefaultButton actionButton;

  public final AppCompatImageView iconImage;

  protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, GeneralMessageLayout generalMessage, TextView subtitleText,
      DefaultLoader loader, Guideline guideline, DefaultButton actionButton,
      AppCompatImageView iconImage) {
    // Java requires the superclass call first, so the view fields are assigned only after
    // ViewDataBinding has the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.generalMessage = generalMessage;
    this.subtitleText = subtitleText;
    this.loader = loader;
    this.guideline = guideline;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
  }
}
