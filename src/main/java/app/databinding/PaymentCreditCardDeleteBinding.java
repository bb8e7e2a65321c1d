/*
 * Binds a frame layout that holds a delete text view. It has no variables or observed data, so it
 * only maps views and clears the dirty flag on each rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;

public class PaymentCreditCardDeleteBinding extends SimpleFrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The delete text view is found by id and placed in slot 1 of the 2-slot array. Slot 0 is
        // the root FrameLayout.
        sViewsWithIds.put(R.id.l_payment_credit_card_delete_tv_delete, 1);
    }

    public PaymentCreditCardDeleteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PaymentCreditCardDeleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The root FrameLayout becomes the superclass's frame
        // field.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[0], (TextView) bindings[1]);
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set by the constructor, so one pending binding is reported until executeBindings
            // clears it.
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
        // Nothing is observed, so no change requests a rebind.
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
