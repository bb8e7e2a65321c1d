/*
 * Binds the MSISDN selection screen to a ZensaNexViewModel. Each data pass reads the view model's
 * LiveData value and pushes the title, search hint and text, general message, queried MSISDN list,
 * selected MSISDN and loading flag into the app bar, search field, recycler view and loader.
 * Message and search-text changes are written back into the current view data by inverse
 * listeners, while back presses and search callbacks call the view model. Dirty bits under
 * synchronized(this) choose between a data refresh and a full rebind that also attaches listeners.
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

import lv.bite.manabite.customviews.GreenLoaderProgressBar;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.defaultsearch.DefaultSearch;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import app.listener.CompletionListener;
import app.listener2.IndexedCompletionRunnable;
import app.listener2.IndexedSearchTextListener;
import app.wiring2.StatusMessage;
import app.feature.module.TranslationsMap;
import zensanex.ZensaNexAdapter;
import zensanex.ZensaNexViewData;
import zensanex.ZensaNexViewModel;
import searchlistener.SearchTextChangedListener;
import kotlin.Pair;

public class SelectMsisdnBinding2 extends SearchListBinding3 implements IndexedCompletionRunnable.IndexedCompletionAction, IndexedSearchTextListener.IndexedSearchTextAction {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is located by id; all six slots come from binding tags, and every one has its tag
     * cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Not final, but each is assigned once in the constructor before invalidateAll schedules the
     * first bind that attaches it.
     */
    private InverseBindingListener generalMessageListener;
    private InverseBindingListener searchTextListener;

    private final ConstraintLayout rootLayout;
    private final CompletionListener backButtonListener;
    private final SearchTextChangedListener searchChangedListener;
    /**
     * Slot 4. The superclass does not take it, so it is kept here for the loading flag.
     */
    private final GreenLoaderProgressBar loader;

    // bit 0: view data changed, bit 1: view model changed, bit 2: full rebind
    private long dirtyFlags;

    public SelectMsisdnBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(
                component,
                root,
                6,
                sIncludes,
                sViewsWithIds));
    }

    private SelectMsisdnBinding2(
            DataBindingComponent component,
            View root,
            Object[] args) {
        // Slots 1, 5, 3 and 2 follow the superclass parameter order rather than slot order; slot
        // 0, the root, is kept below.
        super(
                component,
                root,
                1,
                (DefaultAppBar) args[1],
                (GeneralMessageLayout) args[5],
                (RecyclerView) args[3],
                (DefaultSearch) args[2]);

        // Stores the message layout's current message on the view data object held by the
        // LiveData. The change is dropped if the view model, its LiveData or the value is null.
        generalMessageListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                StatusMessage newLocal = generalMessage.getGeneralMessage();
                ZensaNexViewModel viewModel2 = viewModel;
                boolean ifVisible = (viewModel2 != null);
                if (ifVisible) {
                    LiveData<ZensaNexViewData> data = viewModel2.getZensaNexViewLiveData();
                    boolean hasViewModelData = (data != null);
                    if (hasViewModelData) {
                        ZensaNexViewData item = data.getValue();
                        boolean hasViewModelDataValue = item != null;
                        if (hasViewModelDataValue) {
                            item.setGeneralMessage(newLocal);
                        }
                    }
                }
            }
        };

        // Same chain for the search field's text, stored as the view data's search text. The view
        // model's onSearchTextChanged is called separately, from onSearchTextIndexed.
        searchTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newLocal = search.getText();
                ZensaNexViewModel viewModel2 = viewModel;
                boolean ifVisible = (viewModel2 != null);
                if (ifVisible) {
                    LiveData<ZensaNexViewData> data = viewModel2.getZensaNexViewLiveData();
                    boolean hasViewModelData = (data != null);
                    if (hasViewModelData) {
                        ZensaNexViewData item = data.getValue();
                        boolean hasViewModelDataValue = item != null;
                        if (hasViewModelDataValue) {
                            item.setSearchText(newLocal);
                        }
                    }
                }
            }
        };

        dirtyFlags = -1L;

        this.appBar.setTag(null);
        this.generalMessage.setTag(null);
        this.recyclerView.setTag(null);
        this.search.setTag(null);
        this.rootLayout = (ConstraintLayout) args[0];
        this.rootLayout.setTag(null);
        this.loader = (GreenLoaderProgressBar) args[4];
        this.loader.setTag(null);

        setRootTag(root);
        // The callbacks below do not check these indexes; each kind has a single listener.
        backButtonListener = new IndexedCompletionRunnable(this, 1);
        searchChangedListener = new IndexedSearchTextListener(this, 2);

        invalidateAll();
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
            // Replaces all pending bits with the full-rebind bit, which the 0x7 mask also treats
            // as a data change.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyToUse;

        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during this pass schedule another
            // one.
            dirtyToUse = dirtyFlags;
            dirtyFlags = 0;
        }

        ZensaNexViewModel viewModelToCheck = viewModel;
        boolean isQueryMsisdnsLoading = false;
        String textSearchPlaceholder = null;
        String zensaNexViewDataSelectedMsisdn = null;
        StatusMessage zensaNexViewDataGeneralMessage = null;
        ArrayList<Pair<String, String>> zensaNexViewDataQueriedMsisdns = null;
        String viewModelDataSearchText = null;
        String textSearchTitle = null;

        // For example, a LiveData emission sets 0x1, and 0x1 & 0x7 is nonzero, so data is
        // refreshed, but the 0x4 listener block is skipped.
        long ViewModelDataFlags = dirtyToUse & 0x7L;
        if (ViewModelDataFlags != 0) {
            LiveData<ZensaNexViewData> data = null;
            if (viewModelToCheck != null) {
                data = viewModelToCheck.getZensaNexViewLiveData();
            }
            // Re-registered on each data pass so a replaced view model's LiveData is observed.
            // Null drops the old registration.
            updateLiveDataRegistration(0, data);
            ZensaNexViewData item = null;
            if (data != null) {
                item = data.getValue();
            }
            // With no view data, the loader flag stays false and the list, selection, message,
            // texts and search text stay null.
            if (item != null) {
                isQueryMsisdnsLoading = item.getQueryMsisdnsLoading();
                TranslationsMap texts = item.getTexts();

                zensaNexViewDataGeneralMessage = item.getGeneralMessage();
                zensaNexViewDataQueriedMsisdns = item.getQueriedMsisdns();
                viewModelDataSearchText = item.getSearchText();
                zensaNexViewDataSelectedMsisdn = item.getSelectedMsisdn();

                if (texts != null) {
                    textSearchPlaceholder = texts.translate("select_msisdn_search_placeholder");
                    textSearchTitle = texts.translate("select_msisdn_title");
                }

            }
        }

        // Listeners are attached before the data block runs, so on the first bind the search
        // watchers are already in place when DefaultSearch.setText pushes the stored text.
        if ((dirtyToUse & 0x4L) != 0) {
            this.appBar.setOnBackButtonClickListener(backButtonListener);
            GeneralMessageLayout.setListener(this.generalMessage, generalMessageListener);
            DefaultSearch.addTextWatcher(this.search, searchTextListener);
            this.search.setOnDefaultSearchTextChangedListener(searchChangedListener);
        }

        if (ViewModelDataFlags != 0) {
            DefaultAppBar.setTitle(this.appBar, textSearchTitle);

            GeneralMessageLayout.setStatusMessage(this.generalMessage, zensaNexViewDataGeneralMessage);
            // The list and the selected MSISDN are both pushed on every data pass, list first,
            // even when only one of them changed.
            ZensaNexAdapter.updateMsisdns(this.recyclerView, zensaNexViewDataQueriedMsisdns);
            ZensaNexAdapter.updateSelectedMsisdn(recyclerView, zensaNexViewDataSelectedMsisdn);

            DefaultSearch.setHint(this.search, textSearchPlaceholder);
            DefaultSearch.setText(this.search, viewModelDataSearchText);

            BindingAdaptersKt.setVisibleOrGone(this.loader, isQueryMsisdnsLoading);
        }
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        // Only the view data LiveData at local field 0 is tracked.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelData((androidx.lifecycle.MutableLiveData<ZensaNexViewData>) object, fieldId);
    }

    @SuppressWarnings("rawtypes")
    private boolean onChangeViewModelData(
            androidx.lifecycle.MutableLiveData liveData,
            int fieldId) {
        // fieldId 0 is what a LiveData emission reports. Returning true makes ViewDataBinding
        // request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(
            int variableId,
            Object viewModel) {
        boolean variableSet = false;
        // Only id 4 is accepted, matching notifyPropertyChanged in setViewModel.
        if (4 == variableId) {
            setViewModel((ZensaNexViewModel) viewModel);
            variableSet = true;
        }
        return variableSet;
    }

    public void setViewModel(ZensaNexViewModel viewModel) {
        // The new view model's LiveData is registered only on the next executeBindings, which the
        // requestRebind below schedules.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void onCompletionIndexed(int index) {
        boolean isViewModelInitialized = (viewModel != null);
        if (isViewModelInitialized) {
            viewModel.onBackButtonClicked();
        }
    }

    @Override
    public final void onSearchTextIndexed(
            int index,
            String input) {
        // Forwards each reported search text; dropped while no view model is set.
        boolean isViewModelInitialized = (viewModel != null);
        if (isViewModelInitialized) {
            viewModel.onSearchTextChanged(input);
        }
    }

}
