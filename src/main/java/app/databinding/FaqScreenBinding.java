/*
 * Binds the FAQ screen to a CustomerSupportFaqViewModel in both directions. executeBindings reads
 * the CustomerSupportFaqViewData held by the view model's LiveData, translates the title and
 * search hint through its TranslationsMap, and pushes the loading state, message, search text and
 * FAQ list onto the views. In the other direction, two inverse listeners copy the search bar's
 * text and the message layout's message into the current view data. Meanwhile, the back and
 * search-text listeners call onBackButtonClicked and onSearchTextChanged on the view model.
 * mDirtyFlags ties these together: data changes, setViewModel and invalidateAll set bits, and
 * executeBindings snapshots and clears them under one lock.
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
import customersupport3.CustomerSupportFaqViewData;
import customersupport3.CustomerSupportFaqViewModel;
import app.faq.CustomerSupportFaq;
import app.listener2.IndexedBackClickListener;
import app.listener2.IndexedSearchTextListener;
import lv.bite.manabite.R;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.defaultsearch.DefaultSearch;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import app.wiring2.StatusMessage;
import searchlistener.SearchTextChangedListener;
import app.feature.module.TranslationsMap;

public class FaqScreenBinding extends SearchListBinding4 implements IndexedBackClickListener.IndexedBackClickAction, IndexedSearchTextListener.IndexedSearchTextAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image view has no binding tag, so it is found by id and given slot 6. Slots 0 to 5
        // come from the layout's binding tags.
        sViewsWithIds.put(R.id.imageView, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @NonNull
    private final SearchTextChangedListener searchListener;
    @NonNull
    private final CompletionListener backButtonListener;
    // state: bit 0 view data, bit 1 view model, bit 2 one-time listener setup
    private long mDirtyFlags = -1L;
    public FaqScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, five tagged views at 1 to 5, and the id-found image at 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FaqScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: the one LiveData under local id 0. The casts
        // reorder slots into the base constructor's parameter order, so slot 1 (app bar) comes
        // first and slot 6 (image) last.
        super(bindingComponent, root, 1
            , (DefaultAppBar) bindings[1]
            , (DefaultLoader) bindings[5]
            , (DefaultSearch) bindings[2]
            , (GeneralMessageLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (ImageView) bindings[6]
            );
        this.appBar.setTag(null);
        this.loader.setTag(null);
        this.searchBar.setTag(null);
        this.messageLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        backButtonListener = new IndexedBackClickListener(this, 1);
        searchListener = new IndexedSearchTextListener(this, 2);
        // invalidate all to go through all flags and register listeners
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Setting only bit 2, which lies inside the 0x7 mask, makes the next pass attach every
            // listener and also reread all data.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        // Only local id 0, the LiveData registered in executeBindings, is observed; other ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData(((androidx.lifecycle.MutableLiveData<CustomerSupportFaqViewData>) object)
                    , fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<CustomerSupportFaqViewData> ViewModelData, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole value
            case 0: {
                synchronized (this) {
                    // Bit 0 makes the next pass reread the LiveData value; returning true makes
                    // the base class schedule that pass.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onBackClickIndexed(int indexs) {
        // viewModel
        CustomerSupportFaqViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model set, the back press is ignored; the index argument is never used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onBackButtonClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a change made while the views are being
            // updated sets new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model, LiveData, value or translations are null: null
        // texts, a null list and message, and the loader hidden.
        java.lang.String javaLangStringTranslationsTranslateFaqSearchPlaceholder = null;
        java.lang.String javaLangStringTranslationsTranslateFaqScreenTitle = null;
        StatusMessage viewDataGeneralMessage = null;
        java.lang.String viewDataSearchText = null;
        TranslationsMap viewDataTranslationsMap = null;
        java.util.ArrayList<CustomerSupportFaq> viewDataFaqs = null;
        boolean viewDataIsLoading = false;
        // viewModel
        CustomerSupportFaqViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // viewModel.customerSupportFaqViewLiveData
                LiveData viewModelCustomerSupportFaqViewLiveData = null;

                if (viewModel != null) {
                    viewModelCustomerSupportFaqViewLiveData = viewModel.getCustomerSupportFaqViewLiveData();
                }
            // Registered even when null, which releases any LiveData observed before, so a
            // replaced view model stops driving this screen.
            updateLiveDataRegistration(0, viewModelCustomerSupportFaqViewLiveData);

                CustomerSupportFaqViewData viewModelCustomerSupportFaqViewLiveDataViewData = null;

                if (viewModelCustomerSupportFaqViewLiveData != null) {
                    viewModelCustomerSupportFaqViewLiveDataViewData = (CustomerSupportFaqViewData) viewModelCustomerSupportFaqViewLiveData.getValue();
                }

                if (viewModelCustomerSupportFaqViewLiveDataViewData != null) {

                        viewDataIsLoading = viewModelCustomerSupportFaqViewLiveDataViewData.isLoading();
                        viewDataGeneralMessage = viewModelCustomerSupportFaqViewLiveDataViewData.getGeneralMessage();
                        viewDataTranslationsMap = viewModelCustomerSupportFaqViewLiveDataViewData.getTexts();
                        viewDataSearchText = viewModelCustomerSupportFaqViewLiveDataViewData.getSearchText();
                        viewDataFaqs = viewModelCustomerSupportFaqViewLiveDataViewData.getFaqs();
                }

                // The title and hint need the translations map. Without it both are set to null,
                // while the other fields still bind.
                if (viewDataTranslationsMap != null) {

                    javaLangStringTranslationsTranslateFaqSearchPlaceholder = viewDataTranslationsMap.translate("faq_search_placeholder");
                    javaLangStringTranslationsTranslateFaqScreenTitle = viewDataTranslationsMap.translate("faq_screen_title");
                }
        }
        // Bit 2 comes only from invalidateAll, so the four listeners and watchers are attached
        // once per full invalidation. setViewModel (bit 1) and data changes (bit 0) skip this
        // block. On that pass they are attached before the values below are applied.
        if ((dirtyFlags & 0x4L) != 0) {

            this.appBar.setOnBackButtonClickListener(this.backButtonListener);
            // Two separate paths watch the search bar: this watcher writes the text into the view
            // data, and the listener set next forwards it to the view model.
            DefaultSearch.addTextWatcher(this.searchBar, searchTextAttrChanged);
            this.searchBar.setOnDefaultSearchTextChangedListener(this.searchListener);
            GeneralMessageLayout.setGeneralMessageWatcher(this.messageLayout, generalMessageAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            DefaultAppBar.setTitle(this.appBar, javaLangStringTranslationsTranslateFaqScreenTitle);
            BindingAdaptersKt.setVisibleOrGone(this.loader, viewDataIsLoading);
            DefaultSearch.setHint(this.searchBar, javaLangStringTranslationsTranslateFaqSearchPlaceholder);
            DefaultSearch.setText(this.searchBar, viewDataSearchText);
            GeneralMessageLayout.setGeneralMessage(this.messageLayout, viewDataGeneralMessage);
            // The list receives both the FAQ items and the translations map. With no view data,
            // both are null.
            BindingAdaptersKt.setRecyclerViewItem(this.recyclerView, viewDataFaqs);
            BindingAdaptersKt.applyTranslation(this.recyclerView, viewDataTranslationsMap);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener searchTextAttrChanged = new InverseBindingListener() {
        // Runs when the search bar's text changes and reads the binding's viewModel at that
        // moment. The text is stored only if the view model, its LiveData and the current value
        // are all present; otherwise it is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.customerSupportFaqViewLiveData value .searchText
            java.lang.String callbackArg_0 = FaqScreenBinding.this.searchBar.getText();
            // viewModel.customerSupportFaqViewLiveData value != null
            boolean viewModelCustomerSupportFaqViewLiveDataViewDataJavaLangObjectNull = false;
            // viewModel.customerSupportFaqViewLiveData
            LiveData viewModelCustomerSupportFaqViewLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customerSupportFaqViewLiveData != null
            boolean viewModelCustomerSupportFaqViewLiveDataJavaLangObjectNull = false;
            // viewModel.customerSupportFaqViewLiveData value
            CustomerSupportFaqViewData viewModelCustomerSupportFaqViewLiveDataViewData = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCustomerSupportFaqViewLiveData = viewModel.getCustomerSupportFaqViewLiveData();

                viewModelCustomerSupportFaqViewLiveDataJavaLangObjectNull = (viewModelCustomerSupportFaqViewLiveData) != (null);
                if (viewModelCustomerSupportFaqViewLiveDataJavaLangObjectNull) {

                    viewModelCustomerSupportFaqViewLiveDataViewData = (CustomerSupportFaqViewData) viewModelCustomerSupportFaqViewLiveData.getValue();

                    viewModelCustomerSupportFaqViewLiveDataViewDataJavaLangObjectNull = (viewModelCustomerSupportFaqViewLiveDataViewData) != (null);
                    if (viewModelCustomerSupportFaqViewLiveDataViewDataJavaLangObjectNull) {

                        // The value object is modified in place; the LiveData is not given a new
                        // value here.
                        viewModelCustomerSupportFaqViewLiveDataViewData.setSearchText(callbackArg_0);
                    }
                }
            }
        }
    };
    private InverseBindingListener generalMessageAttrChanged = new InverseBindingListener() {
        // Follows the same null-checked chain as the search text handler, copying the message
        // layout's current StatusMessage into the view data. If any link is missing, nothing
        // changes.
        @Override
        public void onChange() {
            // Inverse of viewModel.customerSupportFaqViewLiveData value .generalMessage
            StatusMessage callbackArg_0 = FaqScreenBinding.this.messageLayout.getGeneralMessage();
            // viewModel.customerSupportFaqViewLiveData
            LiveData viewModelCustomerSupportFaqViewLiveData = null;
            // viewModel.customerSupportFaqViewLiveData value != null
            boolean viewModelCustomerSupportFaqViewLiveDataViewDataJavaLangObjectNull = false;
            // viewModel.customerSupportFaqViewLiveData value
            CustomerSupportFaqViewData viewModelCustomerSupportFaqViewLiveDataViewData = null;
            // viewModel.customerSupportFaqViewLiveData != null
            boolean viewModelCustomerSupportFaqViewLiveDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCustomerSupportFaqViewLiveData = viewModel.getCustomerSupportFaqViewLiveData();

                viewModelCustomerSupportFaqViewLiveDataJavaLangObjectNull = (viewModelCustomerSupportFaqViewLiveData) != (null);
                if (viewModelCustomerSupportFaqViewLiveDataJavaLangObjectNull) {

                    viewModelCustomerSupportFaqViewLiveDataViewData = (CustomerSupportFaqViewData) viewModelCustomerSupportFaqViewLiveData.getValue();

                    viewModelCustomerSupportFaqViewLiveDataViewDataJavaLangObjectNull = (viewModelCustomerSupportFaqViewLiveDataViewData) != (null);
                    if (viewModelCustomerSupportFaqViewLiveDataViewDataJavaLangObjectNull) {

                        viewModelCustomerSupportFaqViewLiveDataViewData.setGeneralMessage(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Hands the new search text to the view model, or does nothing if none is set; the index is
     * not used.
     */
    @Override
    public final void onSearchTextIndexed(int indexs, java.lang.String string) {
        // viewModel
        CustomerSupportFaqViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onSearchTextChanged(string);
        }
    }

    public void setViewModel(@Nullable CustomerSupportFaqViewModel ViewModel) {
        // The field is written outside the lock. Bit 1 then makes the next pass fetch and register
        // this model's LiveData.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 4 matches the view model id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is handled; other ids return false and store nothing.
        if (4 == variableId) {
            setViewModel((CustomerSupportFaqViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
