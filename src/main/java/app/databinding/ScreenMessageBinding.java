/*
 * Abstract binding that only holds the views of a message screen: a general message layout, an app
 * bar, a manager button with image, two image views and four text views. It also declares a
 * protected CustomerSupportBusinessManagerViewModel. It has no inflate method or binding logic;
 * the constructor forwards component, root and observed-field count to ViewDataBinding and stores
 * each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import lv.bite.manabite.features.customersupport.customviews.CustomerSupportBusinessManagerButtonWithImage;
import app.injection2.CustomerSupportBusinessManagerViewModel;

public abstract class ScreenMessageBinding extends ViewDataBinding {

  public final GeneralMessageLayout messageLayout;

  public final DefaultAppBar appBar;

  public final CustomerSupportBusinessManagerButtonWithImage managerButton;

  public final ImageView icon;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView bodyView;

  public final TextView actionView;

  public final ImageView footerIcon;

  /**
   * Declared for subclasses; nothing in this class assigns or reads it.
   */
  protected CustomerSupportBusinessManagerViewModel viewModel;

  protected ScreenMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralMessageLayout messageLayout, DefaultAppBar appBar,
      CustomerSupportBusinessManagerButtonWithImage managerButton, ImageView icon,
      TextView titleView, TextView subtitleView, TextView bodyView, TextView actionView,
      ImageView footerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageLayout = messageLayout;
    this.appBar = appBar;
    this.managerButton = managerButton;
    this.icon = icon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.bodyView = bodyView;
    this.actionView = actionView;
    this.footerIcon = footerIcon;
  }
}
