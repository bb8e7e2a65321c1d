/*
 * Binds an account-search screen to an AccountSelectViewModel. It observes the view model's
 * LiveData of AccountSelectViewData and, on each rebind, pushes the translated title and search
 * hint, the queried and selected accounts, the search text, the general message and the loading
 * flag into the app bar, search field, recycler view, message layout and loader. Input flows back
 * in two ways: inverse callbacks store the search field's text and the message layout's message in
 * the current view data, and indexed listeners call the view model's back and search-text
 * handlers. Dirty bits kept under the binding's lock decide which parts executeBindings refreshes.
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

import accountselect.AccountSelectAdapter;
import accountselect.AccountSelectViewData;
import accountselect.AccountSelectViewModel;
import app.feature.module.TranslationsMap;
import app.listener.CompletionListener;
import app.listener2.IndexedCompletionRunnable;
import app.listener2.IndexedSearchTextListener;
import searchlistener.SearchTextChangedListener;
import kotlin.Pair;
import app.wiring2.StatusMessage;
import lv.bite.manabite.customviews.GreenLoaderProgressBar;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.defaultsearch.DefaultSearch;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

public class SearchScreenBindingImpl extends BaseScreenBinding implements IndexedCompletionRunnable.IndexedCompletionAction,
        IndexedSearchTextListener.IndexedSearchTextAction {
    private final ConstraintLayout rootLayout;
    /**
     * The superclass constructor takes no loader, so this class keeps it and casts it from slot 4
     * itself.
     */
    private final GreenLoaderProgressBar loader;
    private final CompletionListener backButtonListener;
    private final SearchTextChangedListener searchTextChangedListener;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views: every view in slots 0 to 5 is found through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Inverse half of the two-way message binding. It reads the layout's message and stores it on
     * the view data the LiveData holds now. The change is dropped if the view model, its LiveData
     * or that value is null.
     */
    private InverseBindingListener generalMessageCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            StatusMessage callbackArg_0 = SearchScreenBindingImpl.this.generalMessage.getGeneralMessage();
            AccountSelectViewModel viewModel = SearchScreenBindingImpl.this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            LiveData<AccountSelectViewData> viewModelAccountSelectViewLiveData = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAccountSelectViewLiveData = viewModel.getAccountSelectViewLiveData();

                boolean viewModelAccountSelectViewLiveDataJavaLangObjectNull = false;
                viewModelAccountSelectViewLiveDataJavaLangObjectNull = (viewModelAccountSelectViewLiveData) != (null);
                if (viewModelAccountSelectViewLiveDataJavaLangObjectNull) {
                    AccountSelectViewData viewModelAccountSelectViewData = viewModelAccountSelectViewLiveData.getValue();

                    boolean viewModelAccountSelectViewDataJavaLangObjectNull = false;
                    viewModelAccountSelectViewDataJavaLangObjectNull = (viewModelAccountSelectViewData) != (null);
                    if (viewModelAccountSelectViewDataJavaLangObjectNull) {
                        viewModelAccountSelectViewData.setGeneralMessage(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reads the search field's current text and stores it as the view data's search text, under
     * the same null rules as the message callback.
     */
    private InverseBindingListener searchTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String searchTextGetText = SearchScreenBindingImpl.this.search.getText();
            AccountSelectViewModel viewModel = SearchScreenBindingImpl.this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            LiveData<AccountSelectViewData> viewModelAccountSelectViewLiveData = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAccountSelectViewLiveData = viewModel.getAccountSelectViewLiveData();

                boolean viewModelAccountSelectViewLiveDataJavaLangObjectNull = false;
                viewModelAccountSelectViewLiveDataJavaLangObjectNull = (viewModelAccountSelectViewLiveData) != (null);
                if (viewModelAccountSelectViewLiveDataJavaLangObjectNull) {
                    AccountSelectViewData viewModelAccountSelectViewData = viewModelAccountSelectViewLiveData.getValue();

                    boolean viewModelAccountSelectViewDataJavaLangObjectNull = false;
                    viewModelAccountSelectViewDataJavaLangObjectNull = (viewModelAccountSelectViewData) != (null);
                    if (viewModelAccountSelectViewDataJavaLangObjectNull) {
                        viewModelAccountSelectViewData.setSearchText(searchTextGetText);
                    }
                }
            }
        }
    };
    /**
     * Bit 0x1 means the LiveData emitted, 0x2 means a new view model, and 0x4 means a full
     * invalidate. The constructor's invalidateAll replaces the start value of -1 with 0x4.
     */
    private long mDirtyFlags = -1;

    public SearchScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 slots are: root 0, app bar 1, search 2, recycler view 3, loader 4, message layout
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the LiveData at field 0. The four views go to the superclass in its
        // parameter order, not in slot order.
        super(bindingComponent, root, 1
            , (DefaultAppBar) bindings[1]
            , (GeneralMessageLayout) bindings[5]
            , (RecyclerView) bindings[3]
            , (DefaultSearch) bindings[2]
            );
        // The binding tags are only needed while mapBindings locates the views, so they are
        // cleared here.
        this.appBar.setTag(null);
        this.generalMessage.setTag(null);
        this.recyclerView.setTag(null);
        this.search.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loader = (GreenLoaderProgressBar) bindings[4];
        this.loader.setTag(null);
        setRootTag(root);
        // listeners
        this.backButtonListener = new IndexedCompletionRunnable(this, 1);
        this.searchTextChangedListener = new IndexedSearchTextListener(this, 2);
        invalidateAll();
    }

    /**
     * Field id 0 sets bit 0x1 and returns true, so the base class schedules a rebind. Other ids
     * return false.
     */
    private boolean onLiveDataChanged(
        androidx.lifecycle.MutableLiveData<AccountSelectViewData> LiveData
        , int fieldId
    ) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * When the view model, its LiveData or that value is null, every view is bound with the null
     * or false defaults declared here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // variable definitions
        String selectAccountSearchPlaceholder = null;
        String selectAccountTitle = null;
        ArrayList<Pair<String, String>> viewModelQueriedAccounts = null;
        boolean viewModelQueryAccountsLoading = false;
        StatusMessage viewModelGeneralMessage = null;
        String viewModelSelectedAccount = null;
        String searchText = null;
        LiveData<AccountSelectViewData> viewModelAccountSelectViewLiveData = null;
        TranslationsMap viewModelTexts = null;
        AccountSelectViewData viewData = null;

        // dirty flag synchronized region
        synchronized (this) {
            // Reading and clearing the bits together under the lock leaves changes made during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // definitions from dirty variables
        AccountSelectViewModel viewModel = mViewModel;

        // Any of the three bits triggers the data block. After setViewModel alone, dirtyFlags is
        // 0x2 and 0x2 & 0x7 is 0x2, so this block runs, while 0x2 & 0x4 is 0, so listeners are not
        // attached again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelAccountSelectViewLiveData = viewModel.getAccountSelectViewLiveData();
            }
            // This runs even when the LiveData is null, so a replaced view model's LiveData stops
            // being observed.
            updateLiveDataRegistration(0, viewModelAccountSelectViewLiveData);
            if (viewModelAccountSelectViewLiveData != null) {
                viewData = viewModelAccountSelectViewLiveData.getValue();
            }
            if (viewData != null) {
                viewModelTexts = viewData.getTexts();
                viewModelQueriedAccounts = viewData.getQueriedAccounts();
                searchText = viewData.getSearchText();
                viewModelGeneralMessage = viewData.getGeneralMessage();
                viewModelSelectedAccount = viewData.getSelectedAccount();
                viewModelQueryAccountsLoading = viewData.getQueryAccountsLoading();
            }
            // Both strings stay null when the view data has no TranslationsMap.
            if (viewModelTexts != null) {
                selectAccountSearchPlaceholder = viewModelTexts.translate("select_account_search_placeholder");
                selectAccountTitle = viewModelTexts.translate("select_account_title");
            }
        }
        // The search field gets two hooks: searchTextCallback through addTextWatcher, which writes
        // into the view data, and the indexed listener, which calls the view model's
        // onSearchTextChanged.
        if ((dirtyFlags & 0x4L) != 0) {
            this.appBar.setOnBackButtonClickListener(this.backButtonListener);
            GeneralMessageLayout.setOnViewDataChanged(this.generalMessage, this.generalMessageCallback);
            DefaultSearch.addTextWatcher(this.search, this.searchTextCallback);
            this.search.setOnDefaultSearchTextChangedListener(this.searchTextChangedListener);
        }
        // The account list and the selected account go to AccountSelectAdapter's static helpers
        // together with the recycler view. Either may be null when there is no view data.
        if ((dirtyFlags & 0x7L) != 0) {
            DefaultAppBar.setTitle(this.appBar, selectAccountTitle);
            GeneralMessageLayout.bindGeneralMessage(this.generalMessage, viewModelGeneralMessage);
            AccountSelectAdapter.submitAccounts(this.recyclerView, viewModelQueriedAccounts);
            AccountSelectAdapter.submitSelectedAccount(this.recyclerView, viewModelSelectedAccount);
            DefaultSearch.setHint(this.search, selectAccountSearchPlaceholder);
            DefaultSearch.setText(this.search, searchText);
            BindingAdaptersKt.setVisibleOrGone(this.loader, viewModelQueryAccountsLoading);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onCompletionIndexed(int sourceId) {
        // App bar back button. It is ignored without a view model.
        AccountSelectViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onBackButtonClicked();
        }
    }
    @Override
    public final void onSearchTextIndexed(int sourceId, String callbackArg) {
        // Passes the new search text on unchanged, and does nothing without a view model.
        AccountSelectViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSearchTextChanged(callbackArg);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit remains, for example between a LiveData emission and
        // the next executeBindings.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites rather than ORs. Pending 0x1 or 0x2 bits are lost, but 0x4 alone
            // still falls inside the 0x7 data mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object _localFieldObject, int fieldId) {
        // The only observed field is the LiveData registered at local field 0.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData<AccountSelectViewData>) _localFieldObject, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted, as the view model. Any other id returns false.
        if (4 == variableId) {
            setViewModel((AccountSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AccountSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the LiveData and move the registration to the
            // new view model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

}
