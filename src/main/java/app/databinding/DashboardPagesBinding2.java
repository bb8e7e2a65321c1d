/*
 * Binds a page made of a loader, a recycler of invoices and an empty-state tab layout to the view
 * model's LiveData of invoice view data. setViewModel and LiveData changes each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, re-reads the current
 * value through a null-checked chain and pushes the results to the loader, the recycler and the
 * tab layout. The constructor must assign every view before its final invalidateAll, because that
 * call schedules the first bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DashboardPagesBinding2 extends DashboardPagesBinding {

    /**
     * No included layouts and no views found by resource id: all four binding slots are located
     * through the layout's tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout rootLayout;
    private final lv.bite.manabite.customviews.EmptyDashboardTabLayout tabLayout;
    /**
     * Dirty bits: 0x1 means the observed LiveData's value changed, 0x2 that a new view model was
     * set, 0x4 a full invalidate. The mask 0x7 in executeBindings covers all three, and the
     * starting -1 keeps hasPendingBindings true until the constructor replaces it.
     */
    private long mDirtyFlags = -1L;

    public DashboardPagesBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 the loader, 2 the tab layout and 3 the recycler, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DashboardPagesBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot; executeBindings puts the view model's LiveData
        // in slot 0, which is why onFieldChange only handles localFieldId 0.
        super(bindingComponent, root, 1
            , (lv.bite.manabite.customviews.GreenLoaderProgressBar) bindings[1]
            , (lv.bite.manabite.features.dashboard.pages.DashboardPagesRecyclerView) bindings[3]
            );
        this.loader.setTag(null);
        this.pagesRecyclerView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (lv.bite.manabite.customviews.EmptyDashboardTabLayout) bindings[2];
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 or 0x2 is dropped; this loses
                // nothing because 0x4 alone makes every block in executeBindings run.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the one setViewModel announces through notifyPropertyChanged; any other id is
        // left unset and reported with false.
        if (4 == variableId) {
            setViewModel((invoices.InvoicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(invoices.InvoicesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<invoices.InvoicesViewData> ViewModelData, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataTextsTranslateEmptyViewMessageInvoicesPreview = null;
        invoices.InvoicesViewModel viewModel = this.viewModel;
        java.util.ArrayList<invoices.Invoice> viewModelDataInvoices = null;
        invoices.InvoicesViewData viewModelData = null;
        androidx.lifecycle.LiveData<invoices.InvoicesViewData> viewModelInvoicesViewLiveData = null;
        boolean viewModelDataLoading = false;
        app.feature.module.TranslationsMap viewModelDataTexts = null;
        boolean viewModelDataNoInvoices = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.invoicesViewLiveData
                    viewModelInvoicesViewLiveData = viewModel.getInvoicesViewLiveData();
                }

                // Called even when the LiveData is null, so slot 0 always follows whatever
                // LiveData the current view model exposes.
                updateLiveDataRegistration(0, viewModelInvoicesViewLiveData);

                if (viewModelInvoicesViewLiveData != null) {
                    // read viewModel.invoicesViewLiveData.getValue()
                    viewModelData = viewModelInvoicesViewLiveData.getValue();
                }


                if (viewModelData != null) {
                    // read viewModel.invoicesViewLiveData.getValue().loading
                    viewModelDataLoading = viewModelData.isLoading();
                    // read viewModel.invoicesViewLiveData.getValue().texts
                    viewModelDataTexts = viewModelData.getTexts();
                    // read viewModel.invoicesViewLiveData.getValue().noInvoices
                    viewModelDataNoInvoices = viewModelData.hasNoInvoices();
                    // read viewModel.invoicesViewLiveData.getValue().invoices
                    viewModelDataInvoices = viewModelData.getInvoices();
                }

                if (viewModelDataTexts != null) {
                    // read viewModel.invoicesViewLiveData.getValue().texts.translate("empty_view_message_invoices_preview")
                    viewModelDataTextsTranslateEmptyViewMessageInvoicesPreview = viewModelDataTexts.translate("empty_view_message_invoices_preview");
                }
        }

        // All adapters run with whatever the chain produced: with no view model, LiveData, value
        // or texts, the loader and tab layout get false, the recycler a null list and the empty
        // message null.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdaptersKt.setVisibleOrGone(this.loader, viewModelDataLoading);
            invoices.InvoicesAdapter.updateInvoices(this.pagesRecyclerView, viewModelDataInvoices);
            BindingAdaptersKt.setVisibleOrGone(this.tabLayout, viewModelDataNoInvoices);
            lv.bite.manabite.customviews.EmptyDashboardTabLayout.setEmptyMessage(this.tabLayout, viewModelDataTextsTranslateEmptyViewMessageInvoicesPreview);
        }
    }
}
