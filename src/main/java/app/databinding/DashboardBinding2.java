/*
 * Binds the dashboard layout to a DashboardViewModel. It pulls views out of the inflated root and
 * watches the view model's DashboardViewData LiveData. It copies that data's fields into the
 * billing account block, the bottom tabs, both pagers, the top area, the loader, the general
 * message and the swipe refresh. A long bit mask records what changed: setViewModel, LiveData
 * change notices and invalidateAll set bits and request a rebind, and executeBindings later reads
 * and clears them. User actions go back two ways: indexed listener objects call the matching view
 * model method, and inverse binding listeners write the selected tab or general message straight
 * into the current DashboardViewData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;

import no.OnSelectAccountClickListener;
import no.OnSelectMsisdnClickListener;
import app.callbacks.CollapsedPagesAdapter;
import app.dashboard.inject.Dismissable;
import app.dashboard.inject.OnCustomerSupportClickListener;
import app.dashboard.inject.OnInvoicesClickListener;
import app.dashboard2.DashboardViewData;
import app.dashboard2.DashboardViewModel;
import app.events.EventListener;
import app.events.Refreshable;
import app.feature.module.TranslationsMap;
import app.listener2.IndexedEventsRefreshRunnable;
import app.listener2.IndexedCustomerSupportRunnable;
import app.listener2.IndexedTabTypeListener;
import app.listener2.IndexedInvoicesRunnable;
import app.listener2.IndexedDashboardRefreshRunnable;
import app.listener2.IndexedRefreshListener;
import app.listener2.IndexedSelectAccountRunnable;
import app.listener2.IndexedSelectMsisdnRunnable;
import app.listener2.IndexedDashboardDismissRunnable;
import app.listener2.IndexedTabSelectRunnable;
import app.msisdn.PeldeRioViewData;
import app.state2.DashboardTab;
import app.ui.tabs.OnTabSelectListener;
import app.wiring2.StatusMessage;
import lv.bite.manabite.R;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;
import lv.bite.manabite.features.dashboard.DashboardMoreDetailsLayout;
import lv.bite.manabite.features.dashboard.DashboardNestedScrollView;
import lv.bite.manabite.features.dashboard.DashboardSwipeRefreshLayout;
import lv.bite.manabite.features.dashboard.billingaccountandmsisdn.BillingAccountAndMsisdnLayout;
import lv.bite.manabite.features.dashboard.bottomtabs.BottomTabsLayout;
import lv.bite.manabite.features.dashboard.pages.collapsed.DashboardCollapsedPagesViewPager;
import lv.bite.manabite.features.dashboard.tabs.DashboardTabsViewPager;
import lv.bite.manabite.features.dashboard.top.DashboardTopLayout;
import lv.bite.manabite.features.tabs.TabsViewPager;

/**
 * Implements one action interface per listener kind so each listener object can call back into
 * this binding; the index each listener carries is ignored, and which interface method is called
 * alone picks the view model method.
 */
