/*
 * Holds the views of the expanded offer-bundle item: dividers, title, price and description texts,
 * a rounded logo image and a details layout. A few getters return some of those same views under
 * names built from their layout ids. The static inflate methods create the layout from the
 * item_offer_expanded_bundle resource and return it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;
import lv.bite.manabite.customviews.RoundedCornersImageView;

public abstract class OfferExpandedBundleBinding
        extends ViewDataBinding {

    public final View topDivider;
    public final AppCompatTextView titleText;
    public final View bottomDivider;
    public final RoundedCornersImageView logoImage;
    public final AppCompatTextView priceText;
    public final LinearLayout detailsLayout;
    public final AppCompatTextView descriptionText;

    protected OfferExpandedBundleBinding(Object bindingComponent, View root, int localFieldCount, View topDivider, AppCompatTextView titleText, View bottomDivider, RoundedCornersImageView logoImage, AppCompatTextView priceText, LinearLayout detailsLayout, AppCompatTextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.topDivider = topDivider;
        this.titleText = titleText;
        this.bottomDivider = bottomDivider;
        this.logoImage = logoImage;
        this.priceText = priceText;
        this.detailsLayout = detailsLayout;
        this.descriptionText = descriptionText;
    }

    // The views under the names of their ids (item_offer_*).
    public View getItemOfferBundlePriceWithButton() {
        return topDivider;
    }

    /**
     * Returns the same object as logoImage.
     */
    public RoundedCornersImageView getItemOfferExpandedBackgroundImg() {
        return logoImage;
    }

    /**
     * Returns the same object as priceText.
     */
    public AppCompatTextView getItemOfferExpandedLegal() {
        return priceText;
    }

    /**
     * Uses the app-wide default binding component. attachToRoot decides whether the new view is
     * added to root.
     */
    public static OfferExpandedBundleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return OfferExpandedBundleBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout through the base class with the given component and casts the result to
     * this type.
     */
    @Deprecated
    public static OfferExpandedBundleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (OfferExpandedBundleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_offer_expanded_bundle, root, attachToRoot, component);
    }
}
