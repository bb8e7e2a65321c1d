/*
 * Abstract data binding for a layout with a root ConstraintLayout, an action text view and a
 * divider. The constructor stores the three views after base class setup, and subclasses bind a
 * UsageSummaryExpandedTabsViewModel through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.dashboard.UsageSummaryExpandedTabsViewModel;

public abstract class ActionBinding extends ViewDataBinding {

    protected ActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, AppCompatTextView actionText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.actionText = actionText;
        this.divider = divider;
    }
    public final ConstraintLayout rootLayout;

    public final AppCompatTextView actionText;

    public final View divider;

    public abstract void setItem(UsageSummaryExpandedTabsViewModel item);

    /**
     * Kept for subclasses, which can store the item passed to setItem here; nothing in this class
     * reads or writes it.
     */
    protected UsageSummaryExpandedTabsViewModel viewModel;

}
