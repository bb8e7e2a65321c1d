/*
 * Binds the tariff-plan tabs screen to a TariffPlansViewModel: a tab pager, a dashboard pager fed
 * the same tab list, a loader, a content group, an empty-state layout and a general message view.
 * executeBindings reads the model's view-data LiveData, observes it in slot 0, and pushes tabs,
 * selection, visibility flags and the message into the views. Two inverse callbacks carry the
 * pager's selected tab and the message view's current message back into that same view-data
 * object. A tab-select listener tells the model that a tab was chosen. Dirty bits guarded by the
 * binding's lock tie setViewModel, LiveData emissions and the pass together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.di.tariffplans.TariffPlansViewData;
import app.di.tariffplans.TariffPlansViewModel;
import app.listener2.IndexedTabSelectRunnable;
import app.wiring2.StatusMessage;
import app.payment3.TariffPlansTab;
import app.ui.tabs.OnTabSelectListener;
import app.ui.tabs.TabPagerAdapter;
import lv.bite.manabite.R;
import lv.bite.manabite.customviews.EmptyDashboardTabLayout;
import lv.bite.manabite.customviews.GreenLoaderProgressBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import lv.bite.manabite.features.dashboard.pages.expanded.DashboardPagesExpandedViewPager;
import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.TariffPlansTabsViewPager;
import lv.bite.manabite.features.tabs.ExpandedPageTabsViewPager;
import lv.bite.manabite.features.tabs.TabsViewPager;

public class TariffPlansTabsBinding extends TariffPlansBinding implements IndexedTabSelectRunnable.IndexedTabSelectAction {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Only slots 7 and 8 are found by id; slots 0 to 6 are found by binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.f_tariff_plans_expanded_v_tabs_bottom_line, 7);
        viewsWithIds.put(R.id.view, 8);
    }
    // views
    @NonNull
    private final Group contentGroup;
    @NonNull
    private final EmptyDashboardTabLayout emptyTabLayout;
    @NonNull
    private final GreenLoaderProgressBar progressBar;
    // listeners
    @Nullable
    private final OnTabSelectListener tabSelectListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener tabSelectedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the pager reports a selection. The selected tab must be a
            // TariffPlansTab.TabType, or the cast below throws ClassCastException.
            Object selectedTab = tariffPlansPager.getSelectedTab();
            // Any missing link (no model, no LiveData, no current value) drops the selection
            // without storing it.
            if ((viewModel != null) ? true : false) {
                LiveData<TariffPlansViewData> data = viewModel.getViewData();
                if ((data != null) ? true : false) {
                    TariffPlansViewData value = data.getValue();
                    if ((value == null) ? false : true) {
                        // Changes the current value in place without setValue, so the LiveData
                        // does not emit and this write alone triggers no rebind.
                        value.setSelectedTab(((TariffPlansTab.TabType) selectedTab));
                    }
                }
            }
        }
    };
    private InverseBindingListener generalMessageCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the tab callback, carrying the message view's current StatusMessage
            // into setGeneralMessage.
            StatusMessage viewData = generalMessage.getGeneralMessage();
            if ((viewModel != null) ? true : false) {
                LiveData<TariffPlansViewData> data = viewModel.getViewData();
                if ((data != null) ? true : false) {
                    TariffPlansViewData value = data.getValue();
                    if ((value == null) ? false : true) {
                        value.setGeneralMessage(viewData);
                    }
                }
            }
        }
    };
    // State
    private long dirtyFlags = -1;

    public TariffPlansTabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: seven tagged views plus the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private TariffPlansTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used for the LiveData in slot 0.
        super(bindingComponent, root, 1
                , (GeneralMessageLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[7]
                , (TariffPlansTabsViewPager) bindings[3]
                , (DashboardPagesExpandedViewPager) bindings[4]
                , (android.view.View) bindings[8]
        );
        this.generalMessage.setTag(null);
        this.rootLayout.setTag(null);
        this.tariffPlansPager.setTag(null);
        this.dashboardPager.setTag(null);
        // The loader, the content group and the empty layout are held here, outside the base
        // binding's constructor arguments.
        this.progressBar = (GreenLoaderProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.contentGroup = (Group) bindings[2];
        this.contentGroup.setTag(null);
        this.emptyTabLayout = (EmptyDashboardTabLayout) bindings[5];
        this.emptyTabLayout.setTag(null);
        setRootTag(root);
        // listeners
        tabSelectListener = new IndexedTabSelectRunnable(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public final void runTabSelectIndexed(int seq) {
        // seq is not read; any selection through this listener calls onTabSelected, but only when
        // a model is set.
        if ((viewModel != null) ? true : false) {
            viewModel.onTabSelected();
        }
    }

    /**
     * Bits: 0x1 means the LiveData emitted, 0x2 means setViewModel ran, 0x4 means a full
     * invalidation. For example, an emission alone gives 1: 1 & 7 refreshes every view, while 1 &
     * 4 is 0, so the listeners are not attached again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under the lock, so a change during the pass sets a new bit and
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ArrayList viewModelLiveDataTabs = null;
        TariffPlansTab.TabType viewModelLiveDataSelectedTab = null;
        boolean viewModelLiveDataIsTabsMissing = false;
        StatusMessage viewModelLiveDataGeneralMessage = null;
        String stringsTranslate = null;
        boolean viewModelLiveDataNoTabsAvailable = false;
        boolean viewModelLiveDataHasTabs = false;
        TariffPlansViewModel viewModel1 = this.viewModel;

        if ((dirtyFlags & 7L) != 0L) {
            LiveData<TariffPlansViewData> viewModelLiveData = null;
            if ((viewModel1 != null)) {
                viewModelLiveData = viewModel1.getViewData();
            }
            // Keeps slot 0 on the current model's LiveData; with no model, null is passed and the
            // old registration is dropped.
            updateLiveDataRegistration(0, viewModelLiveData);

            TariffPlansViewData viewModelLiveDataValue = null;
            if (viewModelLiveData != null) {
                viewModelLiveDataValue = viewModelLiveData.getValue();
            }
            app.feature.module.TranslationsMap viewModelLiveDataValueStrings = null;
            // With no value every default holds: null tabs, selection, message and text, and all
            // three flags false.
            if (viewModelLiveDataValue != null) {
                viewModelLiveDataTabs = viewModelLiveDataValue.getTabs();
                viewModelLiveDataSelectedTab = viewModelLiveDataValue.getSelectedTab();
                viewModelLiveDataIsTabsMissing = viewModelLiveDataValue.isTabsMissing();
                viewModelLiveDataGeneralMessage = viewModelLiveDataValue.getGeneralMessage();
                viewModelLiveDataValueStrings = viewModelLiveDataValue.getTexts();
                viewModelLiveDataNoTabsAvailable = viewModelLiveDataValue.isNoTabsAvailable();
                viewModelLiveDataHasTabs = viewModelLiveDataValue.hasTabs();
            }
            if (viewModelLiveDataValueStrings != null) {
                // The empty-state text stays null when the value has no texts map.
                stringsTranslate = viewModelLiveDataValueStrings.translate("rate_plan_no_tabs_available");
            }
        }
        if ((dirtyFlags & 7L) != 0L) {
            GeneralMessageLayout.setGeneralMessage(this.generalMessage, viewModelLiveDataGeneralMessage);
            ExpandedPageTabsViewPager.selectTab(this.tariffPlansPager, viewModelLiveDataSelectedTab);
            // Both pagers receive the same list instance.
            ExpandedPageTabsViewPager.setTabs(this.tariffPlansPager, viewModelLiveDataTabs);
            TabPagerAdapter.setTabs(this.dashboardPager, viewModelLiveDataTabs);
            // Each of the loader, content and empty state follows its own flag; this pass does not
            // make them exclusive.
            BindingAdaptersKt.setVisibleOrGone(this.progressBar, viewModelLiveDataIsTabsMissing);
            BindingAdaptersKt.setVisibleOrGone(this.contentGroup, viewModelLiveDataHasTabs);
            EmptyDashboardTabLayout.setEmptyText(this.emptyTabLayout, stringsTranslate);
            BindingAdaptersKt.setVisibleOrGone(this.emptyTabLayout, viewModelLiveDataNoTabsAvailable);
        }
        if ((dirtyFlags & 4L) != 0L) {
            // Attached only on a full invalidation. The callbacks read viewModel when they fire,
            // so a later setViewModel needs no new attachment.
            GeneralMessageLayout.setGeneralMessageListener(this.generalMessage, generalMessageCallback);
            TabsViewPager.setSelectedTabListener(this.tariffPlansPager, tabSelectedCallback);
            this.tariffPlansPager.setOnTabSelectListener(this.tabSelectListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 so one pass sets every view and attaches every listener.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the only observed field; other slots request no rebind.
                return onChangeData((MutableLiveData<TariffPlansViewData>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeData(MutableLiveData<TariffPlansViewData> viewModelLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // An emission sets bit 1 and returns true to request a rebind.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted; other ids return false.
        if (4 == variableId) {
            setViewModel((TariffPlansViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TariffPlansViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next pass fetch and observe the new model's LiveData.
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of variable 4 before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
