package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import payment.InitiatePaymentViewModel;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

/**
 * View holder for the web-content screen layout. Each field is one view from that layout, and the
 * view model is a payment-initiation model.
 */
public abstract class WebContentScreenBinding extends ViewDataBinding {
  public final DefaultButton primaryButton;

  public final DefaultAppBar appBar;

  public final FrameLayout contentContainer;

  public final GeneralMessageLayout messageLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final View topDivider;

  public final View bottomDivider;

  public final WebView webView;

  public final Group contentGroup;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final ImageView logoImage;

  protected InitiatePaymentViewModel viewModel;

  protected WebContentScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultButton primaryButton, DefaultAppBar appBar, FrameLayout contentContainer,
      GeneralMessageLayout messageLayout, TextView titleText, TextView subtitleText, View topDivider,
      View bottomDivider, WebView webView, Group contentGroup, Guideline startGuideline,
      Guideline endGuideline, ImageView logoImage) {
    // The local field count is passed through unchanged. It tells the base class how many
    // observables the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.appBar = appBar;
    this.contentContainer = contentContainer;
    this.messageLayout = messageLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    // The WebView is exposed directly, so callers configure it themselves.
    this.webView = webView;
    this.contentGroup = contentGroup;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.logoImage = logoImage;
  }
}
