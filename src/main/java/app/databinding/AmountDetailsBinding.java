/*
 * Holds direct references to the views of an amount details layout: a title and value text, two
 * dividers, a details container and three constraint guidelines. It adds no binding logic of its
 * own; the constructor passes its first three arguments to ViewDataBinding and stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class AmountDetailsBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView valueText;
    public final View firstDivider;
    public final LinearLayout detailsLayout;
    public final View secondDivider;
    public final Guideline startGuideline;
    public final Guideline centerGuideline;
    public final Guideline endGuideline;

    /**
     * Each view arrives already looked up from the inflated layout, and the fields are final, so
     * they stay fixed for the binding's life.
     */
    protected AmountDetailsBinding(Object obj, View view, int i, TextView titleText, TextView valueText, View firstDivider, LinearLayout detailsLayout, View secondDivider, Guideline startGuideline, Guideline centerGuideline, Guideline endGuideline) {
        super(obj, view, i);
        this.titleText = titleText;
        this.valueText = valueText;
        this.firstDivider = firstDivider;
        this.detailsLayout = detailsLayout;
        this.secondDivider = secondDivider;
        this.startGuideline = startGuideline;
        this.centerGuideline = centerGuideline;
        this.endGuideline = endGuideline;
    }
}
