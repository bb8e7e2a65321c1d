/*
 * Binds the invoice records layout, which has no variables or observed data. The constructor finds
 * eight views by id and hands them to AmountDetailsBinding, and each rebind only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;

public class InvoiceRecordsBinding extends AmountDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to fixed slots 1 to 8 of the 9-slot bindings array. Slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.a_invoice_msisdn, 1);
        sViewsWithIds.put(R.id.a_invoice_msisdn_title, 2);
        sViewsWithIds.put(R.id.a_invoice_msisdn_view, 3);
        sViewsWithIds.put(R.id.a_invoice_records_container, 4);
        sViewsWithIds.put(R.id.guidelineStart, 5);
        sViewsWithIds.put(R.id.guidelineEnd, 6);
        sViewsWithIds.put(R.id.guidelineTop, 7);
        sViewsWithIds.put(R.id.a_invoice_service_view, 8);
    }

    public InvoiceRecordsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private InvoiceRecordsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The service view at slot 8 comes before the guidelines,
        // which are passed in the order end (slot 6), start (slot 5), top (slot 7).
        super(bindingComponent, root, 0,
                (TextView) bindings[1], (TextView) bindings[2],
                (View) bindings[3], (LinearLayout) bindings[4],
                (View) bindings[8],
                (Guideline) bindings[6], (Guideline) bindings[5], (Guideline) bindings[7]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, set by the constructor, so hasPendingBindings reports true until the
            // first executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
