/*
 * Abstract data binding that holds a card list layout's views: a title, three icons, two text
 * views, a divider and two nested ConstraintLayouts. The constructor hands binding setup to
 * ViewDataBinding and then stores each view in its final field. No variables or binding logic are
 * declared here, so any binding behaviour lives in subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardListBinding extends ViewDataBinding {

    protected CardListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView,
            ImageView icon1, ImageView icon2, TextView textView1, ImageView icon3, TextView textView2, View divider,
            ConstraintLayout layout1, ConstraintLayout layout2) {
        // The local field count tells the base class how many observable fields subclasses will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.textView1 = textView1;
        this.icon3 = icon3;
        this.textView2 = textView2;
        this.divider = divider;
        this.layout1 = layout1;
        this.layout2 = layout2;
    }
    public final TextView titleView;

    public final ImageView icon1;

    public final ImageView icon2;

    public final TextView textView1;

    public final ImageView icon3;

    public final TextView textView2;

    public final View divider;

    public final ConstraintLayout layout1;

    public final ConstraintLayout layout2;

}
