/*
 * Abstract data binding that holds a title and a subtitle text view, a divider and a root
 * ConstraintLayout. The constructor only stores them after base class setup, and the class
 * declares no variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleFooterBinding extends ViewDataBinding {

    protected TitleFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView,
            TextView subtitleView, View divider, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
        this.rootLayout = rootLayout;
    }
    public final TextView titleView;

    public final TextView subtitleView;

    public final View divider;

    public final ConstraintLayout rootLayout;

}
