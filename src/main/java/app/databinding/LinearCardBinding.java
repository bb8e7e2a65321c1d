/*
 * Base binding for a card with a title and a linear container inside a constraint layout;
 * subclasses pass in the resolved views and add the bindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LinearCardBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; the three views are stored as public
     * final fields.
     */
    protected LinearCardBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.LinearLayout container
            , android.widget.TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.container = container;
        this.titleView = titleView;
    }
}
