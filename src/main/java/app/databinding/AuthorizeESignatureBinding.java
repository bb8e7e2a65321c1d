/*
 * Abstract data-binding base for the e-signature authorize screen. It holds final references to
 * seven views (button, app bar, loader, container, message layout, description text and logo
 * image) and a protected slot for the view model. A subclass fills those references once at
 * construction and binds the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.feature.esignature.ESignatureAuthorizeViewModel;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

public abstract class AuthorizeESignatureBinding extends ViewDataBinding {

  /**
   * The subclass sets this in setViewModel and reads it in executeBindings and the click
   * callbacks.
   */
  protected ESignatureAuthorizeViewModel viewModel;

  public final DefaultButton authorizeButton;

  public final DefaultAppBar appBar;

  public final DefaultLoader loader;

  public final FrameLayout signatureContainer;

  public final GeneralMessageLayout generalMessage;

  public final TextView descriptionText;

  public final ImageView logoImage;

  /**
   * The views arrive already cast from the subclass; _localFieldCount is the number of observed
   * fields, passed on unchanged to ViewDataBinding.
   */
  protected AuthorizeESignatureBinding(Object _bindingComponent,
      View _root, int _localFieldCount, DefaultButton authorizeButton,
      DefaultAppBar appBar, DefaultLoader loader, FrameLayout signatureContainer,
      GeneralMessageLayout generalMessage, TextView descriptionText, ImageView logoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorizeButton = authorizeButton;
    this.appBar = appBar;
    this.loader = loader;
    this.signatureContainer = signatureContainer;
    this.generalMessage = generalMessage;
    this.descriptionText = descriptionText;
    this.logoImage = logoImage;
  }

}
