/*
 * Exposes the views of a layout with an action button, two texts, a detail group and a divider.
 * Subclasses must supply setViewModel for an InvoicesViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import invoices.InvoicesViewModel;
import lv.bite.manabite.customviews.DefaultButton;

public abstract class GroupButtonBinding extends ViewDataBinding {

	protected GroupButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
			DefaultButton actionButton, TextView titleText, TextView subtitleText, Group detailsGroup, View divider) {
		super(_bindingComponent, _root, _localFieldCount);
		this.actionButton = actionButton;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.detailsGroup = detailsGroup;
		this.divider = divider;
	}

	/**
	 * The field below is protected, so code outside subclasses and this package can set the model
	 * only through this method.
	 */
	public abstract void setViewModel(InvoicesViewModel viewModel);

	protected InvoicesViewModel viewModel;

	public final DefaultButton actionButton;
	public final TextView titleText;
	public final TextView subtitleText;
	public final Group detailsGroup;
	public final View divider;

}
