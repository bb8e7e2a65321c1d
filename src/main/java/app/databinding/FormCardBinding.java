/*
 * Gives typed, final access to the views of a card layout and holds a slot for an EsimViewModel.
 * The views are a card, a button, an input with image, three icons, five texts, three dividers and
 * a group. Subclasses pass the views in through the constructor, which first hands the component,
 * root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.injection5.EsimViewModel;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.defaultinputwithimage.DefaultInputWithImage;

public abstract class FormCardBinding extends ViewDataBinding {

	/**
	 * Each view argument is stored in the field of the same name. _localFieldCount, the number of
	 * observable fields the subclass watches, goes to the superclass unchanged.
	 */
	protected FormCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card,
			DefaultButton button, DefaultInputWithImage input, ImageView icon1, ImageView icon2, ImageView icon3,
			TextView titleText, TextView subtitleText, TextView amountText, TextView dateText, TextView statusText,
			View divider1, View divider2, View divider3, Group detailsGroup) {
		super(_bindingComponent, _root, _localFieldCount);
		this.card = card;
		this.button = button;
		this.input = input;
		this.icon1 = icon1;
		this.icon2 = icon2;
		this.icon3 = icon3;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.amountText = amountText;
		this.dateText = dateText;
		this.statusText = statusText;
		this.divider1 = divider1;
		this.divider2 = divider2;
		this.divider3 = divider3;
		this.detailsGroup = detailsGroup;
	}

	/**
	 * Null until a subclass assigns it; nothing in this class reads it.
	 */
	protected EsimViewModel viewModel;

	public final CardView card;
	public final DefaultButton button;
	public final DefaultInputWithImage input;
	public final ImageView icon1;
	public final ImageView icon2;
	public final ImageView icon3;
	public final TextView titleText;
	public final TextView subtitleText;
	public final TextView amountText;
	public final TextView dateText;
	public final TextView statusText;
	public final View divider1;
	public final View divider2;
	public final View divider3;
	/**
	 * A ConstraintLayout Group, so one visibility change applies to all views it references.
	 */
	public final Group detailsGroup;

}
