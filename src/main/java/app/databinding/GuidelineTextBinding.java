/*
 * Holds a guideline, a ConstraintLayout container and four AppCompatTextView fields, plus a
 * UsageSummaryCollapsedViewModel slot that subclasses bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.subscription.di.UsageSummaryCollapsedViewModel;

public abstract class GuidelineTextBinding extends ViewDataBinding {

    // views
    public final Guideline guideline;
    public final ConstraintLayout container;
    public final AppCompatTextView textOne;
    public final AppCompatTextView textTwo;
    public final AppCompatTextView textThree;
    public final AppCompatTextView textFour;

    // variables
    protected UsageSummaryCollapsedViewModel viewModel;

    /**
     * The four text views share one type and are taken in order from one to four. Passing them out
     * of order compiles, but each value then shows in the wrong view.
     */
    protected GuidelineTextBinding(Object bindingComponent, View root, int localFieldCount,
                                   Guideline guideline, ConstraintLayout container, AppCompatTextView textOne,
                                   AppCompatTextView textTwo, AppCompatTextView textThree, AppCompatTextView textFour) {
        super(bindingComponent, root, localFieldCount);

        this.guideline = guideline;
        this.container = container;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }

}
