/*
 * Holds the views of one invoice row (a button, title, amount and date texts, and a divider) and
 * inflates the item_invoice layout into this binding type. Three getters return the stored fields
 * under other names, so nothing is looked up or created.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;
import lv.bite.manabite.customviews.DefaultButton;

public abstract class InvoiceItemBinding extends ViewDataBinding {


    // views
    public final View divider;
    public final DefaultButton button;
    public final TextView titleText;
    public final TextView amountText;
    public final TextView dateText;

    protected InvoiceItemBinding(Object bindingComponent, View root, int localFieldCount,
                                 DefaultButton button, TextView titleText, TextView amountText,
                                 TextView dateText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.titleText = titleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.divider = divider;
    }

    public static InvoiceItemBinding inflate(LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component, so callers don't have to pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InvoiceItemBinding inflate(LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot,
                                             Object bindingComponent) {
        // inflateInternal builds the binding for R.layout.item_invoice. The cast succeeds only if
        // that binding is an InvoiceItemBinding; otherwise a ClassCastException is thrown.
        return (InvoiceItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_invoice, root, attachToRoot, bindingComponent);
    }

    /** The row's views under the names the invoice view holder reads them by. */
    public TextView getIInvoiceTvDownloadPdf() {
        // Returns the amountText object itself, so changes made through either reference reach the
        // same view.
        return amountText;
    }

    public DefaultButton getIInvoiceBView() {
        return button;
    }

    public View getStatusView() {
        return divider;
    }
}
