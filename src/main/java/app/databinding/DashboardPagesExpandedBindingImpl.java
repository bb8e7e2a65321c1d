/*
 * Binds the expanded TV services page to a TvServicesExpandedViewModel through its view data
 * LiveData. A new view model or a LiveData change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads the current TvServicesExpandedViewData, gives one tab list to both
 * pagers, selects a tab and toggles a loader and a view group. In the other direction,
 * OnPageChangeListenerImpl writes the tabs pager's selected tab back into the current view data.
 * Flags are read and written only under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import lv.bite.manabite.R;
import lv.bite.manabite.customviews.GreenLoaderProgressBar;
import lv.bite.manabite.features.dashboard.pages.expanded.DashboardPagesExpandedViewPager;
import lv.bite.manabite.features.dashboard.pages.tvservices.expanded.TvServicesExpandedTabsViewPager;
import lv.bite.manabite.features.tabs.ExpandedPageTabsViewPager;
import lv.bite.manabite.features.tabs.TabsViewPager;
import app.ui.tabs.TabPagerAdapter;
import app.session.TvServicesExpandedViewData;
import app.session.TvServicesExpandedViewModel;
import app.session.TvServicesTab;

public class DashboardPagesExpandedBindingImpl extends DashboardPagesExpandedBinding {

    /**
     * There are no included layouts. The two views that have only ids take slots 5 and 6 of the
     * 7-slot array, while slots 0 to 4 hold the root, the loader, the group and the two pagers.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // bit 0: tabs live data, bit 1: view model, bit 2: full rebind
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final GreenLoaderProgressBar mboundView1;
    private final Group mboundView2;
    /**
     * Created once in the constructor and handed to the tabs pager on each full rebind.
     */
    private OnPageChangeListenerImpl mTabsListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.f_tv_services_expanded_v_tabs_bottom_line, 5);
        sViewsWithIds.put(R.id.view, 6);
    }

    public DashboardPagesExpandedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DashboardPagesExpandedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; local field 0 is the tabs LiveData.
        super(bindingComponent, root, 1,
                (View) bindings[5], (TvServicesExpandedTabsViewPager) bindings[3],
                (DashboardPagesExpandedViewPager) bindings[4],
                (View) bindings[6]);
        // Created before invalidateAll, so the first binding pass can attach it.
        this.mTabsListener = new OnPageChangeListenerImpl();
        this.tvServicesViewPager.setTag(null);
        this.dashboardPagesViewPager.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (GreenLoaderProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Group) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4, which both recomputes the values and attaches
            // the page listener again.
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
        // Local field 0 is the LiveData registered in executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTabsLiveData((androidx.lifecycle.MutableLiveData<TvServicesExpandedViewData>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTabsLiveData(androidx.lifecycle.MutableLiveData<TvServicesExpandedViewData> ViewModelTabsLiveData, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true to request a rebind; other ids are ignored.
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
        // Copied and cleared under the lock, so changes that arrive during the update set new bits
        // for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TvServicesExpandedViewModel viewModel = this.viewModel;
        ArrayList<TvServicesTab> tabsItems = null;
        TvServicesTab.TabType tabsViewModelSelectedTab = null;
        LiveData<TvServicesExpandedViewData> viewModelTabsLiveData = null;
        boolean isNotLoading = false;
        TvServicesExpandedViewData viewData = null;
        boolean isLoading = false;

        // Any of bits 0 to 2 (mask 0x7) recomputes everything. A full rebind alone also does,
        // since 0x4 & 0x7 is 4.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelTabsLiveData = viewModel.getViewData();
            }
            // Registered again on every pass, so a replaced view model's old LiveData stops being
            // observed. A null value removes the registration.
            updateLiveDataRegistration(0, viewModelTabsLiveData);

            if (viewModelTabsLiveData != null) {
                viewData = viewModelTabsLiveData.getValue();
            }

            // Without view data, the tab list and selected tab are null and both flags are false.
            // These defaults are still applied below.
            if (viewData != null) {
                tabsItems = viewData.getTabs();
                isNotLoading = viewData.isNotLoading();
                tabsViewModelSelectedTab = viewData.getSelectedTab();
                isLoading = viewData.isLoading();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The selected tab is applied to the tabs pager before its tab list is set. The second
            // pager gets the same list through TabPagerAdapter.
            ExpandedPageTabsViewPager.selectTab(this.tvServicesViewPager, tabsViewModelSelectedTab);
            ExpandedPageTabsViewPager.setTabs(this.tvServicesViewPager, tabsItems);
            TabPagerAdapter.setTabs(this.dashboardPagesViewPager, tabsItems);
            // The loader and the group follow two separate flags read from the view data, not one
            // flag and its negation.
            BindingAdaptersKt.setVisibleOrGone(this.mboundView1, isLoading);
            BindingAdaptersKt.setVisibleOrGone(this.mboundView2, isNotLoading);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind, so the listener is attached once per invalidateAll
            // rather than on every data change.
            TabsViewPager.bindPageListener(this.tvServicesViewPager, (InverseBindingListener) this.mTabsListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted and any other id returns false. A value of another type fails the
        // cast.
        if (4 == variableId) {
            setViewModel((TvServicesExpandedViewModel) variable);
        } else
            variableSet = false;
        return variableSet;
    }

    public void setViewModel(TvServicesExpandedViewModel ViewModel) {
        // Sets bit 0x2, fires property 4 and requests a rebind. The new LiveData is registered in
        // executeBindings.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    // writes the tab selected in the pager back into the view data
    private class OnPageChangeListenerImpl implements InverseBindingListener {
        @Override
        public void onChange() {
            // Read from the pager first. It is cast to TabType below, so a selected tab of another
            // type throws ClassCastException.
            Object tvServicesViewPagerSelectedTab = tvServicesViewPager.getSelectedTab();
            TvServicesExpandedViewModel viewModel = DashboardPagesExpandedBindingImpl.this.viewModel;
            if (viewModel != null) {
                LiveData<TvServicesExpandedViewData> viewModelTabs = viewModel.getViewData();
                if (viewModelTabs != null) {
                    TvServicesExpandedViewData viewModelTabsLiveData = viewModelTabs.getValue();
                    if (viewModelTabsLiveData != null) {
                        // Updates the view data object in place without setting a new LiveData
                        // value. Does nothing if the view model, the LiveData or its value is
                        // null.
                        viewModelTabsLiveData.setSelectedTab((TvServicesTab.TabType) tvServicesViewPagerSelectedTab);
                    }
                }
            }
        }
    }
}
