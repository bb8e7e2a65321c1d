/*
 * Holds a usage summary progress line whose six views are looked up and passed to the base class
 * without binding any data; executeBindings only clears the flags. A
 * UsageSummaryCollapsedViewModel can be stored through setUsageSummary or through setVariable with
 * id 4. Storing it neither marks anything dirty nor schedules a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;
import app.subscription.di.UsageSummaryCollapsedViewModel;

public class UsageSummaryPlanBinding extends ProgressStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five children have no binding tags, so they are found by id into slots 1 to 5; slot
        // 0 is the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_usage_summary_plan_progress_line_type_label, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.layout_usage_summary_plan_progress_line_progress_bar, 3);
        sViewsWithIds.put(R.id.layout_usage_summary_plan_progress_line_used_text_view, 4);
        sViewsWithIds.put(R.id.layout_usage_summary_plan_progress_line_used_out_of_text_view, 5);
    }
    // state
    private long mDirtyFlags = -1L;
    public UsageSummaryPlanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UsageSummaryPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The casts reorder slots into the base constructor's
        // parameter order, with the root ConstraintLayout (slot 0) passed last.
        super(bindingComponent, root, 0
            , (Guideline) bindings[2]
            , (ProgressBar) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
        // rootLayout is the inherited field filled from slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate all to go through all flags and register listeners
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value works here, since executeBindings reads no bits; it keeps
            // hasPendingBindings true until the first pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public void setUsageSummary(@Nullable UsageSummaryCollapsedViewModel UsageSummary) {
        // Only stores the reference; no dirty bit or rebind request follows, so the views do not
        // change.
        this.viewModel = UsageSummary;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only accepted variable; any other id returns false.
        if (4 == variableId) {
            setUsageSummary((UsageSummaryCollapsedViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
