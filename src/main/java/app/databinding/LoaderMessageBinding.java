/*
 * Holds the views of the registration result screen and the RegisterViewModel its layout reads.
 * The views are the action button, app bar, loader, message layout, heading, image and text lines.
 * The constructor stores the views a subclass passes in, and screen code reaches them through
 * public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.auth.di.RegisterViewModel;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

public abstract class LoaderMessageBinding extends ViewDataBinding {
  public final DefaultButton actionButton;

  public final DefaultAppBar appBar;

  public final DefaultLoader loader;

  public final GeneralMessageLayout messageLayout;

  public final TextView successText;

  public final TextView linkText;

  public final TextView loginHereText;

  public final TextView successHeading;

  public final ImageView image;

  public final TextView alreadyHaveAccountText;

  /**
   * Left null by this class until subclass code assigns it.
   */
  protected RegisterViewModel viewModel;

  protected LoaderMessageBinding(Object paramObject, View paramView, int paramInt, DefaultButton paramDefaultButton, DefaultAppBar paramDefaultAppBar, DefaultLoader paramDefaultLoader, GeneralMessageLayout paramGeneralMessageLayout, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, ImageView paramImageView, TextView paramTextView5) {
    super(paramObject, paramView, paramInt);
    this.actionButton = paramDefaultButton;
    this.appBar = paramDefaultAppBar;
    this.loader = paramDefaultLoader;
    this.messageLayout = paramGeneralMessageLayout;
    // The five TextView arguments are taken in this order: success text, link, login here, success
    // heading, then already-have-account, with the image passed between the fourth and the fifth.
    this.successText = paramTextView1;
    this.linkText = paramTextView2;
    this.loginHereText = paramTextView3;
    this.successHeading = paramTextView4;
    this.image = paramImageView;
    this.alreadyHaveAccountText = paramTextView5;

  }
}
