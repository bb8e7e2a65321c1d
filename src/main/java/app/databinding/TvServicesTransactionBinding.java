/*
 * Binds a TV services transaction row whose name, amount, date and divider views are found by id.
 * It has no variables or observed data, so each rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;

public class TvServicesTransactionBinding extends TvServicesTransactionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 to 4 of the 5-slot array. Slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.i_tv_services_transaction_name, 1);
        sViewsWithIds.put(R.id.i_tv_services_transaction_amount, 2);
        sViewsWithIds.put(R.id.i_tv_services_transaction_date, 3);
        sViewsWithIds.put(R.id.i_tv_services_transaction_divider, 4);
    }

    public TvServicesTransactionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TvServicesTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views follow the superclass's parameter order: amount (slot 2), date (slot 3),
        // divider (slot 4), then name (slot 1).
        super(bindingComponent, root, 0,
                (TextView) bindings[2], (TextView) bindings[3],
                (View) bindings[4], (TextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit set by the constructor. The first executeBindings clears it, after
            // which hasPendingBindings returns false.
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
        // Nothing is observed, so no field change requests a rebind.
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
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
}