public class DashboardBinding2 extends DashboardBinding implements IndexedEventsRefreshRunnable.IndexedEventsRefreshAction, IndexedDashboardRefreshRunnable.IndexedDashboardRefreshAction, IndexedTabTypeListener.IndexedTabTypeAction, IndexedSelectAccountRunnable.IndexedSelectAccountAction, IndexedInvoicesRunnable.IndexedInvoicesAction, IndexedTabSelectRunnable.IndexedTabSelectAction, IndexedCustomerSupportRunnable.IndexedCustomerSupportAction, IndexedSelectMsisdnRunnable.IndexedSelectMsisdnAction, IndexedDashboardDismissRunnable.IndexedDashboardDismissAction, IndexedRefreshListener.IndexedRefreshAction {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; the ids here fill slots 10 to 20, while slots
     * 0 to 9 come from views tagged in the layout, which is why those views get setTag(null) in
     * the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The coordinator lands in slot 10, which the private constructor casts to
        // CoordinatorLayout; the slot numbers here and the casts there must stay in step or the
        // casts fail.
        sViewsWithIds.put(R.id.a_dashboard_cl_coordinator, 10);
        sViewsWithIds.put(R.id.a_dashboard_abl_app_bar, 11);
        sViewsWithIds.put(R.id.a_dashboard_ctl_collapsing_layout, 12);
        sViewsWithIds.put(R.id.a_dashboard_cl_hiding_layout, 13);
        sViewsWithIds.put(R.id.a_dashboard_v_tabs_bottom_line, 14);
        // The id named view takes slot 15, passed as the last View argument to the base
        // constructor.
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.a_dashboard_nsv_scrollable_content, 16);
        sViewsWithIds.put(R.id.a_dashboard_fl_expanded_pages, 17);
        sViewsWithIds.put(R.id.a_dashboard_v_bottom_tabs_shadow, 18);
        sViewsWithIds.put(R.id.a_dashboard_v_bottom_gradient, 19);
        sViewsWithIds.put(R.id.a_dashboard_v_top_gradient, 20);
    }

    // views
    private final FrameLayout rootLayout;
    // listeners
    private final app.dashboard.inject.Refreshable payClickListener;
    /**
     * Ends in runEventsRefreshIndexed, which calls onTabSelected, the same view model call that
     * tabSelectListener reaches.
     */
    private final Refreshable bottomTabSelectListener;
    /**
     * Carries the tab type of a tapped disabled bottom tab into onTabTypeIndexed and on to
     * onDisabledTabSelected.
     */
    private final EventListener disabledBottomTabSelectListener;
    /**
     * Leads to onSelectBillingAccountClicked through runSelectAccountIndexed.
     */
    private final OnSelectAccountClickListener selectBillingAccountClickListener;
    private final OnInvoicesClickListener invoicesClickListener;
    private final OnTabSelectListener tabSelectListener;
    private final OnCustomerSupportClickListener customerSupportClickListener;
    private final OnSelectMsisdnClickListener selectMsisdnClickListener;
    /**
     * Leads to onSettingsClicked through runDashboardDismissIndexed, whatever its type name
     * suggests.
     */
    private final Dismissable settingsClickListener;
    /**
     * Swipe-to-refresh handler that ends in triggerUpdate via onRefreshIndexed.
     */
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener bottomTabSelectedCallback = new InverseBindingListener() {
        // Runs when BottomTabsLayout reports a new selected bottom tab; it reads the tab from the
        // view, then walks viewModel, its LiveData and the current value, stopping silently at the
        // first null.
        @Override
        public void onChange() {
            // Inverse of viewModel.dashboardViewLiveData.selectedTab
            DashboardTab.TabType callbackArg = bottomTabs.getSelectedBottomTab();
            // Reads the field at call time rather than at construction, so a view model set later
            // by setViewModel is the one written to.
            DashboardViewModel viewModel = DashboardBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dashboardViewLiveData
            LiveData<DashboardViewData> viewModelDashboardViewLiveData = null;
            // viewModel.dashboardViewLiveData != null
            boolean viewModelDashboardViewLiveDataJavaLangObjectNull = false;
            // viewModel.dashboardViewLiveData.getValue()
            DashboardViewData viewModelDashboardViewLiveDataValue = null;
            // viewModel.dashboardViewLiveData.getValue() != null
            boolean viewModelDashboardViewLiveDataValueJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDashboardViewLiveData = viewModel.getDashboardViewLiveData();

                viewModelDashboardViewLiveDataJavaLangObjectNull = (viewModelDashboardViewLiveData) != (null);
                if (viewModelDashboardViewLiveDataJavaLangObjectNull) {

                    viewModelDashboardViewLiveDataValue = viewModelDashboardViewLiveData.getValue();

                    viewModelDashboardViewLiveDataValueJavaLangObjectNull = (viewModelDashboardViewLiveDataValue) != (null);
                    if (viewModelDashboardViewLiveDataValueJavaLangObjectNull) {

                        // Mutates the current DashboardViewData in place; no new value is posted
                        // to the LiveData here.
                        viewModelDashboardViewLiveDataValue.setSelectedTab(callbackArg);
                    }
                }
            }
        }
    };
    private InverseBindingListener generalMessageCallback = new InverseBindingListener() {
        // Same null-guarded walk, copying the message that GeneralMessageLayout now holds into
        // generalMessage of the current view data.
        @Override
        public void onChange() {
            // Inverse of viewModel.dashboardViewLiveData.generalMessage
            StatusMessage callbackArg = generalMessage.getGeneralMessage();
            DashboardViewModel viewModel = DashboardBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dashboardViewLiveData
            LiveData<DashboardViewData> viewModelDashboardViewLiveData = null;
            // viewModel.dashboardViewLiveData != null
            boolean viewModelDashboardViewLiveDataJavaLangObjectNull = false;
            // viewModel.dashboardViewLiveData.getValue()
            DashboardViewData viewModelDashboardViewLiveDataValue = null;
            // viewModel.dashboardViewLiveData.getValue() != null
            boolean viewModelDashboardViewLiveDataValueJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDashboardViewLiveData = viewModel.getDashboardViewLiveData();

                viewModelDashboardViewLiveDataJavaLangObjectNull = (viewModelDashboardViewLiveData) != (null);
                if (viewModelDashboardViewLiveDataJavaLangObjectNull) {

                    viewModelDashboardViewLiveDataValue = viewModelDashboardViewLiveData.getValue();

                    viewModelDashboardViewLiveDataValueJavaLangObjectNull = (viewModelDashboardViewLiveDataValue) != (null);
                    if (viewModelDashboardViewLiveDataValueJavaLangObjectNull) {

                        viewModelDashboardViewLiveDataValue.setGeneralMessage(callbackArg);
                    }
                }
            }
        }
    };
    private InverseBindingListener tabSelectedCallback = new InverseBindingListener() {
        // Inverse path for the tab pager; it writes the same selectedTab field as
        // bottomTabSelectedCallback, so a tab picked in either view ends up in one place.
        @Override
        public void onChange() {
            // Inverse of viewModel.dashboardViewLiveData.selectedTab
            Object callbackArg = tabsPager.getSelectedTab();
            DashboardViewModel viewModel = DashboardBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dashboardViewLiveData
            LiveData<DashboardViewData> viewModelDashboardViewLiveData = null;
            // viewModel.dashboardViewLiveData != null
            boolean viewModelDashboardViewLiveDataJavaLangObjectNull = false;
            // viewModel.dashboardViewLiveData.getValue()
            DashboardViewData viewModelDashboardViewLiveDataValue = null;
            // viewModel.dashboardViewLiveData.getValue() != null
            boolean viewModelDashboardViewLiveDataValueJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDashboardViewLiveData = viewModel.getDashboardViewLiveData();

                viewModelDashboardViewLiveDataJavaLangObjectNull = (viewModelDashboardViewLiveData) != (null);
                if (viewModelDashboardViewLiveDataJavaLangObjectNull) {

                    viewModelDashboardViewLiveDataValue = viewModelDashboardViewLiveData.getValue();

                    viewModelDashboardViewLiveDataValueJavaLangObjectNull = (viewModelDashboardViewLiveDataValue) != (null);
                    if (viewModelDashboardViewLiveDataValueJavaLangObjectNull) {

                        // getSelectedTab returns Object, so this cast throws ClassCastException if
                        // the pager reports anything other than a TabType; a null passes through
                        // and clears the selection.
                        viewModelDashboardViewLiveDataValue.setSelectedTab(((DashboardTab.TabType) (callbackArg)));
                    }
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 means the LiveData value changed, 0x2 means the view model was replaced, and
     * 0x4 means a full invalidate that also wires listeners. Starting at -1 sets every bit, so
     * hasPendingBindings reports true until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects 21 views under root, using the layout tags plus sViewsWithIds, and hands the array
     * to the private constructor.
     */
    public DashboardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type for the base class; the 1 is the number of observable local
     * fields, here the single LiveData watched as field 0.
     */
    private DashboardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[11]
                , (BillingAccountAndMsisdnLayout) bindings[4]
                , (BottomTabsLayout) bindings[6]
                , (CoordinatorLayout) bindings[10]
                , (ConstraintLayout) bindings[13]
                , (CollapsingToolbarLayout) bindings[12]
                , (DefaultLoader) bindings[9]
                , (DashboardMoreDetailsLayout) bindings[7]
                , (DashboardTopLayout) bindings[2]
                , (FrameLayout) bindings[17]
                , (GeneralMessageLayout) bindings[8]
                , (DashboardNestedScrollView) bindings[16]
                , (DashboardSwipeRefreshLayout) bindings[1]
                , (View) bindings[19]
                , (View) bindings[18]
                , (View) bindings[14]
                , (View) bindings[20]
                , (DashboardCollapsedPagesViewPager) bindings[5]
                , (DashboardTabsViewPager) bindings[3]
                , (View) bindings[15]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.billingAccountLayout.setTag(null);
        this.bottomTabs.setTag(null);
        this.loader.setTag(null);
        this.moreDetailsLayout.setTag(null);
        this.topLayout.setTag(null);
        this.generalMessage.setTag(null);
        this.swipeRefresh.setTag(null);
        this.collapsedPagesPager.setTag(null);
        this.tabsPager.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        this.bottomTabSelectListener = new IndexedEventsRefreshRunnable(this, 9);
        this.payClickListener = new IndexedDashboardRefreshRunnable(this, 4);
        this.disabledBottomTabSelectListener = new IndexedTabTypeListener(this, 10);
        this.selectBillingAccountClickListener = new IndexedSelectAccountRunnable(this, 7);
        this.invoicesClickListener = new IndexedInvoicesRunnable(this, 3);
        this.tabSelectListener = new IndexedTabSelectRunnable(this, 6);
        this.customerSupportClickListener = new IndexedCustomerSupportRunnable(this, 2);
        this.selectMsisdnClickListener = new IndexedSelectMsisdnRunnable(this, 8);
        this.settingsClickListener = new IndexedDashboardDismissRunnable(this, 5);
        this.refreshListener = new IndexedRefreshListener(this, 1);
        // Invalidate all
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 instead of OR-ing; this still forces a full value pass because
     * executeBindings masks with 0x7, and requestRebind then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; executeBindings zeroes the flags as its first step.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Local field 0 is the LiveData registered in executeBindings; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeData((androidx.lifecycle.MutableLiveData<DashboardViewData>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * A notice with fieldId 0 marks bit 0x1 and returns true so the base class requests a rebind;
     * other field ids return false and leave the flags alone.
     */
    private boolean onChangeData(androidx.lifecycle.MutableLiveData<DashboardViewData> viewDataLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 4 is taken as the view model; any other id returns false so the caller knows it
     * was not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((DashboardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model and marks 0x2 before scheduling the rebind; the LiveData registration moves
     * to the new model's LiveData during that rebind, not here.
     */
    public void setViewModel(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Takes and clears the dirty bits under the lock, so changes that arrive while binding set
     * fresh bits and cause another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at false or null, so a missing view model, LiveData or value binds
        // those defaults: setVisibleOrGone gets false for the loader and swipeRefresh stops
        // refreshing.
        DashboardViewModel viewModel = this.viewModel;
        String viewDataTextsTranslateLiteralExpanderText = null;
        boolean viewDataCustomerSupportVisible = false;
        BillingAccounts.AccountItem.Msisdn.TariffType viewDataMsisdnTariffType = null;
        ArrayList<DashboardTab> viewDataTabs = null;
        boolean viewDataInitialLoadPending = false;
        String viewDataMsisdnMsisdnName = null;
        String viewDataBillingAccountBillingAccountName = null;
        String viewDataBillingAccountBillingAccountNumber = null;
        boolean viewDataUpdatingWithMissingData = false;
        boolean viewDataInvoicesTabAvailable = false;
        boolean viewDataServiceTabVisible = false;
        StatusMessage viewDataGeneralMessage = null;
        boolean viewDataUsageTabVisible = false;
        DashboardTab.TabType viewDataSelectedTab = null;
        String viewDataMsisdnMsisdnFormatted = null;
        PeldeRioViewData viewDataPeldeRioViewData = null;

        // Any of bits 0x1, 0x2 and 0x4 triggers value binding: after setViewModel alone the flags
        // are 0x2, and 0x2 & 0x7 = 2 is non-zero, so values rebind while the listener block is
        // skipped.
        long dirtyFlag = 0x7L & dirtyFlags;
        if (dirtyFlag != 0) {
            LiveData<DashboardViewData> viewModelDashboardViewLiveData = null;
            if (viewModel != null) {
                viewModelDashboardViewLiveData = viewModel.getDashboardViewLiveData();
            }
            // Watches the current model's LiveData as local field 0 and replaces any earlier
            // registration; passing null drops the observation.
            updateLiveDataRegistration(0, viewModelDashboardViewLiveData);

            DashboardViewData viewData = (viewModelDashboardViewLiveData != null) ? viewModelDashboardViewLiveData.getValue() : null;
            TranslationsMap viewDataTexts = null;
            DashboardViewData.Msisdn viewDataMsisdn = null;
            DashboardViewData.BillingAccount viewDataBillingAccount = null;

            if (viewData != null) {
                viewDataCustomerSupportVisible = viewData.getShowCustomerSupport();
                viewDataInvoicesTabAvailable = viewData.isInvoicesTabAvailable();
                viewDataTexts = viewData.getTexts();
                viewDataInitialLoadPending = viewData.isInitialLoadPending();
                viewDataMsisdn = viewData.getMsisdn();
                viewDataPeldeRioViewData = viewData.getPeldeRioViewData();
                viewDataTabs = viewData.getTabs();
                // viewDataUsageTabVisible holds isUsageTabSelected, and viewDataServiceTabVisible
                // below holds isServiceTabSelected; the service flag only reaches setTariffType.
                viewDataUsageTabVisible = viewData.isUsageTabSelected();
                viewDataBillingAccount = viewData.getBillingAccount();
                viewDataSelectedTab = viewData.getSelectedTab();
                viewDataUpdatingWithMissingData = viewData.isUpdatingWithMissingData();
                viewDataServiceTabVisible = viewData.isServiceTabSelected();
                viewDataGeneralMessage = viewData.getGeneralMessage();
            }

            if (viewDataTexts != null) {
                // Stays null when the view data has no TranslationsMap, and that null then reaches
                // setExpanderText.
                viewDataTextsTranslateLiteralExpanderText = viewDataTexts.translate("expander_text");
            }
            // The Msisdn and billing account parts are optional; when absent, their strings and
            // the tariff type bind as null.
            if (viewDataMsisdn != null) {
                viewDataMsisdnMsisdnFormatted = viewDataMsisdn.getMsisdnFormatted();
                viewDataMsisdnMsisdnName = viewDataMsisdn.getMsisdnName();
                viewDataMsisdnTariffType = viewDataMsisdn.getTariffType();
            }
            if (viewDataBillingAccount != null) {
                viewDataBillingAccountBillingAccountName = viewDataBillingAccount.getBillingAccountName();
                viewDataBillingAccountBillingAccountNumber = viewDataBillingAccount.getBillingAccountNumber();
            }
        }
        // Applies every value in one pass; the same tabs list goes to bottomTabs,
        // collapsedPagesPager and tabsPager, and the same selectedTab goes to bottomTabs and
        // tabsPager.
        if (dirtyFlag != 0) {
            BillingAccountAndMsisdnLayout.setUsageTabSelected(this.billingAccountLayout, viewDataUsageTabVisible);
            BillingAccountAndMsisdnLayout.setBillingAccountName(this.billingAccountLayout, viewDataBillingAccountBillingAccountName);
            BillingAccountAndMsisdnLayout.setBillingAccountNumber(this.billingAccountLayout, viewDataBillingAccountBillingAccountNumber);
            BillingAccountAndMsisdnLayout.setMsisdnName(this.billingAccountLayout, viewDataMsisdnMsisdnName);
            BillingAccountAndMsisdnLayout.setMsisdnFormatted(this.billingAccountLayout, viewDataMsisdnMsisdnFormatted);
            BillingAccountAndMsisdnLayout.setTariffType(this.billingAccountLayout, viewDataMsisdnTariffType, viewDataServiceTabVisible);
            BottomTabsLayout.setBottomTabs(this.bottomTabs, viewDataTabs);
            BottomTabsLayout.setSelectedBottomTab(this.bottomTabs, viewDataSelectedTab);
            BindingAdaptersKt.setVisibleOrGone(this.loader, viewDataInitialLoadPending);
            DashboardMoreDetailsLayout.setExpanderText(this.moreDetailsLayout, viewDataTextsTranslateLiteralExpanderText);
            DashboardTopLayout.setPeldeRio(this.topLayout, viewDataPeldeRioViewData);
            DashboardTopLayout.setInvoicesTabAvailable(this.topLayout, viewDataInvoicesTabAvailable);
            DashboardTopLayout.setCustomerSupportVisible(this.topLayout, viewDataCustomerSupportVisible);
            GeneralMessageLayout.setGeneralMessage(this.generalMessage, viewDataGeneralMessage);
            // The refresh spinner follows isUpdatingWithMissingData, not the initial load, which
            // drives the loader instead.
            this.swipeRefresh.setRefreshing(viewDataUpdatingWithMissingData);
            CollapsedPagesAdapter.setTabs(this.collapsedPagesPager, viewDataTabs);
            DashboardTabsViewPager.setSelectedTab(this.tabsPager, viewDataSelectedTab);
            DashboardTabsViewPager.setTabs(this.tabsPager, viewDataTabs);
        }
        // Listener wiring depends on bit 0x4 alone, which only invalidateAll sets; the listener
        // objects are final, so attaching them on a full invalidate is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.billingAccountLayout.setOnSelectBillingAccountClickListener(this.selectBillingAccountClickListener);
            this.billingAccountLayout.setOnSelectMsisdnClickListener(this.selectMsisdnClickListener);
            this.bottomTabs.setOnBottomTabSelectListener(this.bottomTabSelectListener);
            this.bottomTabs.setOnDisabledBottomTabSelectListener(this.disabledBottomTabSelectListener);
            // Registers the inverse callback so selection changes inside BottomTabsLayout flow
            // back into selectedTab.
            BottomTabsLayout.setSelectedBottomTabAttrChanged(this.bottomTabs, this.bottomTabSelectedCallback);
            this.topLayout.setOnCustomerSupportClickListener(this.customerSupportClickListener);
            this.topLayout.setOnInvoicesClickListener(this.invoicesClickListener);
            this.topLayout.setOnPayClickListener(this.payClickListener);
            this.topLayout.setOnSettingsClickListener(this.settingsClickListener);
            // Lets edits made inside GeneralMessageLayout flow back through
            // generalMessageCallback.
            GeneralMessageLayout.setGeneralMessageAttrChanged(this.generalMessage, this.generalMessageCallback);
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
            this.tabsPager.setOnTabSelectListener(this.tabSelectListener);
            // Registers the pager's inverse callback, the second writer of selectedTab.
            TabsViewPager.setSelectedTabAttrChanged(this.tabsPager, this.tabSelectedCallback);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void runEventsRefreshIndexed(int sourceId) {
        // Bottom tab selection lands here; sourceId is ignored, and a null view model makes the
        // call a no-op.
        DashboardViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onTabSelected();
        }
    }

    @Override
    public final void runTabSelectIndexed(int sourceId) {
        // onTabSelected takes no tab; within this binding the chosen tab is written into the view
        // data by tabSelectedCallback and bottomTabSelectedCallback.
        DashboardViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onTabSelected();
        }
    }

    @Override
    public final void runDashboardDismissIndexed(int sourceId) {
        // Settings click from topLayout ends here.
        DashboardViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onSettingsClicked();
        }
    }

    @Override
    public final void onTabTypeIndexed(int sourceId, DashboardTab.TabType dataValue) {
        // Passes the disabled tab's type through unchanged, null included.
        DashboardViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onDisabledTabSelected(dataValue);
        }
    }

    @Override
    public final void onRefreshIndexed(int sourceId) {
        // The swipe gesture asks the view model for a fresh update.
        DashboardViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.triggerUpdate();
        }
    }

    @Override
    public final void runCustomerSupportIndexed(int sourceId) {
        // Customer support click from topLayout.
        DashboardViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onCustomerSupportClicked();
        }
    }

    @Override
    public final void runInvoicesIndexed(int sourceId) {
        // Invoices click from topLayout.
        DashboardViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onInvoicesClicked();
        }
    }

    @Override
    public final void runSelectAccountIndexed(int sourceId) {
        // Billing account selector tap from billingAccountLayout.
        DashboardViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onSelectBillingAccountClicked();
        }
    }

    @Override
    public final void runDashboardRefreshIndexed(int sourceId) {
        // payClickListener arrives here and calls onPayClicked.
        DashboardViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onPayClicked();
        }
    }

    @Override
    public final void runSelectMsisdnIndexed(int sourceId) {
        // MSISDN selector tap from billingAccountLayout.
        DashboardViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onSelectMsisdnClicked();
        }
    }
}
