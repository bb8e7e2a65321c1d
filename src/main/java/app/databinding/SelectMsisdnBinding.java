/*
 * Connects a ZensaNexViewModel to a layout of eight views. Fields of the ZensaNexViewData held in
 * its LiveData are copied into the loader, the progress bar, the app bar title, the message
 * layout, the RecyclerView adapter and the search field. setViewModel, LiveData changes and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings consumes those
 * bits. Listener objects with indices 1 to 3 call back into three action methods, while two
 * inverse callbacks write the search text and general message into the current view data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.feature.module.TranslationsMap;
import app.listener.CompletionListener;
import app.listener2.IndexedCompletionRunnable;
import app.listener2.IndexedSearchTextListener;
import app.listener2.IndexedClickListener;
import app.msisdn.di.ZensaNexAdapter;
import app.msisdn.di.ZensaNexViewData;
import app.msisdn.di.ZensaNexViewModel;
import searchlistener.SearchTextChangedListener;
import app.wiring2.StatusMessage;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.GreenLoaderProgressBar;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.defaultsearch.DefaultSearch;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;

/**
 * Binding for the MSISDN selection screen: it shows the search, the list, the loaders and the
 * general message from ZensaNexViewData, writes the search text and general message back into
 * it, and forwards back, icon and search events to the view model.
 */
