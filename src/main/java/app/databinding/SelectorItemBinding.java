/*
 * Holds a tab-like selector item (a root ConstraintLayout with a label between a left and a right
 * icon) set once in the constructor. Subclasses must implement setViewModel to store a
 * UsageSummaryExpandedTabsViewModel2 and bind it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.dashboard.UsageSummaryExpandedTabsViewModel2;

public abstract class SelectorItemBinding extends ViewDataBinding {

    public final AppCompatTextView label;
    public final AppCompatImageView leftIcon;
    /**
     * root is the layout passed in by the subclass. It is separate from the View that
     * ViewDataBinding holds as its own root.
     */
    public final ConstraintLayout root;
    public final AppCompatImageView rightIcon;
    protected UsageSummaryExpandedTabsViewModel2 viewModel;
    protected SelectorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout root, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
            AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.label = label;
    }

    /**
     * Abstract here, so every concrete binding must decide how a new view model is stored and
     * rebound.
     */
    public abstract void setViewModel(UsageSummaryExpandedTabsViewModel2 viewModel);
}
