/*
 * Drives a single loader view from the loading flag of a CustomerSupportQuadaLiaMapViewData held
 * in the view model's LiveData. That LiveData is observed in slot 0. Its emissions, setViewModel
 * and invalidateAll each set a dirtyFlags bit and schedule executeBindings. That pass reads the
 * current value and hands the flag to the loader's visibility adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.di.viewmodel.CustomerSupportQuadaLiaMapViewData;
import app.di.viewmodel.CustomerSupportQuadaLiaMapViewModel;

public class LoaderBinding3 extends SimpleViewModelBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id. mapBindings fills its two slots from tags alone, with the root in
     * slot 0 and the loader in slot 1.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // bit 1: view data changed, bit 2: view model set, bit 4: full rebind requested
    private long dirtyFlags = ~0L;

    private final androidx.constraintlayout.widget.ConstraintLayout root;
    private final lv.bite.manabite.customviews.DefaultLoader loader;

    public LoaderBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private LoaderBinding3(DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(bindingComponent, view, 1);

        androidx.constraintlayout.widget.ConstraintLayout container = (androidx.constraintlayout.widget.ConstraintLayout) objs[0];
        this.root = container;
        container.setTag(null);

        lv.bite.manabite.customviews.DefaultLoader nestedLoader = (lv.bite.manabite.customviews.DefaultLoader) objs[1];
        this.loader = nestedLoader;
        nestedLoader.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes the & 7 test in executeBindings. This class attaches no
            // listeners, so the bit only forces the loader to be rebound.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelData((androidx.lifecycle.MutableLiveData<CustomerSupportQuadaLiaMapViewData>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<CustomerSupportQuadaLiaMapViewData> observable, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the data dirty and schedules a
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 4 is the view model variable. Any other id returns false and changes nothing.
        if (4 == variableId) {
            setViewModel((CustomerSupportQuadaLiaMapViewModel) value);
            return true;
        }
        return false;
    }

    public void setViewModel(CustomerSupportQuadaLiaMapViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long local = 0;
        boolean isLoading = false;

        synchronized (this) {
            local = this.dirtyFlags;
            // Cleared under the lock, so a change raised during this pass schedules another one
            // instead of being lost.
            this.dirtyFlags = 0;
        }

        CustomerSupportQuadaLiaMapViewModel vm = this.viewModel;

        if ((local & 7) != 0) {
            LiveData<CustomerSupportQuadaLiaMapViewData> liveData = null;
            if (vm != null) {
                liveData = vm.getViewLiveData();
            }

            // A null LiveData unregisters slot 0, so a view model replaced by null stops driving
            // the loader.
            updateLiveDataRegistration(0, liveData);

            CustomerSupportQuadaLiaMapViewData viewData = null;
            if (liveData != null) {
                viewData = (CustomerSupportQuadaLiaMapViewData) liveData.getValue();
            }

            if (viewData != null) {
                // isLoading stays false when the view model, LiveData or value is null, so in
                // those cases the adapter receives false.
                isLoading = viewData.getLoading();
            }
        }

        if ((local & 7) != 0) {
            BindingAdaptersKt.setVisibleOrGone(this.loader, isLoading);
        }
    }
}