public class SelectMsisdnBinding extends SearchListBinding implements IndexedClickListener.IndexedClickAction, IndexedSearchTextListener.IndexedSearchTextAction, IndexedCompletionRunnable.IndexedCompletionAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; mapBindings fills slots 0 to 7 from tags in the layout.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final ConstraintLayout rootLayout;
    /**
     * A second loading indicator tied to the queried list, separate from the loader passed to the
     * base class.
     */
    private final GreenLoaderProgressBar progressBar;
    // listeners
    private final SearchTextChangedListener searchTextChangedListener;
    /**
     * Back button of appBar; ends in onBackButtonClicked.
     */
    private final CompletionListener backButtonClickListener;
    /**
     * Attached to icon; any click ends in onAddClicked.
     */
    private final View.OnClickListener viewClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener generalMessageCallback = new InverseBindingListener() {
        // Runs when GeneralMessageLayout reports a change and copies its message into the current
        // view data, stopping at the first null in the view model chain.
        @Override
        public void onChange() {
            // Inverse of viewModel.zensaNexViewLiveData.generalMessage
            StatusMessage callbackArg = generalMessage.getGeneralMessage();
            // Reads the field at call time, so a model set after construction is the one updated.
            ZensaNexViewModel viewModel = SelectMsisdnBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zensaNexViewLiveData
            LiveData<ZensaNexViewData> viewModelZensaNexViewLiveData = null;
            // viewModel.zensaNexViewLiveData != null
            boolean viewModelZensaNexViewLiveDataJavaLangObjectNull = false;
            // viewModel.zensaNexViewLiveData.getValue()
            ZensaNexViewData viewModelZensaNexViewLiveDataValue = null;
            // viewModel.zensaNexViewLiveData.getValue() != null
            boolean viewModelZensaNexViewLiveDataValueJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelZensaNexViewLiveData = viewModel.getZensaNexViewLiveData();

                viewModelZensaNexViewLiveDataJavaLangObjectNull = (viewModelZensaNexViewLiveData) != (null);
                if (viewModelZensaNexViewLiveDataJavaLangObjectNull) {

                    viewModelZensaNexViewLiveDataValue = viewModelZensaNexViewLiveData.getValue();

                    viewModelZensaNexViewLiveDataValueJavaLangObjectNull = (viewModelZensaNexViewLiveDataValue) != (null);
                    if (viewModelZensaNexViewLiveDataValueJavaLangObjectNull) {

                        viewModelZensaNexViewLiveDataValue.setGeneralMessage(callbackArg);
                    }
                }
            }
        }
    };
    private InverseBindingListener searchTextCallback = new InverseBindingListener() {
        // Pulls the text out of the search view when it reports a change and stores it as
        // searchText; separately, searchTextChangedListener hands the text to onSearchTextChanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.zensaNexViewLiveData.searchText
            String callbackArg = search.getText();
            ZensaNexViewModel viewModel = SelectMsisdnBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zensaNexViewLiveData
            LiveData<ZensaNexViewData> viewModelZensaNexViewLiveData = null;
            // viewModel.zensaNexViewLiveData != null
            boolean viewModelZensaNexViewLiveDataJavaLangObjectNull = false;
            // viewModel.zensaNexViewLiveData.getValue()
            ZensaNexViewData viewModelZensaNexViewLiveDataValue = null;
            // viewModel.zensaNexViewLiveData.getValue() != null
            boolean viewModelZensaNexViewLiveDataValueJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelZensaNexViewLiveData = viewModel.getZensaNexViewLiveData();

                viewModelZensaNexViewLiveDataJavaLangObjectNull = (viewModelZensaNexViewLiveData) != (null);
                if (viewModelZensaNexViewLiveDataJavaLangObjectNull) {

                    viewModelZensaNexViewLiveDataValue = viewModelZensaNexViewLiveData.getValue();

                    viewModelZensaNexViewLiveDataValueJavaLangObjectNull = (viewModelZensaNexViewLiveDataValue) != (null);
                    if (viewModelZensaNexViewLiveDataValueJavaLangObjectNull) {

                        // Writes into the existing value object; the LiveData is not given a new
                        // value here.
                        viewModelZensaNexViewLiveDataValue.setSearchText(callbackArg);
                    }
                }
            }
        }
    };
    /**
     * Bits: 0x1 means the LiveData value changed, 0x2 means the view model was replaced, and 0x4
     * means a full invalidate that includes listener wiring. The start value of -1 sets every bit
     * until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public SelectMsisdnBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the number of view slots: the root at 0 plus seven tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SelectMsisdnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the LiveData at id 0; the six casts must
        // match the slots tagged in the layout.
        super(bindingComponent, root, 1
                , (DefaultLoader) bindings[6]
                , (DefaultAppBar) bindings[1]
                , (GeneralMessageLayout) bindings[7]
                , (RecyclerView) bindings[4]
                , (DefaultSearch) bindings[3]
                , (ImageView) bindings[2]
        );
        this.loader.setTag(null);
        this.appBar.setTag(null);
        this.generalMessage.setTag(null);
        this.recyclerView.setTag(null);
        this.search.setTag(null);
        this.icon.setTag(null);
        // Root and progressBar are kept here because the base constructor does not receive them.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (GreenLoaderProgressBar) bindings[5];
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        this.viewClickListener = new IndexedClickListener(this, 2);
        this.searchTextChangedListener = new IndexedSearchTextListener(this, 3);
        this.backButtonClickListener = new IndexedCompletionRunnable(this, 1);
        // Invalidate all
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4, which the 0x7 mask in executeBindings also treats as a value
     * change, so one call rebinds values and listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only local field 0, the LiveData registered in executeBindings, is handled; other ids return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeData((androidx.lifecycle.MutableLiveData<ZensaNexViewData>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Field id 0 marks 0x1 and returns true so a rebind is requested; other ids leave the flags
     * untouched.
     */
    private boolean onChangeData(androidx.lifecycle.MutableLiveData<ZensaNexViewData> viewDataLiveData, int fieldId) {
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
     * Id 4 sets the view model; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((ZensaNexViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x2; the LiveData registration follows the new model at the next executeBindings.
     */
    public void setViewModel(ZensaNexViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Snapshots and clears the flags under the lock. It binds values when any of 0x1, 0x2 or 0x4
     * is set, and wires listeners only when 0x4 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZensaNexViewModel viewModel = this.viewModel;
        boolean viewDataInitialLoadPending = false;
        ArrayList<BillingAccounts.AccountItem.Msisdn> viewDataQueriedMsisdns = null;
        boolean viewDataQueryMsisdnsLoading = false;
        String viewDataTextsTranslateLiteralSelectMsisdnSearchPlaceholder = null;
        String viewDataSearchText = null;
        String viewDataTextsTranslateLiteralSelectMsisdnTitle = null;
        StatusMessage viewDataGeneralMessage = null;

        long dirtyFlag = 0x7L & dirtyFlags;
        if (dirtyFlag != 0) {
            LiveData<ZensaNexViewData> viewModelZensaNexViewLiveData = null;
            if (viewModel != null) {
                viewModelZensaNexViewLiveData = viewModel.getZensaNexViewLiveData();
            }
            // Observes the current model's LiveData as field 0; a null model drops the
            // observation, and every local keeps its null or false default.
            updateLiveDataRegistration(0, viewModelZensaNexViewLiveData);

            ZensaNexViewData viewData = (viewModelZensaNexViewLiveData != null) ? viewModelZensaNexViewLiveData.getValue() : null;
            TranslationsMap viewDataTexts = null;

            if (viewData != null) {
                viewDataTexts = viewData.getTexts();
                viewDataGeneralMessage = viewData.getGeneralMessage();
                // The main loader follows isZensaNexLoading, while the progress bar below
                // follows isQueryMsisdnsLoading.
                viewDataInitialLoadPending = viewData.getZensaNexLoading();
                viewDataSearchText = viewData.getSearchText();
                viewDataQueryMsisdnsLoading = viewData.getQueryMsisdnsLoading();
                viewDataQueriedMsisdns = viewData.getQueriedMsisdns();
            }

            if (viewDataTexts != null) {
                // Both strings stay null without texts, so the title and placeholder then bind as
                // null.
                viewDataTextsTranslateLiteralSelectMsisdnTitle = viewDataTexts.translate("select_msisdn_title");
                viewDataTextsTranslateLiteralSelectMsisdnSearchPlaceholder = viewDataTexts.translate("select_msisdn_search_placeholder");
            }
        }
        if (dirtyFlag != 0) {
            BindingAdaptersKt.setVisibleOrGone(this.loader, viewDataInitialLoadPending);
            DefaultAppBar.setTitle(this.appBar, viewDataTextsTranslateLiteralSelectMsisdnTitle);
            GeneralMessageLayout.setGeneralMessage(this.generalMessage, viewDataGeneralMessage);
            // The queried list goes to the adapter helper, passed as null when there is no view
            // data.
            ZensaNexAdapter.updateAdapter(this.recyclerView, viewDataQueriedMsisdns);
            DefaultSearch.setPlaceholder(this.search, viewDataTextsTranslateLiteralSelectMsisdnSearchPlaceholder);
            DefaultSearch.setText(this.search, viewDataSearchText);
            BindingAdaptersKt.setVisibleOrGone(this.progressBar, viewDataQueryMsisdnsLoading);
        }
        // The listener objects are final, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            this.appBar.setOnBackButtonClickListener(this.backButtonClickListener);
            GeneralMessageLayout.setGeneralMessageAttrChanged(this.generalMessage, this.generalMessageCallback);
            DefaultSearch.setTextAttrChanged(this.search, this.searchTextCallback);
            this.search.setOnDefaultSearchTextChangedListener(this.searchTextChangedListener);
            this.icon.setOnClickListener(this.viewClickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onCompletionIndexed(int sourceId) {
        // Back press on appBar; sourceId is ignored, and nothing happens without a view model.
        ZensaNexViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onBackButtonClicked();
        }
    }

    @Override
    public final void onClickIndexed(int sourceId, View dataValue) {
        // The clicked View argument is ignored; every icon click maps to onAddClicked.
        ZensaNexViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onAddClicked();
        }
    }

    @Override
    public final void onSearchTextIndexed(int sourceId, String dataValue) {
        // Forwards the new search text unchanged, null included, as long as a view model is set.
        ZensaNexViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onSearchTextChanged(dataValue);
        }
    }
}
