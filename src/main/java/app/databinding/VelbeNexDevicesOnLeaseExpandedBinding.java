/*
 * Binds the expanded devices-on-lease page to a VelbeNexDevicesOnLeaseViewModel through its view
 * data LiveData. Setting the view model or a LiveData change sets bits in mDirtyFlags and requests
 * a rebind. executeBindings then reads the current VelbeNexExpandedViewData, feeds the device list
 * to the pager and sets the visibility of the loader and the pager. Nothing is written back from
 * the views, and flags are touched only under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import app.providers.VelbeNexDevicesOnLeaseViewModel;
import app.providers.VelbeNexExpandedViewData;
import app.beltanex.BeltaNex;
import lv.bite.manabite.customviews.GreenLoaderProgressBar;
import lv.bite.manabite.features.dashboard.pages.velbenex.devicesonlease.expanded.viewpager.VelbeNexDevicesOnLeaseExpandedViewPager;
import app.velbenex.pager.DevicesOnLeasePagerAdapter;

public class VelbeNexDevicesOnLeaseExpandedBinding extends VelbeNexDevicesOnLeaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // bit 0: view data live data, bit 1: view model, bit 2: full rebind
    private long mDirtyFlags = -1L;

    static {
        // No ids are mapped, so all three slots hold bound views: the root layout at 0, the pager
        // at 1 and the loader at 2.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public VelbeNexDevicesOnLeaseExpandedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VelbeNexDevicesOnLeaseExpandedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field; local field 0 is the view data LiveData.
        super(bindingComponent, root, 1,
                (GreenLoaderProgressBar) bindings[2], (ConstraintLayout) bindings[0],
                (VelbeNexDevicesOnLeaseExpandedViewPager) bindings[1]);
        this.loader.setTag(null);
        this.layout.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4. There are no listeners to attach, so this bit only
            // forces the recompute in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; others return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLiveData((androidx.lifecycle.MutableLiveData<VelbeNexExpandedViewData>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLiveData(androidx.lifecycle.MutableLiveData<VelbeNexExpandedViewData> ViewModelLiveData, int fieldId) {
        // fieldId 0 sets 0x1 and returns true, which requests a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copied and cleared under the lock, so a change during binding schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VelbeNexDevicesOnLeaseViewModel viewModel = this.viewModel;
        boolean isLoading = false;
        ArrayList<BeltaNex> deviceItems = null;
        LiveData<VelbeNexExpandedViewData> viewModelLiveData = null;
        boolean visibleContainer = false;
        VelbeNexExpandedViewData viewData = null;

        // 0x7 covers all three bits, so any change recomputes every value. For example,
        // setViewModel leaves 0x2, and 0x2 & 0x7 = 2.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelLiveData = viewModel.getViewData();
            }
            // Registered again on every pass. A null LiveData removes the registration, so an old
            // view model's data stops updating the views.
            updateLiveDataRegistration(0, viewModelLiveData);

            if (viewModelLiveData != null) {
                viewData = viewModelLiveData.getValue();
            }

            // Without view data, the list is null and both flags are false. The pager still
            // receives the null list and the false flag.
            if (viewData != null) {
                visibleContainer = viewData.hasDevices();
                deviceItems = viewData.getDevicesOnLease();
                isLoading = viewData.isLoading();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersKt.setVisibleOrGone(this.loader, isLoading);
            // The adapter is updated before the pager's visibility is set, even when hasDevices is
            // false.
            DevicesOnLeasePagerAdapter.update(this.pager, deviceItems);
            BindingAdaptersKt.setVisibleOrGone(this.pager, visibleContainer);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted and any other id returns false. A value of another type fails the
        // cast.
        if (4 == variableId) {
            setViewModel((VelbeNexDevicesOnLeaseViewModel) variable);
        } else
            variableSet = false;
        return variableSet;
    }

    public void setViewModel(VelbeNexDevicesOnLeaseViewModel ViewModel) {
        // Stores the view model, sets 0x2, fires property 4 and requests a rebind. The new
        // LiveData is registered in the next executeBindings.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
