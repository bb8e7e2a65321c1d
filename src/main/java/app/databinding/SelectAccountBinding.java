/*
 * Binds an account selection screen to a MireRenViewModel. Each executeBindings pass reads the
 * current MireRenViewData from the view model's LiveData and pushes the title, search hint and
 * text, loading states, the general message and the queried billing accounts into the app bar,
 * search bar, list and loaders. mDirtyFlags drives each pass: bit 1 marks a LiveData change, bit 2
 * a new view model and bit 4 a full invalidation. User actions return through indexed listeners
 * that call the view model, and two inverse listeners write the search text and general message
 * back into the current view data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.listener.CompletionListener;
import app.listener2.IndexedClickListener;
import app.listener2.IndexedCompletionRunnable;
import app.listener2.IndexedSearchTextListener;
import searchlistener.SearchTextChangedListener;
import app.wiring2.StatusMessage;
import mireren.MireRenAdapter;
import mireren.MireRenViewData;
import mireren.MireRenViewModel;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.GreenLoaderProgressBar;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.defaultsearch.DefaultSearch;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;
import app.feature.module.TranslationsMap;

/**
 * Implementing the three action interfaces lets each indexed listener built in the constructor
 * call back into this binding, which then forwards the call to whichever view model is set at that
 * moment.
 */
