/*
 * Holds an icon image and a text label for subclasses; the constructor only stores the two views
 * it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding
        extends ViewDataBinding {

    public final ImageView icon;
    public final TextView label;

    protected IconTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.label = label;
    }
}
