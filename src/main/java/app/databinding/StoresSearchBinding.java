/*
 * Binds a stores search screen to a CustomerSupportQuadaLiaListViewModel. Each data pass reads the
 * view model's LiveData value and pushes the translated hint, search text, store list,
 * translations map and phone-number visibility into the search field and recycler view. Typing
 * returns in two ways: an inverse listener stores the search text on the view data, and an indexed
 * callback calls the view model's onSearchTextChanged. Dirty bits under synchronized(this) decide
 * whether a pass only refreshes data or also attaches the search listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import lv.bite.manabite.customviews.defaultsearch.DefaultSearch;
import app.listener2.IndexedSearchTextChangedListener;
import app.providers2.CustomerSupportQuadaLiaListViewModel;
import app.providers2.QuadaLiaListAdapter;
import app.providers2.QuadaLiaListViewData;
import app.quadalia.CustomerSupportRetailStore;
import app.feature.module.TranslationsMap;
import searchlistener.SearchTextChangedListener;

public class StoresSearchBinding extends SearchRecyclerBinding implements IndexedSearchTextChangedListener.Action {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All three slots come from binding tags; none is located by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;
    /**
     * Not final, but assigned once in the constructor before invalidateAll schedules the bind that
     * attaches it.
     */
    private InverseBindingListener searchTextListener;
    private final SearchTextChangedListener searchChangedListener;

    // bit 0: view data changed, bit 1: view model changed, bit 2: full rebind
    private long dirtyFlags;

    public StoresSearchBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(
                component,
                root,
                3,
                sIncludes,
                sViewsWithIds));
    }

    private StoresSearchBinding(
            DataBindingComponent component,
            View root,
            Object[] args) {
        // Slot 1 is the search field and slot 2 the recycler view; slot 0, the root, is kept here.
        // The 1 is the single observed LiveData.
        super(
                component,
                root,
                1,
                (DefaultSearch) args[1],
                (RecyclerView) args[2]);

        // Stores the search field's current text on the view data object held by the LiveData. The
        // change is dropped if any link in that chain is null.
        searchTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newLocal = search.getText();
                CustomerSupportQuadaLiaListViewModel viewmodel2 = viewModel;
                boolean ifVisible = (viewmodel2 != null);
                if (ifVisible) {
                    LiveData<QuadaLiaListViewData> Livedata = viewmodel2.getViewStateLiveData();
                    boolean hasViewModel = (Livedata != null);
                    if (hasViewModel) {
                        QuadaLiaListViewData viewModelData = Livedata.getValue();
                        boolean hasViewModelData = viewModelData != null;
                        if (hasViewModelData) {
                            viewModelData.setSearchText(newLocal);
                        }
                    }
                }
            }
        };

        dirtyFlags = -1L;

        this.search.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout = (ConstraintLayout) args[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // onSearchTextChangedIndexed is the only callback and ignores this index.
        searchChangedListener = new IndexedSearchTextChangedListener(this, 1);

        invalidateAll();
    }

    /**
     * A LiveData emission reports fieldId 0 and sets bit 0. Returning true makes ViewDataBinding
     * request a rebind.
     */
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<QuadaLiaListViewData> Livedata, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops the other bits; 0x4 still passes the 0x7 mask, so a full rebind
            // refreshes data as well.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long ViewModelDataFlag = 0;
        synchronized (this) {
            ViewModelDataFlag = dirtyFlags;
            dirtyFlags = 0;
        }
        boolean viewModelDataRegularPhoneNumberVisible = false;
        TranslationsMap viewModelDataTexts = null;
        String viewModelDataSearchText = null;
        String textStoresSearchHint = null;
        ArrayList<CustomerSupportRetailStore> viewModelDataQuadaLia = null;

        CustomerSupportQuadaLiaListViewModel viewModel2 = viewModel;
        // For example, after setViewModel the flags are 0x2: data is re-read and re-registered,
        // but listeners are not reattached.
        long ifViewModelFlag = ViewModelDataFlag & 0x7L;
        if (ifViewModelFlag != 0) {
            LiveData<QuadaLiaListViewData> Livedata = null;
            if (viewModel2 != null) {
                Livedata = viewModel2.getViewStateLiveData();
            }
            // Re-registered each data pass so a replaced view model's LiveData is observed; null
            // drops the old registration.
            updateLiveDataRegistration(0, Livedata);

            QuadaLiaListViewData data = null;
            if (Livedata != null) {
                data = Livedata.getValue();
            }
            if (data != null) {
                viewModelDataSearchText = data.getSearchText();
                viewModelDataQuadaLia = data.getQuadaLia();
                viewModelDataRegularPhoneNumberVisible = data.isRegularPhoneNumberVisible();
                viewModelDataTexts = data.getTexts();
                // Only the hint needs the map here; the map itself still goes to the recycler view
                // even when it is null.
                if (viewModelDataTexts != null) {
                    textStoresSearchHint = viewModelDataTexts.translate("stores_search_placeholder");
                }
            }
        }

        // This block runs before the listener block, so on the first bind the stored search text
        // is set before the text watcher is attached.
        if (ifViewModelFlag != 0) {
            DefaultSearch.setHint(this.search, textStoresSearchHint);
            DefaultSearch.setText(this.search, viewModelDataSearchText);
            BindingAdaptersKt.setRecyclerViewItem(this.recyclerView, viewModelDataQuadaLia);
            BindingAdaptersKt.applyTranslation(this.recyclerView, viewModelDataTexts);
            QuadaLiaListAdapter.setPhoneNumberVisibleFor(this.recyclerView, viewModelDataRegularPhoneNumberVisible);

        }

        // Bit 2 is set only through invalidateAll, so this runs on the first bind and after full
        // invalidations.
        if ((ViewModelDataFlag & 0x4L) != 0) {
            DefaultSearch.addTextWatcher(this.search, searchTextListener);
            this.search.setOnDefaultSearchTextChangedListener(searchChangedListener);
        }
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelData((androidx.lifecycle.MutableLiveData<QuadaLiaListViewData>) object, fieldId);
    }

    @Override
    public boolean setVariable(
            int variableId,
            Object viewModel) {
        boolean variableSet = false;
        // Only variable id 4 is accepted; other ids return false.
        if (4 == variableId) {
            setViewModel((CustomerSupportQuadaLiaListViewModel) viewModel);
            variableSet = true;
        }
        return variableSet;
    }

    public void setViewModel(CustomerSupportQuadaLiaListViewModel viewModel) {
        // The requestRebind below schedules the pass that registers the new view model's LiveData.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void onSearchTextChangedIndexed(
            int index,
            String input) {
        // Reads the field once into a local, so the null check and the call use the same instance.
        CustomerSupportQuadaLiaListViewModel viewModel = this.viewModel;
        boolean isViewModelInitialized = (viewModel != null);
        if (isViewModelInitialized) {
            viewModel.onSearchTextChanged(input);
        }
    }
}
