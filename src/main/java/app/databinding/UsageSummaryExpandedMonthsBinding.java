/*
 * Concrete binding for the expanded usage summary month selector, with a left icon, a text and a
 * right icon and no bound expressions. The constructor maps the root and three views into a
 * four-slot array and hands them to SelectorItemBinding. It then schedules one binding pass, which
 * only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dashboard.UsageSummaryExpandedTabsViewModel2;
import lv.bite.manabite.R;

public class UsageSummaryExpandedMonthsBinding extends SelectorItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slots in the bindings array; slot 0 is left for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_usage_summary_expanded_months_left_ic, 1);
        sViewsWithIds.put(R.id.layout_usage_summary_expanded_months_text, 2);
        sViewsWithIds.put(R.id.layout_usage_summary_expanded_months_right_ic, 3);
    }

    /**
     * All bits are set, so a binding pass is pending from the start.
     */
    private long mDirtyFlags = -1L;

    public UsageSummaryExpandedMonthsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UsageSummaryExpandedMonthsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass as root, then the left icon from slot 1, the right icon from
        // slot 3 and the text from slot 2. This follows the superclass argument order rather than
        // the slot numbers.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2]);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears the dirty flags; no view of this layout is bound to an expression.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Check if any variables or observable fields changes are pending and requires a new pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the model only; nothing is marked dirty or rebound, since no view here reads it.
     */
    @Override
    public void setViewModel(UsageSummaryExpandedTabsViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet;
        // Variable id 4 is the view model; any other id is reported as not set.
        if (4 == variableId) {
            this.setViewModel((UsageSummaryExpandedTabsViewModel2) value);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
