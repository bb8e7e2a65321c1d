/*
 * Fills an invoice's basic info block. Four values (account number, formatted amount, due date,
 * formatted total) come directly from getters of a plain InvoiceDetailsViewData, and five titles
 * come from its TranslationsMap. No LiveData or observable is registered, so changes inside the
 * data object appear only after setViewModel or invalidateAll. Bit 0x1 marks a new data object and
 * 0x2 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.di.invoices.InvoiceDetailsViewData;
import app.feature.module.TranslationsMap;

public class LayoutInvoiceDetailsBasicInfoBinding extends InvoiceDetailsBasicInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no expression take slots 10 to 13 and reach the parent as plain Views;
     * with slots 0 to 9 this makes the 14 slots requested.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(lv.bite.manabite.R.id.a_invoice_issue_view, 10);
        sViewsWithIds.put(lv.bite.manabite.R.id.a_invoice_account_view, 11);
        sViewsWithIds.put(lv.bite.manabite.R.id.a_invoice_total_sum_view, 12);
        sViewsWithIds.put(lv.bite.manabite.R.id.a_invoice_payment_due_view, 13);
    }
    // views
    private final TextView mboundView2;
    /**
     * mboundView2, 4 and 6 are held only by this class; they show the issue date, account and
     * total amount titles.
     */
    private final TextView mboundView4;
    private final TextView mboundView6;

    public LayoutInvoiceDetailsBasicInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutInvoiceDetailsBasicInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, because the data object is read only when a rebind runs.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.accountNumberView.setTag(null);
        this.amountView.setTag(null);
        this.dueDateView.setTag(null);
        this.paymentDeadlineTitleView.setTag(null);
        this.servicesHeadingView.setTag(null);
        this.totalView.setTag(null);
        this.container.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass binds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int LIVE_DATA_FIELD_ID) {
        // Nothing is observed, so every change report returns false and triggers no rebind.
        switch(LIVE_DATA_FIELD_ID) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int PARAMETER_ID, Object line) {
        boolean variableSet = true;
        // 3 is the variable id for the data object here; any other id returns false.
        if (3 == PARAMETER_ID) {
            setViewModel((InvoiceDetailsViewData) line);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(InvoiceDetailsViewData ViewModel) {
        // Marks 0x1 and notifies property 3 before the rebind, which re-reads every getter of the
        // new object.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String accountNumberviewModelAccountNumber = null;
        java.lang.String formattedAmountviewModelFormattedAmount = null;
        java.lang.String texttranslateInvoiceDetailsPaymentDeadlineTitleViewModelTexts = null;
        java.lang.String dueDateTextviewModelDueDateText = null;
        java.lang.String texttranslateInvoiceDetailsServicesHeadingViewModelTexts = null;
        java.lang.String formattedTotalviewModelFormattedTotal = null;
        java.lang.String texttranslateInvoiceDetailsIssueDateTitleViewModelTexts = null;
        InvoiceDetailsViewData viewModel = this.viewModel;
        TranslationsMap texts = null;
        java.lang.String texttranslateInvoiceDetailsAccountTitleViewModelTexts = null;
        java.lang.String texttranslateInvoiceDetailsTotalAmountTitleViewModelTexts = null;

        // Either bit re-reads all nine strings; with a null data object every view is bound to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getAccountNumber()
                    accountNumberviewModelAccountNumber = viewModel.getAccountNumber();
                    // read viewModel.getFormattedAmount()
                    formattedAmountviewModelFormattedAmount = viewModel.getFormattedAmount();
                    // read viewModel.getDueDateText()
                    dueDateTextviewModelDueDateText = viewModel.getDueDateText();
                    // read viewModel.getTexts()
                    texts = viewModel.getTexts();
                    // read viewModel.getFormattedTotal()
                    formattedTotalviewModelFormattedTotal = viewModel.getFormattedTotal();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    // When texts is null, the five titles stay null while the four values still
                    // bind.
                    if(texts != null) {
                        // read texts.translate("invoice_details_payment_deadline_title")
                        texttranslateInvoiceDetailsPaymentDeadlineTitleViewModelTexts = texts.translate("invoice_details_payment_deadline_title");
                        // read texts.translate("invoice_details_services_heading")
                        texttranslateInvoiceDetailsServicesHeadingViewModelTexts = texts.translate("invoice_details_services_heading");
                        // read texts.translate("invoice_details_issue_date_title")
                        texttranslateInvoiceDetailsIssueDateTitleViewModelTexts = texts.translate("invoice_details_issue_date_title");
                        // read texts.translate("invoice_details_account_title")
                        texttranslateInvoiceDetailsAccountTitleViewModelTexts = texts.translate("invoice_details_account_title");
                        // read texts.translate("invoice_details_total_amount_title")
                        texttranslateInvoiceDetailsTotalAmountTitleViewModelTexts = texts.translate("invoice_details_total_amount_title");
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.accountNumberView, accountNumberviewModelAccountNumber);
            TextViewBindingAdapter.setText(this.amountView, formattedAmountviewModelFormattedAmount);
            TextViewBindingAdapter.setText(this.dueDateView, dueDateTextviewModelDueDateText);
            TextViewBindingAdapter.setText(this.paymentDeadlineTitleView, texttranslateInvoiceDetailsPaymentDeadlineTitleViewModelTexts);
            TextViewBindingAdapter.setText(this.servicesHeadingView, texttranslateInvoiceDetailsServicesHeadingViewModelTexts);
            TextViewBindingAdapter.setText(this.totalView, formattedTotalviewModelFormattedTotal);
            // The three views without ids receive the issue date, account and total amount titles.
            TextViewBindingAdapter.setText(this.mboundView2, texttranslateInvoiceDetailsIssueDateTitleViewModelTexts);
            TextViewBindingAdapter.setText(this.mboundView4, texttranslateInvoiceDetailsAccountTitleViewModelTexts);
            TextViewBindingAdapter.setText(this.mboundView6, texttranslateInvoiceDetailsTotalAmountTitleViewModelTexts);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
