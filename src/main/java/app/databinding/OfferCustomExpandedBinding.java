/*
 * Abstract binding for the expanded custom offer item layout. It holds title, subtitle and price
 * text views, a rounded-corner image and a button, and has no bound variables or binding logic of
 * its own. Callers get an instance from the inflate overloads, which pass
 * item_offer_custom_expanded to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.RoundedCornersImageView;

public abstract class OfferCustomExpandedBinding extends ViewDataBinding {

  public final AppCompatTextView titleView;

  public final RoundedCornersImageView imageView;

  public final DefaultButton button;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView priceView;

  protected OfferCustomExpandedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, RoundedCornersImageView imageView, DefaultButton button,
      AppCompatTextView subtitleView, AppCompatTextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.imageView = imageView;
    this.button = button;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
  }

  public static OfferCustomExpandedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so both
    // overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferCustomExpandedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot works as in LayoutInflater: when it is true and root is non-null, the inflated
    // view is added to root.
    return (OfferCustomExpandedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_offer_custom_expanded, root, attachToRoot, component);
  }
}
