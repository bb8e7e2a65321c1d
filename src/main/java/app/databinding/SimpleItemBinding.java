/*
 * Holds the title text and divider of a simple item for a generated subclass; it has no view-model
 * variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding extends ViewDataBinding {
    public final View divider;
    public final TextView titleText;

    protected SimpleItemBinding(Object obj, View view, int i, TextView textView, View view2) {
        super(obj, view, i);
        this.titleText = textView;
        this.divider = view2;
    }
}
