package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;
import app.subscription.di.UsageSummaryCollapsedViewModel;

/**
 * A summary row whose views are all static. No observed fields are declared, so the bind pass has
 * nothing to write.
 */
public class PlanSummaryBinding
        extends GuidelineBinding {

    private static final ViewDataBinding.i_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // These views have ids but no binding expressions. Their numbers give their slots in the
        // bindings array, sized 7 including the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_usage_summary_plan_text_line_type_label, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.layout_usage_summary_plan_text_line_amount_label, 3);
        sViewsWithIds.put(R.id.layout_usage_summary_plan_text_line_sum_label, 4);
        sViewsWithIds.put(R.id.layout_usage_summary_plan_text_line_unlimited_image, 5);
        sViewsWithIds.put(R.id.layout_usage_summary_plan_text_line_divider, 6);
    }

    public PlanSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PlanSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (Guideline) bindings[2],
                (AppCompatTextView) bindings[3],
                (View) bindings[6],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[1],
                (AppCompatImageView) bindings[5],
                (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setSummary((UsageSummaryCollapsedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the model. It sets no dirty bit and requests no rebind, so nothing in the layout
     * reacts to a new summary.
     */
    public void setSummary(UsageSummaryCollapsedViewModel summary) {
        viewModel = summary;
    }
}
