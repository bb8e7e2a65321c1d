/*
 * Gives typed access to the views of the expanded offer item layout and inflates that layout. The
 * two inflate methods chain: the short one supplies the default binding component, and the long
 * one inflates R.layout.item_offer_expanded and casts the result. The getters return the same
 * views as the public fields, mostly under other names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.RoundedCornersImageView;

public abstract class OfferExpandedBinding2 extends ViewDataBinding {

	protected OfferExpandedBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView Title,
			RoundedCornersImageView offerLogoImage, DefaultButton payButton, AppCompatImageView payIcon,
			AppCompatImageView shareIcon, AppCompatTextView offerPrice, LinearLayout offerView, AppCompatImageView vol,
			AppCompatTextView description, AppCompatTextView date, AppCompatTextView dateTitle,
			AppCompatTextView valid, AppCompatTextView offerCode) {
		super(_bindingComponent, _root, _localFieldCount);
		this.Title = Title;
		this.offerLogoImage = offerLogoImage;
		this.payButton = payButton;
		this.payIcon = payIcon;
		this.shareIcon = shareIcon;
		this.offerPrice = offerPrice;
		this.offerView = offerView;
		this.vol = vol;
		this.description = description;
		this.date = date;
		this.dateTitle = dateTitle;
		this.valid = valid;
		this.offerCode = offerCode;
	}

	// The views under the names of their ids, as the offer rows read them.
	public RoundedCornersImageView getLogoImage() {
		return offerLogoImage;
	}

	public AppCompatTextView getTitleText() {
		return Title;
	}

	/**
	 * Returns offerCode, not a field named for a footer.
	 */
	public AppCompatTextView getFooterText() {
		return offerCode;
	}

	/**
	 * Returns date, while getDateText returns dateTitle, so each getter's name differs from its
	 * field's.
	 */
	public AppCompatTextView getValidityText() {
		return date;
	}

	public AppCompatTextView getDateText() {
		return dateTitle;
	}

	/**
	 * Returns valid; the field named offerCode is reached through getFooterText.
	 */
	public AppCompatTextView getCodeText() {
		return valid;
	}

	public AppCompatTextView getPriceText() {
		return offerPrice;
	}

	/**
	 * Returns vol, and getExpandIcon below returns payIcon, so neither getter's name matches its
	 * field.
	 */
	public AppCompatImageView getBadgeIcon() {
		return vol;
	}

	public AppCompatImageView getExpandIcon() {
		return payIcon;
	}

	public LinearLayout getDetailsLayout() {
		return offerView;
	}

	public AppCompatTextView getDescriptionText() {
		return description;
	}


	public final AppCompatTextView Title;
	public final RoundedCornersImageView offerLogoImage;
	public final DefaultButton payButton;
	public final AppCompatImageView payIcon;
	public final AppCompatImageView shareIcon;
	public final AppCompatTextView offerPrice;
	public final LinearLayout offerView;
	public final AppCompatImageView vol;
	public final AppCompatTextView description;
	public final AppCompatTextView date;
	public final AppCompatTextView dateTitle;
	public final AppCompatTextView valid;
	public final AppCompatTextView offerCode;

	/**
	 * Same as the overload below, using DataBindingUtil's default component. With attachToRoot
	 * true the inflated view is added to root.
	 */
	public static OfferExpandedBinding2 inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}


	/**
	 * Inflates item_offer_expanded. With attachToRoot false, root only supplies layout params. The
	 * component argument is handed to inflateInternal with the layout.
	 */
	@Deprecated
	public static OfferExpandedBinding2 inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, Object component) {
		return (OfferExpandedBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_offer_expanded, root,
				attachToRoot, component);
	}

}
