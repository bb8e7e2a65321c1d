/*
 * Binds an invoice details layout that has no expressions. The public constructor has mapBindings
 * collect 11 views, slots 1 to 10 through the ids in the static block plus slot 0. It passes them
 * in a fixed order to ItemInvoiceDetailsServiceBinding's constructor. The dirty-flag cycle only
 * marks and clears one bit in mDirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;

public class InvoiceDetailsBinding extends ItemInvoiceDetailsServiceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public InvoiceDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private InvoiceDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the base constructor's parameter list, and each slot
        // number must match sViewsWithIds.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (View) bindings[7]
                , (View) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[1]);
        this.contentLayout.setTag(null);

        setRootTag(root);
        // Marks the single dirty bit and requests a rebind; executeBindings then only clears that
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Reports success for any variable id without storing anything.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, then the constructor's invalidateAll narrows it to 1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sIncludes = null;
        // Each id maps to the slot that is cast in the private constructor. For example,
        // a_invoice_service_view is slot 10, which is passed as the seventh view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l_invoice_container, 1);
        sViewsWithIds.put(R.id.a_invoice_msisdn, 2);
        sViewsWithIds.put(R.id.a_invoice_msisdn_title, 3);
        sViewsWithIds.put(R.id.a_invoice_msisdn_view, 4);
        sViewsWithIds.put(R.id.a_invoice_plan, 5);
        sViewsWithIds.put(R.id.a_invoice_plan_title, 6);
        sViewsWithIds.put(R.id.a_invoice_plan_view, 7);
        sViewsWithIds.put(R.id.a_invoice_sum, 8);
        sViewsWithIds.put(R.id.a_invoice_sum_title, 9);
        sViewsWithIds.put(R.id.a_invoice_service_view, 10);
    }
}
