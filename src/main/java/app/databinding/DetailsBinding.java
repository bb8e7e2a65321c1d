/*
 * Holds the views of a details row (label texts, value texts, an icon, a divider, a barrier and
 * the root) and the UsageSummaryExpandedTabsViewModel variable for a generated subclass to bind.
 * The view fields are final and set once in the constructor, so the subclass reads them but never
 * replaces them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.dashboard.UsageSummaryExpandedTabsViewModel;

public abstract class DetailsBinding extends ViewDataBinding {
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView valueFive;
    public final Barrier barrier;
    public final AppCompatTextView valueFour;
    public final View divider;
    public final AppCompatImageView iconView;
    public final AppCompatTextView valueOne;
    public final AppCompatTextView labelOne;
    protected UsageSummaryExpandedTabsViewModel viewModel;
    public final AppCompatTextView valueTwo;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView valueThree;

    /**
     * Positional mapping matters: the first two text views are labelOne and labelTwo, the
     * constraint layout comes next, and the following five text views become valueOne to valueFive
     * in order, then the icon and divider.
     */
    protected DetailsBinding(Object obj, View view, int i, Barrier barrier2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatImageView appCompatImageView, View view2) {
        super(obj, view, i);
        this.barrier = barrier2;
        this.labelOne = appCompatTextView;
        this.labelTwo = appCompatTextView2;
        this.rootLayout = constraintLayout;
        this.valueOne = appCompatTextView3;
        this.valueTwo = appCompatTextView4;
        this.valueThree = appCompatTextView5;
        this.valueFour = appCompatTextView6;
        this.valueFive = appCompatTextView7;
        this.iconView = appCompatImageView;
        this.divider = view2;
    }
}
