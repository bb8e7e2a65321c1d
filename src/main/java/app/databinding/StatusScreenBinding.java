/*
 * Abstract base for a status-screen binding that holds seven located views and an offers view
 * model, and exposes six of the views again through accessors whose names differ from the field
 * names. The accessors add no logic: each returns one field, so their callers reach the same view
 * objects as the public fields. Subclasses supply setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.GreenLoaderProgressBar;
import lv.bite.manabite.customviews.RoundedCornersImageView;

import offers.OffersViewModel;

public abstract class StatusScreenBinding extends ViewDataBinding {
  @NonNull
  public final GreenLoaderProgressBar progressBar;

  @NonNull
  public final RoundedCornersImageView image;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final DefaultButton actionButton;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final FrameLayout container;

  protected OffersViewModel viewModel;

  protected StatusScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GreenLoaderProgressBar progressBar, RoundedCornersImageView image,
      AppCompatTextView titleText, AppCompatTextView subtitleText, DefaultButton actionButton,
      AppCompatTextView errorText, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.errorText = errorText;
    this.container = container;
  }

  // The confirmation's views under the names the expanded offers page reads them by.
  public FrameLayout getConfirmContainer() {
    return container;
  }

  /**
   * Returns titleText, a text view rather than a button; changing which field is returned changes
   * what every caller of this accessor gets.
   */
  public AppCompatTextView getCloseButton() {
    return titleText;
  }

  public DefaultButton getConfirmButton() {
    return actionButton;
  }

  public AppCompatTextView getConfirmText() {
    return subtitleText;
  }

  /**
   * Returns errorText under the offer-title name.
   */
  public AppCompatTextView getOfferTitle() {
    return errorText;
  }

  public RoundedCornersImageView getBackgroundImage() {
    return image;
  }

  public abstract void setViewModel(@Nullable OffersViewModel viewModel);

}