public class SelectAccountBinding extends SearchListBinding2 implements IndexedClickListener.IndexedClickAction, IndexedSearchTextListener.IndexedSearchTextAction, IndexedCompletionRunnable.IndexedCompletionAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both are null, so mapBindings fills all eight slots from the layout's binding tags
        // rather than from a view id table.
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 is set when the observed MireRenViewData LiveData changes, 0x2 when setViewModel
     * runs and 0x4 by invalidateAll. After construction, every read or update of this field
     * happens under synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout root;
    /**
     * The loader in slot 5 is not passed to SearchListBinding2; its visibility follows the
     * query-billing-accounts loading flag.
     */
    @NonNull
    private final GreenLoaderProgressBar loader2;
    // callback functions
    @NonNull
    private final View.OnClickListener clickListener;
    @NonNull
    private final SearchTextChangedListener searchChangedListener;
    @NonNull
    private final CompletionListener backButtonListener;

    public SelectAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, then at 1 to 7 the app bar, placeholder image, search bar,
        // list, second loader, default loader and general message.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SelectAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which executeBindings uses for the
        // MireRenViewData LiveData.
        super(bindingComponent, root, 1
                , (DefaultAppBar) bindings[1]
                , (DefaultLoader) bindings[6]
                , (GeneralMessageLayout) bindings[7]
                , (RecyclerView) bindings[4]
                , (DefaultSearch) bindings[3]
                , (ImageView) bindings[2]
        );
        // -1 marks every bit dirty until invalidateAll below replaces it with 4, which triggers
        // both the data pass and listener attachment.
        this.mDirtyFlags = -1L;
        // Clearing each view's tag drops the binding tags once mapBindings has used them to locate
        // the views.
        this.appBar.setTag(null);
        this.loader.setTag(null);
        this.generalMessage.setTag(null);
        this.recyclerList.setTag(null);
        this.searchBar.setTag(null);
        this.placeholderImage.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.loader2 = (GreenLoaderProgressBar) bindings[5];
        this.loader2.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new IndexedClickListener(this, 2);
        // Indices 1 to 3 tell the listeners apart, but each action method here ignores its index
        // because this binding creates only one listener of each kind.
        this.searchChangedListener = new IndexedSearchTextListener(this, 3);
        this.backButtonListener = new IndexedCompletionRunnable(this, 1);
        // Scheduling the first pass last ensures every field it reads, including the three
        // listeners, has already been assigned.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveData<MireRenViewData> viewModelMireRenViewLiveData = null;
        String titlePlaceholderSelectAccountSearchPlaceholder = null;
        String titlePlaceholderSelectAccountTitle = null;
        boolean viewDataIsQueryBillingAccountsLoading = false;
        boolean viewDataIsUpdateSelectedBillingAccount = false;
        MireRenViewData viewData = null;
        boolean viewDataIsMireRenLoading = false;
        String viewDataSearchText = null;
        ArrayList<BillingAccounts.AccountItem> viewDataQueriedBillingAccounts = null;
        StatusMessage viewDataGeneralMessage = null;
        TranslationsMap viewDataTexts = null;

        // The view model is read once into a local, so a concurrent setViewModel cannot swap it
        // partway through the pass.
        MireRenViewModel viewModel = this.viewModel;

        // Mask 7 covers all three bits, so any data change, new view model or full invalidation
        // rereads the view data. Example: after only setViewModel the flags are 2; 2 & 7 = 2 runs
        // this block, while 2 & 4 = 0 skips listener setup.
        if ((dirtyFlags & 7) != 0) {


                if (viewModel != null) {
                    // read viewModel.getMireRenViewLiveData()
                    viewModelMireRenViewLiveData = viewModel.getMireRenViewLiveData();
                }
            // Observes the current LiveData in slot 0 and drops the observer from any earlier one.
            // A null here, when no view model is set, only unregisters. Later value changes arrive
            // through onFieldChange with localFieldId 0.
            this.updateLiveDataRegistration(0, viewModelMireRenViewLiveData);


            if (viewModelMireRenViewLiveData != null) {
                // read viewModel.getMireRenViewLiveData().getValue()
                viewData = viewModelMireRenViewLiveData.getValue();
            }


            // While the LiveData holds no value, every local keeps its default, so the views below
            // receive null texts, a null account list and false visibility flags.
            if (viewData != null) {
                // read viewModel.getMireRenViewLiveData().getValue().isQueryBillingAccountsLoading()
                viewDataIsQueryBillingAccountsLoading = viewData.getQueryBillingAccountsLoading();
                // read viewModel.getMireRenViewLiveData().getValue().isUpdateSelectedBillingAccount()
                viewDataIsUpdateSelectedBillingAccount = viewData.getUpdateSelectedBillingAccount();
                // read viewModel.getMireRenViewLiveData().getValue().isMireRenLoading()
                viewDataIsMireRenLoading = viewData.getMireRenLoading();
                // read viewModel.getMireRenViewLiveData().getValue().getSearchText()
                viewDataSearchText = viewData.getSearchText();
                // read viewModel.getMireRenViewLiveData().getValue().getQueriedBillingAccounts()
                viewDataQueriedBillingAccounts = viewData.getQueriedBillingAccounts();
                // read viewModel.getMireRenViewLiveData().getValue().getGeneralMessage()
                viewDataGeneralMessage = viewData.getGeneralMessage();
                // read viewModel.getMireRenViewLiveData().getValue().getTexts()
                viewDataTexts = viewData.getTexts();
            }


            // Title and hint need the texts map; without it, both stay null.
            if (viewDataTexts != null) {
                // read viewModel.getMireRenViewLiveData().getValue().getTexts().translate("select_account_search_placeholder")
                titlePlaceholderSelectAccountSearchPlaceholder = viewDataTexts.translate("select_account_search_placeholder");
                // read viewModel.getMireRenViewLiveData().getValue().getTexts().translate("select_account_title")
                titlePlaceholderSelectAccountTitle = viewDataTexts.translate("select_account_title");
            }
        }

        // Only invalidateAll sets bit 4, so listeners and text watchers are attached once per full
        // invalidation rather than on each data change.
        if ((dirtyFlags & 4) != 0) {

            this.appBar.setOnBackButtonClickListener(this.backButtonListener);
            // Hooks the inverse listeners so changes in the general message view and the search
            // bar are copied back into the current MireRenViewData.
            GeneralMessageLayout.setGeneralMessageListener(this.generalMessage, (this.generalMessageCallback));
            DefaultSearch.addTextWatcher(this.searchBar, (this.searchTextCallback));
            // The search bar reports text both to the inverse watcher above and to this listener,
            // which calls onSearchTextChanged on the view model.
            this.searchBar.setOnDefaultSearchTextChangedListener(this.searchChangedListener);
            // A tap on the placeholder image reaches viewModel.onAddClicked through
            // onClickIndexed.
            this.placeholderImage.setOnClickListener(this.clickListener);
        }
        // This uses the same mask as the read block, so the views are only written when the values
        // above were recomputed.
        if ((dirtyFlags & 7) != 0) {

            DefaultAppBar.setTitle(this.appBar, titlePlaceholderSelectAccountTitle);
            BindingAdaptersKt.setVisibleOrGone(this.loader, viewDataIsMireRenLoading);
            GeneralMessageLayout.setGeneralMessage(this.generalMessage, viewDataGeneralMessage);
            // The list receives whatever getQueriedBillingAccounts returned, including null when
            // there is no view data.
            MireRenAdapter.updateBillingAccounts(this.recyclerList, viewDataQueriedBillingAccounts);
            DefaultSearch.setHint(this.searchBar, titlePlaceholderSelectAccountSearchPlaceholder);
            DefaultSearch.setText(this.searchBar, viewDataSearchText);
            // The placeholder image follows the update-selected-billing-account flag, and the
            // second loader follows query loading, independently of the main loader.
            BindingAdaptersKt.setVisibleOrGone(this.placeholderImage, viewDataIsUpdateSelectedBillingAccount);
            BindingAdaptersKt.setVisibleOrGone(this.loader2, viewDataIsQueryBillingAccountsLoading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing discards bits 1 and 2. That is harmless because bit 4
            // alone already passes the mask-7 data check.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view data LiveData, is observed; every other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewData((androidx.lifecycle.MutableLiveData<MireRenViewData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewData(androidx.lifecycle.MutableLiveData<MireRenViewData> ViewData, int fieldId) {
        // fieldId 0 means the LiveData value changed. Setting bit 1 makes the next pass reread the
        // data but skip listener setup, since 1 & 4 = 0. Returning true tells ViewDataBinding to
        // schedule that pass.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the viewModel variable. Any other id makes this return false, so the
        // caller knows the variable was not accepted.
        if (4 == variableId) {
            setViewModel((MireRenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MireRenViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 forces the data block to rerun, which re-registers slot 0 on the new view
            // model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that property 4 changed, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void onClickIndexed(int index, View view) {
		// Each action method reads viewModel fresh and does nothing while it is null, so events
		// that arrive before setViewModel are dropped.
		MireRenViewModel viewModel = this.viewModel;
		if ((viewModel) != (null)) {
			viewModel.onAddClicked();
		}
    }

    @Override
    public final void onSearchTextIndexed(int index, String text) {
		MireRenViewModel viewModel = this.viewModel;
		if ((viewModel) != (null)) {
			// The text comes straight from the search bar listener, before or alongside the
			// inverse watcher's copy into the view data.
			viewModel.onSearchTextChanged(text);
		}
    }

    @Override
    public final void onCompletionIndexed(int index) {
		MireRenViewModel viewModel = this.viewModel;
		if ((viewModel) != (null)) {
			// The app bar's back button reaches this method through the completion runnable
			// created with index 1.
			viewModel.onBackButtonClicked();
		}
    }

    // writes the message shown by the general message view back into the view data
    private InverseBindingListener generalMessageCallback = new InverseBindingListener() {
        // Copies the message currently held by the general message view into the MireRenViewData
        // held by the LiveData. It does nothing if the view model, the LiveData or its value is
        // null.
        @Override
        public void onChange() {
    // localize variables for thread safety
            // StatusMessage generalMessageGeneralMessage
            StatusMessage generalMessageGeneralMessage = generalMessage.getGeneralMessage();
            // viewModel
            MireRenViewModel viewModel = SelectAccountBinding.this.viewModel;
            // viewModel.getMireRenViewLiveData()
            LiveData<MireRenViewData> viewModelMireRenViewLiveData = null;
            // MireRenViewData viewModelMireRenViewLiveDataValue
            MireRenViewData viewModelMireRenViewLiveDataValue_ = null;



            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Each null check guards the next read, so a missing view model or an empty LiveData
            // ends the copy quietly.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.getMireRenViewLiveData()
                viewModelMireRenViewLiveData = viewModel.getMireRenViewLiveData();

                // read viewModel.getMireRenViewLiveData() != null
                boolean viewModelMireRenViewLiveDataJavaLangObjectNull = false;
                viewModelMireRenViewLiveDataJavaLangObjectNull = (viewModelMireRenViewLiveData) != (null);
                if (viewModelMireRenViewLiveDataJavaLangObjectNull) {




                    viewModelMireRenViewLiveDataValue_ = viewModelMireRenViewLiveData.getValue();

                    boolean viewModelMireRenViewLiveDataValueJavaLangObjectNull = false;
                    viewModelMireRenViewLiveDataValueJavaLangObjectNull = (viewModelMireRenViewLiveDataValue_) != (null);
                    if (viewModelMireRenViewLiveDataValueJavaLangObjectNull) {


                        // The current value is changed in place; this path makes no setValue call
                        // on the LiveData.
                        viewModelMireRenViewLiveDataValue_.setGeneralMessage(generalMessageGeneralMessage);
                    }
                }
            }
        }
    };
    // writes the search bar text back into the view data
    private InverseBindingListener searchTextCallback = new InverseBindingListener() {
        // Copies the search bar's current text into the MireRenViewData held by the LiveData, with
        // the same three null guards as the general message callback.
        @Override
        public void onChange() {
    // localize variables for thread safety
            // searchBar.getText()
            java.lang.String searchBarText = searchBar.getText();
            // viewModel
            MireRenViewModel viewModel = SelectAccountBinding.this.viewModel;
            // viewModel.getMireRenViewLiveData()
            LiveData<MireRenViewData> viewModelMireRenViewLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getMireRenViewLiveData() != null
            boolean viewModelMireRenViewLiveDataJavaLangObjectNull = false;
            // viewModel.getMireRenViewLiveData().getValue()
            MireRenViewData viewModelMireRenViewLiveDataValue = null;
            // viewModel.getMireRenViewLiveData().getValue() != null
            boolean viewModelMireRenViewLiveDataValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.getMireRenViewLiveData()
                viewModelMireRenViewLiveData = viewModel.getMireRenViewLiveData();

                // read viewModel.getMireRenViewLiveData() != null
                viewModelMireRenViewLiveDataJavaLangObjectNull = (viewModelMireRenViewLiveData) != (null);
                if (viewModelMireRenViewLiveDataJavaLangObjectNull) {




                    viewModelMireRenViewLiveDataValue = viewModelMireRenViewLiveData.getValue();

                    viewModelMireRenViewLiveDataValueJavaLangObjectNull = (viewModelMireRenViewLiveDataValue) != (null);
                    if (viewModelMireRenViewLiveDataValueJavaLangObjectNull) {


                        // The value is changed in place without setValue, so only the object held
                        // by the LiveData is updated.
                        viewModelMireRenViewLiveDataValue.setSearchText(searchBarText);
                    }
                }
            }
        }
    };
}
