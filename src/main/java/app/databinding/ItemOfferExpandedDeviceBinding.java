/*
 * Gives an expanded device offer item typed access to its sixteen views: header, body and footer
 * layouts with their scroll views, several text and image views, a details group, a divider and a
 * rounded background image. The constructor stores each view after ViewDataBinding receives the
 * binding component, root and local field count. The getters return some of those same views under
 * other names. The static inflate methods build a new binding from the item_offer_expanded_device
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;
import lv.bite.manabite.customviews.RoundedCornersImageView;

public abstract class ItemOfferExpandedDeviceBinding extends ViewDataBinding {
  public final LinearLayout headerLayout;

  public final ScrollView headerScroll;

  public final AppCompatImageView headerImage;

  public final LinearLayout bodyLayout;

  public final ScrollView bodyScroll;

  public final AppCompatTextView titleText;

  public final Group detailsGroup;

  public final View divider;

  public final AppCompatImageView deviceImage;

  public final AppCompatTextView priceText;

  public final AppCompatTextView oldPriceText;

  public final AppCompatTextView discountText;

  public final LinearLayout footerLayout;

  public final ScrollView footerScroll;

  public final RoundedCornersImageView roundedImage;

  public final AppCompatImageView badgeImage;

  protected ItemOfferExpandedDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerLayout, ScrollView headerScroll,
      AppCompatImageView headerImage, LinearLayout bodyLayout, ScrollView bodyScroll,
      AppCompatTextView titleText, Group detailsGroup, View divider, AppCompatImageView deviceImage,
      AppCompatTextView priceText, AppCompatTextView oldPriceText, AppCompatTextView discountText,
      LinearLayout footerLayout, ScrollView footerScroll, RoundedCornersImageView roundedImage,
      AppCompatImageView badgeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.headerScroll = headerScroll;
    this.headerImage = headerImage;
    this.bodyLayout = bodyLayout;
    this.bodyScroll = bodyScroll;
    this.titleText = titleText;
    this.detailsGroup = detailsGroup;
    this.divider = divider;
    this.deviceImage = deviceImage;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.discountText = discountText;
    this.footerLayout = footerLayout;
    this.footerScroll = footerScroll;
    this.roundedImage = roundedImage;
    this.badgeImage = badgeImage;
  }

  // The views under the names of their ids, as the offer rows read them.
  public RoundedCornersImageView getItemOfferExpandedBackgroundImg() {
    // Each getter returns the same object held in a field, so a change made through
    // getItemOfferExpandedBackgroundImg also shows on roundedImage.
    return roundedImage;
  }

  public AppCompatTextView getItemOfferDeviceLegal() {
    // Returns titleText under a different name; callers using either name reach the same view.
    return titleText;
  }

  public View getItemOfferDevicePriceWithButton() {
    // Returned as a plain View because divider is declared as one, so anything more specific needs
    // a cast by the caller.
    return divider;
  }

  public LinearLayout getItemOfferDeviceVariationsContainer() {
    // The three container getters map onto the three LinearLayouts: variations come from
    // footerLayout, colors from headerLayout and images from bodyLayout.
    return footerLayout;
  }

  public LinearLayout getItemOfferDeviceColorsContainer() {
    return headerLayout;
  }

  public LinearLayout getItemOfferDeviceImagesContainer() {
    return bodyLayout;
  }

  public AppCompatImageView getItemOfferDeviceSingleProductImg() {
    // The single product image is deviceImage, not headerImage or badgeImage.
    return deviceImage;
  }


  public static ItemOfferExpandedDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil, so callers do not need to pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfferExpandedDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.item_offer_expanded_device and returns the binding, typed
    // by this method's return type; with attachToRoot true the inflated view is added to root, as
    // with LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_offer_expanded_device, root, attachToRoot, component);
  }
}
