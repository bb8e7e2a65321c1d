/*
 * Binds a plan info row layout that has no variables. Four id'd views (an amount container, an
 * infinity image, an amount text and its title) are located into a five-slot array and handed to
 * ItemRowBinding, and slot 0 is kept as the root ConstraintLayout. Because nothing is observed,
 * executeBindings only clears mDirtyFlags, onFieldChange always returns false and setVariable
 * stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;

public class ItemYourPlanInfoBinding extends ItemRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 must match the cast order in the private constructor. Changing one without
        // the other would hand ItemRowBinding a view of the wrong type and fail at the cast.
        sViewsWithIds.put(R.id.item_your_plan_info_cl_amount_container, 1);
        sViewsWithIds.put(R.id.item_your_plan_info_iv_amount_infinity, 2);
        sViewsWithIds.put(R.id.item_your_plan_info_tv_amount, 3);
        sViewsWithIds.put(R.id.item_your_plan_info_tv_amount_title, 4);
    }

    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout root;

    public ItemYourPlanInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four id'd views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemYourPlanInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // -1 marks every bit dirty until invalidateAll below narrows it to 1, which still reads as
        // pending.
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
