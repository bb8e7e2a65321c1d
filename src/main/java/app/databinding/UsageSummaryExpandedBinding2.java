/*
 * Binds an expanded usage summary screen with two pagers to a UsageSummaryExpandedTabsViewModel2.
 * View model and LiveData changes set bits in mDirtyFlags, and executeBindings pushes the tab list
 * to both pagers and the selected tab to the summary pager. Data flows back two ways: the summary
 * pager's page listener writes the selected tab into the current view data, and its tab-select
 * listener calls onTabSelected on the view model. An included header binding gets the same view
 * model and lifecycle owner and is flushed at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import app.dashboard.UsageSummaryExpandedTabsViewData;
import app.dashboard.UsageSummaryExpandedTabsViewModel2;
import app.dashboard.UsageSummaryTab;
import app.listener2.IndexedTabSelectRunnable;
import app.ui.tabs.OnTabSelectListener;
import app.ui.tabs.TabPagerAdapter;
import lv.bite.manabite.R;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import lv.bite.manabite.features.dashboard.pages.expanded.DashboardPagesExpandedViewPager;
import lv.bite.manabite.features.dashboard.pages.usagesummary.expanded.UsageSummaryTabsViewPager;
import lv.bite.manabite.features.tabs.ExpandedPageTabsViewPager;
import lv.bite.manabite.features.tabs.TabsViewPager;

public class UsageSummaryExpandedBinding2 extends DashboardPagesExpandedBinding3 implements IndexedTabSelectRunnable.IndexedTabSelectAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root includes the months layout into slot 3, and three id-matched views fill slots 4
        // to 6. Together with the root and the two tagged pagers, that makes 7 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_usage_summary_expanded_months"},
            new int[] {3},
            new int[] {R.layout.layout_usage_summary_expanded_months});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_usage_summary_expanded_v_tabs_bottom_line, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.a_gml_message, 6);
    }
    // variables
    private final OnTabSelectListener tabSelectListener;
    // Writes the tab selected in the pager back into the view data
    private InverseBindingListener selectedTabListener = new InverseBindingListener(){
        // Reads the pager's selected tab, then walks viewModel, viewLiveData and its value, and
        // stores the tab, cast to TabType, in that value in place. Any null on the way drops the
        // change, and the LiveData is not given a new value.
        @Override public void onChange(){
            Object callbackArg_0 = UsageSummaryExpandedBinding2.this.summaryPager.getSelectedTab();
            // viewModel != null
            boolean viewModelJavaLangObjectNull3 = false;
            // viewModel.viewLiveData
            LiveData viewModelViewLiveData2 = null;
            // viewModel
            UsageSummaryExpandedTabsViewModel2 viewModel = UsageSummaryExpandedBinding2.this.viewModel;
            // viewModel.viewLiveData != null
            boolean viewModelViewLiveDataJavaLangObjectNull1 = false;
            // viewModel.viewLiveData.value
            UsageSummaryExpandedTabsViewData viewModelViewLiveDataValue = null;
            // viewModel.viewLiveData.value != null
            boolean viewModelViewLiveDataValueJavaLangObjectNull5 = false;

            viewModelJavaLangObjectNull3 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull3) {

                viewModelViewLiveData2 = viewModel.getViewLiveData();

                viewModelViewLiveDataJavaLangObjectNull1 = (viewModelViewLiveData2) != (null);
                if (viewModelViewLiveDataJavaLangObjectNull1) {

                    viewModelViewLiveDataValue = (UsageSummaryExpandedTabsViewData) viewModelViewLiveData2.getValue();

                    viewModelViewLiveDataValueJavaLangObjectNull5 = (viewModelViewLiveDataValue) != (null);
                    if (viewModelViewLiveDataValueJavaLangObjectNull5) {

                        viewModelViewLiveDataValue.setSelectedTab((UsageSummaryTab.TabType) callbackArg_0);
                    }
                }
            }
        }
    };

    public UsageSummaryExpandedBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots; slot 3 holds the included header binding that the superclass
        // receives as a SelectorItemBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UsageSummaryExpandedBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses 2 observable slots: id 0 for the included header and id 1 for viewLiveData,
        // matching onFieldChange and the updateLiveDataRegistration(1, ...) call in
        // executeBindings.
        super(bindingComponent, root, 2
            , (GeneralMessageLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (SelectorItemBinding) bindings[3]
            , (View) bindings[4]
            , (DashboardPagesExpandedViewPager) bindings[2]
            , (UsageSummaryTabsViewPager) bindings[1]
            , (View) bindings[5]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(this.headerBinding);
        this.expandedPager.setTag(null);
        this.summaryPager.setTag(null);
        setRootTag(root);
        // listeners
        tabSelectListener = new IndexedTabSelectRunnable(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single initial bit 0x8. Every mask in executeBindings contains it, so a
                // full invalidation refreshes all bindings and reinstalls both pager listeners.
                mDirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Header work counts as pending because this binding runs it at the end of
        // executeBindings.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is handled, through setViewModel; other ids return false.
        if (4 == variableId) {
            setViewModel((UsageSummaryExpandedTabsViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UsageSummaryExpandedTabsViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls under mask 0xc, which passes the model to the header, and under 0xe, which
            // re-reads viewLiveData and the tabs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the header's LiveData observers follow the same lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((SelectorItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLiveData((androidx.lifecycle.MutableLiveData<UsageSummaryExpandedTabsViewData>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeInclude(SelectorItemBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 appears in no mask of executeBindings, so a header change only causes
                    // executeBindingsOn(headerBinding).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveData(androidx.lifecycle.MutableLiveData<UsageSummaryExpandedTabsViewData> ViewModelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A new viewLiveData value sets 0x2. Since 0x2 & 0xe = 0x2, both pagers are
                    // refreshed, while 0x2 & 0xc = 0 leaves the header's model alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    // Listener Stub Implementations
    @Override
    public final void runTabSelectIndexed(int a_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        UsageSummaryExpandedTabsViewModel2 viewModel = UsageSummaryExpandedBinding2.this.viewModel;

        // The index argument is ignored, and with no view model the tab selection is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onTabSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): viewModel.viewLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
    flag mapping end*/
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets under the lock, so bits set during the pass schedule another pass
            // rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.viewLiveData
        LiveData viewModelViewLiveData = null;
        // viewModel
        UsageSummaryExpandedTabsViewModel2 viewModel = this.viewModel;
        // viewModel.viewLiveData.value
        UsageSummaryExpandedTabsViewData viewModelViewLiveDataValue = null;
        // viewModel.viewLiveData.value.tabs
        ArrayList viewModelViewLiveDataValueTabs = null;
        // viewModel.viewLiveData.value.selectedTab
        UsageSummaryTab.TabType viewModelViewLiveDataValueSelectedTab = null;

        if ((dirtyFlags & 0xeL) != 0) {

            // With no view model the LiveData stays null, and registering null in slot 1 then
            // stops observing any earlier model's LiveData.
            if (viewModel != null) {
                // read viewModel.viewLiveData
                viewModelViewLiveData = viewModel.getViewLiveData();
            }

            updateLiveDataRegistration(1, viewModelViewLiveData);

            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelViewLiveData != null) {
                    // read viewModel.viewLiveData.value
                    viewModelViewLiveDataValue = (UsageSummaryExpandedTabsViewData) viewModelViewLiveData.getValue();
                }

                // A null value leaves tabs and selectedTab null, and those nulls are passed to the
                // pagers below.
                if (viewModelViewLiveDataValue != null) {
                    // read viewModel.viewLiveData.value.tabs
                    viewModelViewLiveDataValueTabs = viewModelViewLiveDataValue.getTabs();
                    // read viewModel.viewLiveData.value.selectedTab
                    viewModelViewLiveDataValueSelectedTab = viewModelViewLiveDataValue.getSelectedTab();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.headerBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The expanded pager gets only the tabs. On the summary pager, selectTab is called
            // before setTabs within the same pass.
            TabPagerAdapter.setTabs(this.expandedPager, viewModelViewLiveDataValueTabs);
            ExpandedPageTabsViewPager.selectTab(this.summaryPager, viewModelViewLiveDataValueSelectedTab);
            ExpandedPageTabsViewPager.setTabs(this.summaryPager, viewModelViewLiveDataValueTabs);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Both summary pager listeners are installed once, on the initial pass. They read
            // this.viewModel when they fire, so a later setViewModel needs no reinstall.
            this.summaryPager.setOnTabSelectListener(this.tabSelectListener);
            TabsViewPager.bindPageListener(this.summaryPager, this.selectedTabListener);
        }
        // The header's pending bindings run within this pass, after the setViewModel call above
        // when that call applied.
        executeBindingsOn(headerBinding);
    }
}
