/*
 * Binds an invoice record layout that has no variables. Three id'd views (amount, title and a
 * view) are located into a four-slot array whose slot 0 is the root ConstraintLayout, and slots 1
 * to 3 go to LabelPairBinding. Because nothing is observed, executeBindings only clears
 * mDirtyFlags, onFieldChange always returns false and setVariable stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;

public class InvoiceRecordBinding extends LabelPairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 has no entry because it is
        // reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a_invoice_record_amount, 1);
        sViewsWithIds.put(R.id.a_invoice_record_title, 2);
        sViewsWithIds.put(R.id.a_invoice_record_view, 3);
    }

    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout root;

    public InvoiceRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id'd views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private InvoiceRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[3]
        );
        // -1 marks every bit dirty, but invalidateAll below immediately replaces it with 1, which
        // still makes hasPendingBindings report true until the first pass.
        this.mDirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag links this root view to this binding
        // instance.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }
}
