/*
 * Fills four labels of an invoice-details section with translations from an
 * InvoiceDetailsViewData. setViewModel sets bit 0 and requests a rebind, and executeBindings then
 * looks up four fixed translation keys and writes them to three text views and a button. Nothing
 * is observed, so a change inside the view data reaches the views only when setViewModel or
 * invalidateAll runs again. The other views, mapped by id in the static block, are only passed to
 * the InvoiceDetailsSummaryBinding base.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;
import lv.bite.manabite.customviews.DefaultButton;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.di.invoices.InvoiceDetailsViewData;
import app.feature.module.TranslationsMap;

public class InvoiceDetailsBinding2 extends InvoiceDetailsSummaryBinding {
    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private long mDirtyFlags;

    public InvoiceDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        // The count 11 sizes the bindings array. The static block maps six layout ids to slots 5
        // through 10, and slots 0 to 4 hold the root and the four views that executeBindings sets.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private InvoiceDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable slot count: the view data is read directly and never observed.
        super(bindingComponent, root, 0, (TextView)bindings[2], (LinearLayout)bindings[9], (View)bindings[7], (DefaultButton)bindings[1], (TextView)bindings[4], (TextView)bindings[3], (View)bindings[6], (ConstraintLayout)bindings[0], (LinearLayout)bindings[8], (ConstraintLayout)bindings[5], (LinearLayout)bindings[10]);
        this.mDirtyFlags = -1L;
        this.titleView.setTag((Object)null);
        this.payButton.setTag((Object)null);
        this.totalView.setTag((Object)null);
        this.amountView.setTag((Object)null);
        this.detailsContainer.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setViewModel(InvoiceDetailsViewData invoiceDetails) {
        this.viewModel = invoiceDetails;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 2 is the initial-binding bit. Because executeBindings masks with 3, this bit
            // and the view-model bit (1) both trigger the same full refresh.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since no observable is registered that could mark this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 3 is the view-model variable, matching the id that setViewModel notifies; any other
        // id returns false.
        if (3 == variableId) {
            this.setViewModel((InvoiceDetailsViewData)variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String devicesHeading = null;
        String summaryHeading = null;
        String otherHeading = null;
        String showMoreText = null;
        TranslationsMap texts = null;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        InvoiceDetailsViewData invoiceDetails = this.viewModel;
        // Bit 0: view model set, bit 1: initial binding
        long textFlags = dirtyFlags & 3L;
        // With a null view data or a null translation map, all four strings stay null and the
        // labels get null text. For example, after setViewModel(null) the next pass clears all
        // four labels.
        if (textFlags != 0L) {
            if (invoiceDetails != null) {
                texts = invoiceDetails.getTexts();
            }

            if (texts != null) {
                showMoreText = texts.translate("invoice_details_show_more_button");
                summaryHeading = texts.translate("invoice_details_summary_heading");
                otherHeading = texts.translate("invoice_details_other_heading");
                devicesHeading = texts.translate("invoice_details_devices_heading");
            }
        }

        if (textFlags != 0L) {
            // The devices heading goes to titleView, the show-more text to payButton, the summary
            // heading to totalView and the other-fees heading to amountView.
            TextViewBindingAdapter.setText(this.titleView, devicesHeading);
            DefaultButton.setButtonText(this.payButton, showMoreText);
            TextViewBindingAdapter.setText(this.totalView, summaryHeading);
            TextViewBindingAdapter.setText(this.amountView, otherHeading);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l_invoice_services_show_more_button_container, 5);
        sViewsWithIds.put(R.id.a_show_more_button_view, 6);
        sViewsWithIds.put(R.id.a_invoice_service_view, 7);
        sViewsWithIds.put(R.id.l_invoice_devices_container, 8);
        sViewsWithIds.put(R.id.a_invoice_ll_other_fee_records_container, 9);
        sViewsWithIds.put(R.id.l_invoice_summary_container, 10);
    }
}
