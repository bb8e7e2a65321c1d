/*
 * Binds the dashboard notices screen by observing the view model's viewData LiveData and pushing
 * its loading flag, notice list, translations and empty-state message into four views. Pending
 * work is kept as bits in dirtyFlags: 0x1 when the observed LiveData emits, 0x2 when a view model
 * is set, 0x4 from invalidateAll. Each path ends in a rebind request, after which executeBindings
 * takes and clears the bits. Any bit leads to the same complete pass, so one emission refreshes
 * the loader, list and empty tab layout together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import lv.bite.manabite.customviews.EmptyDashboardTabLayout;
import app.notices.NoticesAdapter;
import app.notices.NoticesViewData;
import app.notices.NoticesViewModel;
import app.feature.module.TranslationsMap;
import app.notice.DashboardPageItem;

public class DashboardNoticesBindingImpl extends NoticesBinding {

    /**
     * With no includes and no id-only views, all four views are located through their binding
     * tags, which is why mapBindings is asked for exactly four slots, 0 to 3.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private final android.widget.RelativeLayout rootLayout;
    private final EmptyDashboardTabLayout tabLayout;
    /**
     * The field starts with every bit set, but the constructor's invalidateAll replaces it with 4
     * before any pass runs; it is only touched inside synchronized(this), so setters, change
     * callbacks and executeBindings see one consistent value.
     */
    private long dirtyFlags = -1;
    public DashboardNoticesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private DashboardNoticesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observable slot, id 0, which holds the view model's viewData
        // LiveData; slots 1 and 3 become the inherited loader and pagesList fields.
        super(bindingComponent, root, 1
            , (lv.bite.manabite.customviews.GreenLoaderProgressBar) bindings[1]
            , (lv.bite.manabite.features.dashboard.pages.DashboardPagesRecyclerView) bindings[3]
            );
        // Each view's lookup tag is cleared once the view has been stored in its field.
        this.loader.setTag(null);
        this.pagesList.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (lv.bite.manabite.customviews.EmptyDashboardTabLayout) bindings[2];
        this.tabLayout.setTag(null);
        setRootTag(root);

        // Forces a first pass so every view gets its default state even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Only the full-rebind bit is written; executeBindings tests it through the
                    // same 0x7 mask as the other bits.
                    dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Slot 0 is the only slot this binding registers, so any other id returns false, which tells
     * the base class no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPages((androidx.lifecycle.MutableLiveData<NoticesViewData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPages(androidx.lifecycle.MutableLiveData<NoticesViewData> VmPages, int fieldId) {
        // fieldId 0 reports that the whole LiveData value changed; setting 0x1 and returning true
        // lets the base class schedule executeBindings.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(NoticesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // 4 is the view model's variable id, the same id setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 4 returns false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((NoticesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a change that lands after this point
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean vmViewDataLoading = false;
        java.lang.String vmTextsTranslateEmptyViewMessageNotices = null;
        boolean vmViewDataHasNoNotices = false;
        List<DashboardPageItem> vmViewDataNotices = null;
        NoticesViewModel vm = this.viewModel;
        TranslationsMap vmViewDataTexts = null;
        NoticesViewData vmViewDataValue = null;
        LiveData<NoticesViewData> vmViewData = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                        // read vm.viewData
                        vmViewData = vm.getViewData();
                    }
                // Runs on every pass; with a null view model this passes null and stops observing
                // the previous LiveData, so a replaced view model no longer drives these views.
                updateLiveDataRegistration(0, vmViewData);


                if (vmViewData != null) {
                        // read vm.viewData.getValue()
                        vmViewDataValue = vmViewData.getValue();
                    }


                // Each null step keeps the defaults: with no value, loading and hasNoNotices stay
                // false so the loader and the empty tab layout are both hidden, and the notice
                // list and message stay null.
                if (vmViewDataValue != null) {
                        // read vm.viewData.getValue().loading
                        vmViewDataLoading = vmViewDataValue.isLoading();
                        // read vm.viewData.getValue().texts
                        vmViewDataTexts = vmViewDataValue.getTexts();
                        // read vm.viewData.getValue().hasNoNotices()
                        vmViewDataHasNoNotices = vmViewDataValue.hasNoNotices();
                        // read vm.viewData.getValue().notices
                        vmViewDataNotices = vmViewDataValue.getNotices();
                    }


                if (vmViewDataTexts != null) {
                        // read vm.viewData.getValue().texts.translate("empty_view_message_notices")
                        vmTextsTranslateEmptyViewMessageNotices = vmViewDataTexts.translate("empty_view_message_notices");
                    }
                }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a value with loading true and hasNoNotices false shows the loader, hides
            // the empty tab layout and hands the notice list to NoticesAdapter.bindNotices.
            BindingAdaptersKt.setVisibleOrGone(this.loader, vmViewDataLoading);
            BindingAdaptersKt.applyTranslation(this.pagesList, vmViewDataTexts);
            NoticesAdapter.bindNotices(this.pagesList, vmViewDataNotices);
            BindingAdaptersKt.setVisibleOrGone(this.tabLayout, vmViewDataHasNoNotices);
            EmptyDashboardTabLayout.bindMessage(this.tabLayout, vmTextsTranslateEmptyViewMessageNotices);
        }
    }
}
