/*
 * Binds a feedback topic row that has no variables. The root is found by its binding tag, and the
 * name text and the row view by id; a binding pass does nothing but clear the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;

public class FeedbackTopicRowBinding extends SimpleItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are found by view id rather than by tag, so only the root's tag is cleared
        // in the constructor.
        sViewsWithIds.put(R.id.a_customer_support_feedback_topic_list_row_name, 1);
        sViewsWithIds.put(R.id.a_customer_support_feedback_topic_list_row_view, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FeedbackTopicRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 3 slots: the root at 0 plus the two id-matched views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeedbackTopicRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses 0 observable slots because nothing here is observed; onFieldChange accordingly
        // reports no change for any slot.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 keeps hasPendingBindings true until the first executeBindings clears it.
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
        // Clearing the flags is the whole pass, since no view receives a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
