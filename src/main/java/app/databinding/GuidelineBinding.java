/*
 * Gives typed access to a collapsed usage summary row and holds a slot for a
 * UsageSummaryCollapsedViewModel. The row has a guideline, three AppCompat texts, an icon, a
 * divider and the root ConstraintLayout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.subscription.di.UsageSummaryCollapsedViewModel;

public abstract class GuidelineBinding extends ViewDataBinding {

	/**
	 * The root layout arrives as its own typed argument as well as _root, so callers reach it as a
	 * ConstraintLayout. All views are stored after the superclass constructor runs.
	 */
	protected GuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline,
			AppCompatTextView titleText, View divider, AppCompatTextView valueText, AppCompatTextView labelText,
			AppCompatImageView iconImage, ConstraintLayout rootLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.guideline = guideline;
		this.titleText = titleText;
		this.divider = divider;
		this.valueText = valueText;
		this.labelText = labelText;
		this.iconImage = iconImage;
		this.rootLayout = rootLayout;
	}

	protected UsageSummaryCollapsedViewModel viewModel;

	public final Guideline guideline;
	public final AppCompatTextView titleText;
	public final View divider;
	public final AppCompatTextView valueText;
	public final AppCompatTextView labelText;
	public final AppCompatImageView iconImage;
	public final ConstraintLayout rootLayout;

}
