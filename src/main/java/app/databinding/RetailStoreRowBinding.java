/*
 * Wraps a retail-store list row whose five text views are found by id and handed to
 * TextGroupBinding; nothing is bound to them here. invalidateAll sets a single 0x1 flag and
 * executeBindings only clears it, so the dirty-flag cycle runs without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;

public class RetailStoreRowBinding extends TextGroupBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        // Slots 1 to 5 come from view ids; the superclass receives them in the order 5, 2, 3, 4,
        // 1.
        viewIndexMap.put(R.id.customer_support_retail_store_list_row_title, 1);
        viewIndexMap.put(R.id.customer_support_retail_store_list_row_distance, 2);
        viewIndexMap.put(R.id.customer_support_retail_store_list_row_open_hours, 3);
        viewIndexMap.put(R.id.customer_support_retail_store_list_row_phone, 4);
        viewIndexMap.put(R.id.customer_support_retail_store_list_row_address, 5);
    }

    private long dirtyFlags = -1;
    /**
     * The root is not a superclass field, so this class keeps it to reset its tag.
     */
    private final ConstraintLayout rootLayout;

    // judge from whether any dirty flags are set.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public RetailStoreRowBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root at 0 plus the five row views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewIndexMap));
    }


    private RetailStoreRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No observed-field slots are reserved, so onFieldChange never has a change to act on.
        super(bindingComponent, view, 0,
                (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this class uses; hasPendingBindings stays true until
            // executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any variable id is reported as set, though no value is kept.
        return true;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout; only clear the dirty flags
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
