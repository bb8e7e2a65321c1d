/*
 * Binds a blocking dialog layout that has a confirm step. The public constructor has mapBindings
 * collect 13 views: slot 0 is the root ConstraintLayout and slots 1 to 12 are the ids registered
 * in the static block. It then passes them to LoaderButtonsBinding's constructor in a fixed order.
 * No expressions are bound, so invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear one bit of mDirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.GreenLoaderProgressBar;

public class BlockingDialogBinding extends LoaderButtonsBinding {

    /**
     * There are no included layouts. sViewsWithIds maps each view id to its slot in the bindings
     * array, so a slot number there must match the cast used in the private constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    public BlockingDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BlockingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no local fields, which is why
        // onFieldChange has no case to handle.
        super(bindingComponent, root, 0
                , (DefaultButton) bindings[9]
                , (Barrier) bindings[11]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (DefaultButton) bindings[3]
                , (DefaultButton) bindings[4]
                , (GreenLoaderProgressBar) bindings[10]
                , (TextView) bindings[2]
                , (View) bindings[12]);

        this.rootLayout = ((ConstraintLayout) bindings[0]);
        // Only the root's tag is reset here; the other twelve views are located through the ids in
        // sViewsWithIds.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so executeBindings runs once after
        // construction.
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
        // Reports every variable id as set and stores nothing, since this binding keeps no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind step; after it, hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set when the field initializer runs, then the constructor's
     * invalidateAll replaces it with 1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l_blocking_cl_main_container, 1);
        sViewsWithIds.put(R.id.l_blocking_tv_title, 2);
        sViewsWithIds.put(R.id.l_blocking_db_button, 3);
        sViewsWithIds.put(R.id.l_blocking_db_button_blocked, 4);
        sViewsWithIds.put(R.id.l_blocking_cl_confirm_container, 5);
        sViewsWithIds.put(R.id.l_blocking_confirm_tv_name, 6);
        sViewsWithIds.put(R.id.l_blocking_confirm_tv_description, 7);
        sViewsWithIds.put(R.id.l_blocking_confirm_tv_cancel, 8);
        sViewsWithIds.put(R.id.l_blocking_b_confirm, 9);
        sViewsWithIds.put(R.id.l_blocking_glpb_confirm_loader, 10);
        sViewsWithIds.put(R.id.l_blocking_barrier, 11);
        sViewsWithIds.put(R.id.l_blocking_view, 12);
    }
}
