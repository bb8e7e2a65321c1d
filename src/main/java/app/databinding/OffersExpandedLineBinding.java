/*
 * Holds the views of one expanded offers line for its superclass: amount, call texts, extra cost,
 * label, unlimited icon, divider and barrier. Ten views are found by id and the root by tag, and
 * executeBindings pushes no value into them; it only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dashboard.UsageSummaryExpandedTabsViewModel;
import lv.bite.manabite.R;

public class OffersExpandedLineBinding extends DetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 10 are matched by view id; slot 0 is the root, the only view located
        // through its binding tag.
        sViewsWithIds.put(R.id.layout_offers_expanded_line_amount_text, 1);
        sViewsWithIds.put(R.id.layout_offers_expanded_calls_2_text, 2);
        sViewsWithIds.put(R.id.layout_offers_expanded_calls_3_text, 3);
        sViewsWithIds.put(R.id.layout_offers_expanded_line_amount_provided_text, 4);
        sViewsWithIds.put(R.id.layout_offers_expanded_line_extra_cost_label, 5);
        sViewsWithIds.put(R.id.layout_offers_expanded_line_extra_cost_amount_text, 6);
        sViewsWithIds.put(R.id.layout_offers_expanded_line_unlimited_icon, 7);
        sViewsWithIds.put(R.id.layout_usage_summary_expanded_total_spent_divider, 8);
        sViewsWithIds.put(R.id.layout_offers_expanded_line_label_text, 9);
        sViewsWithIds.put(R.id.barrier4, 10);
    }

    public OffersExpandedLineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 11 slots: the root plus the ten id-matched views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OffersExpandedLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapped slots are passed in the superclass's parameter order, not in index order; for
        // instance, the barrier at slot 10 goes first. A reordering of those parameters must be
        // mirrored here.
        super(bindingComponent, root, 0
            , (Barrier) bindings[10]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[9]
            , (AppCompatImageView) bindings[7]
            , (View) bindings[8]
            );
        // Only the root carries a binding tag, so it is the only view whose tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets 0x2, which keeps hasPendingBindings true until the next
                // executeBindings zeroes the flags.
                mDirtyFlags = 0x2L;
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
        // Only variable id 4 is accepted and passed to setLineItem; other ids return false.
        if (4 == variableId) {
            setLineItem((UsageSummaryExpandedTabsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLineItem(@Nullable UsageSummaryExpandedTabsViewModel LineItem) {
        this.viewModel = LineItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
