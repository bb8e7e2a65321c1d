/*
 * Holds the views of a customer support feedback screen and a slot for a
 * CustomerSupportFeedbackViewModel. The views include an app bar, a loader, texts, dividers,
 * icons, three constraint layouts, a list, a search input and a message layout. Subclasses pass
 * the views in through this constructor, which sets up ViewDataBinding before storing them.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.factories2.CustomerSupportFeedbackViewModel;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

public abstract class MainScreenBinding extends ViewDataBinding {

	/**
	 * Several parameters are stored under other names. titleText goes to callText, subtitleText to
	 * emailText, label1 to contactMethodHeadingText and label2 to noneText. filterLayout goes to
	 * contactTypeLayout, searchLayout to topicLayout and label3 to reasonHeadingText. Callers must
	 * pass views in this parameter order.
	 */
	protected MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, DefaultAppBar appBar,
			DefaultLoader loader, TextView titleText, View divider1, TextView subtitleText, View divider2,
			TextView label1, TextView label2, View divider3, ConstraintLayout contentLayout, ImageView icon1,
			ConstraintLayout filterLayout, TextView filterText, View divider4, ImageView icon2,
			ConstraintLayout searchLayout, TextView label3, TextView footerText, RecyclerView recyclerView,
			View divider5, EditText searchInput, GeneralMessageLayout messageLayout, ImageView emptyIcon) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBar = appBar;
		this.loader = loader;
		this.callText = titleText;
		this.divider1 = divider1;
		this.emailText = subtitleText;
		this.divider2 = divider2;
		this.contactMethodHeadingText = label1;
		this.noneText = label2;
		this.divider3 = divider3;
		this.contentLayout = contentLayout;
		this.icon1 = icon1;
		this.contactTypeLayout = filterLayout;
		this.filterText = filterText;
		this.divider4 = divider4;
		this.icon2 = icon2;
		this.topicLayout = searchLayout;
		this.reasonHeadingText = label3;
		this.footerText = footerText;
		this.recyclerView = recyclerView;
		this.divider5 = divider5;
		this.searchInput = searchInput;
		this.messageLayout = messageLayout;
		this.emptyIcon = emptyIcon;
	}

	/**
	 * Protected and never set here; subclasses assign it.
	 */
	protected CustomerSupportFeedbackViewModel viewModel;

	public final DefaultAppBar appBar;
	public final DefaultLoader loader;
	public final TextView callText;
	public final View divider1;
	public final TextView emailText;
	public final View divider2;
	public final TextView contactMethodHeadingText;
	public final TextView noneText;
	public final View divider3;
	public final ConstraintLayout contentLayout;
	public final ImageView icon1;
	/**
	 * The view passed in as filterLayout.
	 */
	public final ConstraintLayout contactTypeLayout;
	public final TextView filterText;
	public final View divider4;
	public final ImageView icon2;
	/**
	 * The view passed in as searchLayout.
	 */
	public final ConstraintLayout topicLayout;
	public final TextView reasonHeadingText;
	public final TextView footerText;
	public final RecyclerView recyclerView;
	public final View divider5;
	public final EditText searchInput;
	public final GeneralMessageLayout messageLayout;
	public final ImageView emptyIcon;

}
