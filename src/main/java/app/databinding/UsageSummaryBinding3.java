package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.subscription.di.UsageSummaryCollapsedViewModel;
import lv.bite.manabite.R;

/**
 * Binds a summary with two included circular diagram layouts that share one view model.
 */
public class UsageSummaryBinding3 extends GuidelineBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public UsageSummaryBinding3(DataBindingComponent bindingComponent, View root) {
        // 4 slots: root, two included bindings and the guideline found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UsageSummaryBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (Guideline) bindings[3]
                , (CircularProgressBinding) bindings[2]
                , (CircularProgressBinding) bindings[1]
                , (ConstraintLayout) bindings[0]);
        // Registers the includes as children so their lifecycle and rebinds follow this binding.
        setContainedBinding(this.endInput);
        setContainedBinding(this.startInput);
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 forces a full pass; the includes are asked to rebind too so both diagrams fill
            // on first frame.
            mDirtyFlags = 8L;
        }
        startInput.invalidateAll();
        endInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (startInput.hasPendingBindings()) {
            return true;
        }
        if (endInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setUsageSummary((UsageSummaryCollapsedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUsageSummary(UsageSummaryCollapsedViewModel UsageSummary) {
        this.viewModel = UsageSummary;
        synchronized (this) {
            // Bit 4 marks a new view model; V() passes it to both includes when bit 4 or 8 is set
            // (mask 0xc).
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void r0(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include needs the lifecycle owner too, or its own LiveData would not be observed.
        super.setLifecycleOwner(lifecycleOwner);
        startInput.setLifecycleOwner(lifecycleOwner);
        endInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slots 0 and 1 are the two includes; a whole-object change (field 0) sets bit 1 or 2
            // respectively.
            case 0:
                return onChangeFirstInclude((CircularProgressBinding) object, fieldId);
            case 1:
                return onChangeSecondInclude((CircularProgressBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFirstInclude(CircularProgressBinding FirstInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondInclude(CircularProgressBinding SecondInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UsageSummaryCollapsedViewModel viewModel = this.viewModel;
        // Changes inside an include (bits 1 and 2) do not resend the view model; the include
        // rebinds itself below.
        if ((dirtyFlags & 0xcL) != 0) {

            this.endInput.setViewModel(viewModel);
            this.startInput.setViewModel(viewModel);
        }
        // Pending changes in the includes are applied on every pass, even when this binding has
        // nothing new.
        executeBindingsOn(startInput);
        executeBindingsOn(endInput);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Both includes use the same diagram layout and fill slots 1 and 2 of the root at index 0.
        sIncludes.setIncludes(0, new String[] {"layout_usage_summary_circular_diagram", "layout_usage_summary_circular_diagram"}, new int[] {1, 2},
                new int[] {R.layout.layout_usage_summary_circular_diagram, R.layout.layout_usage_summary_circular_diagram});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
    }
}
