/*
 * Binds a circular usage summary layout to CircularProgressBinding. Five id'd views (a progress
 * bar, an inside text, an unlimited image, a provided amount text and a bottom text) and the root
 * ConstraintLayout are located into six slots and passed up in the order the parent constructor
 * expects. A UsageSummaryCollapsedViewModel can be set through setVariable or setViewModel.
 * setViewModel only stores it and requests no rebind, and executeBindings just clears mDirtyFlags,
 * so no view is written from the view model here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.subscription.di.UsageSummaryCollapsedViewModel;
import lv.bite.manabite.R;

public class UsageSummaryBinding2 extends CircularProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers differ from the argument order in the constructor: the bottom text sits in
        // slot 5 but is passed second. The two lists must be edited together or a cast will fail.
        sViewsWithIds.put(R.id.layout_usage_summary_circular_diagram_progress_bar, 1);
        sViewsWithIds.put(R.id.layout_usage_summary_circular_diagram_progress_bar_inside_text, 2);
        sViewsWithIds.put(R.id.layout_usage_summary_circular_diagram_progress_bar_unlimited_img, 3);
        sViewsWithIds.put(R.id.layout_usage_summary_circular_diagram_provided_amount_text, 4);
        sViewsWithIds.put(R.id.layout_usage_summary_circular_diagram_progress_bar_bottom_text, 5);
    }

    private long mDirtyFlags;

    public UsageSummaryBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five id'd views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UsageSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.mDirtyFlags = -1L;
        // The root ConstraintLayout is passed to the parent as container, so its tag is cleared
        // through that inherited field.
        this.container.setTag(null);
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
            // Bit 2 is the only flag set here. Any nonzero value keeps hasPendingBindings true
            // until the next executeBindings clears it.
            mDirtyFlags = 2;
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
        // Variable id 4 is viewModel; any other id returns false.
        if (4 == variableId) {
            setViewModel((UsageSummaryCollapsedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UsageSummaryCollapsedViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set, no property change is notified and no
        // rebind is requested.
        this.viewModel = ViewModel;
    }
}
