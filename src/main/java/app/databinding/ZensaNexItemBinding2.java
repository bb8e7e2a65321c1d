/*
 * Holds the views of one list item for its superclass: leading icon, name and msisdn texts,
 * selected and esim icons, a view and a barrier. Seven views are found by id and the root by tag.
 * No values are bound, so a pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;

public class ZensaNexItemBinding2 extends ZensaNexItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 are matched by view id; the root at slot 0 is the only tagged view, so it
        // alone has its tag cleared.
        sViewsWithIds.put(R.id.i_msisdn_select_iv_leading_icon, 1);
        sViewsWithIds.put(R.id.i_msisdn_select_tv_name, 2);
        sViewsWithIds.put(R.id.i_msisdn_select_tv_msisdn, 3);
        sViewsWithIds.put(R.id.i_msisdn_select_iv_selected, 4);
        sViewsWithIds.put(R.id.i_msisdn_select_iv_esim, 5);
        sViewsWithIds.put(R.id.view8, 6);
        sViewsWithIds.put(R.id.barrier6, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ZensaNexItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 8 slots: the root plus the seven id-matched views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ZensaNexItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses no observable slots. The slots are passed in the superclass's parameter order,
        // starting with the barrier at slot 7, and a reordering of those parameters must be
        // mirrored here.
        super(bindingComponent, root, 0
            , (Barrier) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 keeps hasPendingBindings true until executeBindings clears it; there is
                // nothing else to bind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every slot reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): initial binding
    flag mapping end*/
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
