/*
 * Abstract binding for one row of a TV services transaction list that holds three text views and a
 * divider, with getters returning the row's text views. Rows are created through the static
 * inflate methods, which inflate the item layout through ViewDataBinding and cast the result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;

public abstract class TvServicesTransactionItemBinding extends ViewDataBinding {
    public final TextView dateText;
    public final TextView amountText;
    public final View divider;
    public final TextView statusText;

    protected TvServicesTransactionItemBinding(Object obj, View view, int i, TextView dateText, TextView amountText, View divider, TextView statusText) {
        super(obj, view, i);
        this.dateText = dateText;
        this.amountText = amountText;
        this.divider = divider;
        this.statusText = statusText;
    }

    // The row's views under the names of their ids (i_tv_services_transaction_*).
    public TextView getTransactionName() {
        return statusText;
    }

    public TextView getTransactionAmount() {
        return dateText;
    }

    public TextView getTransactionDate() {
        return amountText;
    }

    public static TvServicesTransactionItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TvServicesTransactionItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z is the attach-to-parent flag passed through to inflation. The cast requires that the
        // binding built for this layout is this type or a subclass of it.
        return (TvServicesTransactionItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_tv_services_transaction, viewGroup, z, obj);
    }
}
