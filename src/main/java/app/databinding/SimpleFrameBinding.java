/*
 * Abstract binding that exposes a frame layout and a text view, both directly as fields and again
 * through two getters that return the same references.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleFrameBinding extends ViewDataBinding {
    public final FrameLayout frame;
    public final TextView text;

    protected SimpleFrameBinding(Object obj, View view, int i, FrameLayout frameLayout, TextView textView) {
        super(obj, view, i);
        this.frame = frameLayout;
        this.text = textView;
    }

    /** The frame is the saved card's delete button, the text its label. */
    public FrameLayout getDeleteButton() {
        return frame;
    }

    /**
     * Returns the same object as the text field.
     */
    public TextView getDeleteText() {
        return text;
    }
}
