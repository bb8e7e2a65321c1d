/*
 * Gives typed access to the item_invoice_details_service layout (several texts, three divider
 * views and two ConstraintLayouts) and inflates that layout. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_invoice_details_service. The three-argument
 * form passes DataBindingUtil.getDefaultComponent() as the binding component. Casting the result
 * to this abstract type hands callers whichever concrete binding the framework created for that
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;

public abstract class ItemInvoiceDetailsServiceBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final TextView textA;
    @NonNull
    public final TextView textB;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout rootLayout;

    protected ItemInvoiceDetailsServiceBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , TextView titleText, TextView valueText, View divider
            , TextView labelText, TextView detailText, View divider2
            , View divider3, TextView textA, TextView textB
            , ConstraintLayout contentLayout, ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
        this.divider = divider;
        this.labelText = labelText;
        this.detailText = detailText;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.textA = textA;
        this.textB = textB;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ItemInvoiceDetailsServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplying the default component means callers need no component of their own. With
        // attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInvoiceDetailsServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id fixes which layout is inflated, so the cast holds only while this layout
        // id maps to a subclass of this type. root may be null, in which case nothing is attached.
        return (ItemInvoiceDetailsServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_invoice_details_service, root, attachToRoot, bindingComponent);
    }
}
