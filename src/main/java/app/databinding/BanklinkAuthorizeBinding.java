/*
 * Binds the bank-link authorization screen's views to a BanklinkAuthorizeViewModel through its
 * bank select LiveData. Setting the view model or a change in that LiveData sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then reads the current
 * BanklinkBankSelectState, translates three texts and pushes text, title, message and visibility
 * into the views. Two paths run the other way: a back press reaches the view model through
 * onBackButtonIndexed, and an edited message is written into the current state object by
 * GeneralMessageViewOnChangeListener. Every read and write of mDirtyFlags happens under the
 * binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.banklink2.BanklinkAuthorizeViewModel;
import app.banklink2.BanklinkBankSelectState;
import listener.IndexedBackButtonListener;
import app.listener.CompletionListener;
import lv.bite.manabite.R;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import app.wiring2.StatusMessage;
import app.feature.module.TranslationsMap;

public class BanklinkAuthorizeBinding extends WebContentBinding implements IndexedBackButtonListener.IndexedBackButtonAction {

    /**
     * There are no included layouts. sViewsWithIds maps the three views that have ids but no bound
     * expressions to fixed slots, so mapBindings places them at indexes 6, 7 and 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // bit 0: bank select live data, bit 1: view model, bit 2: full rebind
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with this binding as its IndexedBackButtonAction and the id 1.
     * It is attached to the toolbar only on a full rebind.
     */
    private final CompletionListener mCallback;
    // The screen's views under the names this binding uses for them.
    private final TextView creditLimitMessageView;
    private final TextView creditLimitTitleView;
    private final DefaultAppBar toolbar;
    private final GeneralMessageLayout generalMessageView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a_banklink_authorize_fl_bank_select, 6);
        sViewsWithIds.put(R.id.a_banklink_authorize_wv_banklink_webview, 7);
        sViewsWithIds.put(R.id.imageView, 8);
    }

    public BanklinkAuthorizeBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 9 slots. Indexes 0 to 5 hold the bound views cast in the constructor
        // below, and 6 to 8 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BanklinkAuthorizeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; only local field 0, the bank select LiveData, is
        // used. Slots 3 and 2 go to the superclass's titleText and subtitleText, which this class
        // then keeps as creditLimitMessageView and creditLimitTitleView.
        super(bindingComponent, root, 1,
                (TextView) bindings[3], (TextView) bindings[2],
                (DefaultAppBar) bindings[1], (FrameLayout) bindings[6], (GeneralMessageLayout) bindings[5],
                (WebView) bindings[7], (DefaultLoader) bindings[4], (ImageView) bindings[8]);
        this.creditLimitMessageView = titleText;
        this.creditLimitTitleView = subtitleText;
        this.toolbar = appBar;
        this.generalMessageView = generalMessage;
        // Must exist before the first executeBindings, which attaches it to the message layout on
        // the full rebind queued by invalidateAll at the end of this constructor.
        this.mGeneralMessageViewOnChangeListener = new GeneralMessageViewOnChangeListener();
        this.creditLimitMessageView.setTag(null);
        this.creditLimitTitleView.setTag(null);
        this.toolbar.setTag(null);
        this.generalMessageView.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first binding pass already has a listener to give
        // the toolbar.
        this.mCallback = new IndexedBackButtonListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced by the full-rebind bit 0x4.
            // The 0x7 mask still treats that bit as "recompute everything", and the 0x4 check also
            // attaches the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, so a pending view model change (0x2) alone makes this return
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
        // executeBindings. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBankSelectLiveData((androidx.lifecycle.MutableLiveData<BanklinkBankSelectState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBankSelectLiveData(androidx.lifecycle.MutableLiveData<BanklinkBankSelectState> ViewModelBankSelectLiveData, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks for a rebind; other field ids
        // are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // being updated then sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BanklinkAuthorizeViewModel viewModel = this.viewModel;
        String creditLimitMessage = null;
        String creditLimitTitle = null;
        boolean isChecking = false;
        String title = null;
        LiveData<BanklinkBankSelectState> viewModelBankSelectLiveData = null;
        TranslationsMap texts = null;
        boolean isLoading = false;
        StatusMessage generalMessage = null;
        BanklinkBankSelectState viewData = null;

        // 0x7 covers bits 0, 1 and 2, so a LiveData change, a new view model or a full rebind each
        // recompute every value. For example, setViewModel leaves 0x2, and 0x2 & 0x7 is 2, not
        // zero.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelBankSelectLiveData = viewModel.getBankSelectLiveData();
            }
            // Registering on every pass moves the observer to the new view model's LiveData.
            // Passing null, when there is no view model, drops the old registration.
            updateLiveDataRegistration(0, viewModelBankSelectLiveData);

            if (viewModelBankSelectLiveData != null) {
                viewData = viewModelBankSelectLiveData.getValue();
            }

            // With no view model, no LiveData or no value yet, texts and generalMessage stay null
            // and both flags stay false. Those defaults are still pushed to the views below.
            if (viewData != null) {
                texts = viewData.getTexts();
                isChecking = viewData.isChecking();
                isLoading = viewData.isLoading();
                generalMessage = viewData.getGeneralMessage();
            }

            // Each lookup uses a fixed key. With no TranslationsMap, all three strings stay null.
            if (texts != null) {
                creditLimitTitle = texts.translate("credit_limit_check_title");
                title = texts.translate("verification_banklink_title");
                creditLimitMessage = texts.translate("credit_limit_check_message");
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.creditLimitMessageView, creditLimitMessage);
            // Both credit limit texts follow isLoading, while the loader below follows isChecking.
            // The two flags are read separately from the state.
            BindingAdaptersKt.setVisibleOrGone(this.creditLimitMessageView, isLoading);
            TextViewBindingAdapter.setText(this.creditLimitTitleView, creditLimitTitle);
            BindingAdaptersKt.setVisibleOrGone(this.creditLimitTitleView, isLoading);
            DefaultAppBar.setTitle(this.toolbar, title);
            GeneralMessageLayout.applyContent(this.generalMessageView, generalMessage);
            BindingAdaptersKt.setVisibleOrGone(this.loader, isChecking);
        }
        // Bit 0x4 is set only by invalidateAll. The back button and message listeners are
        // therefore attached on the first pass and after later full invalidations, not on every
        // data change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setOnBackButtonClickListener(this.mCallback);
            GeneralMessageLayout.setOnChangeListener(this.generalMessageView, this.mGeneralMessageViewOnChangeListener);
        }
    }

    @Override
    public final void onBackButtonIndexed(int flag) {
        // The flag is not used, and the press is dropped when no view model is set.
        BanklinkAuthorizeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onBackButtonClicked();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted, and any other id returns false. A value that is not a
        // BanklinkAuthorizeViewModel makes the cast throw ClassCastException.
        if (4 == variableId) {
            setViewModel((BanklinkAuthorizeViewModel) variable);
        } else
            variableSet = false;
        return variableSet;
    }

    public void setViewModel(BanklinkAuthorizeViewModel ViewModel) {
        // Stores the view model, sets bit 0x2 under the lock, notifies property 4 and requests a
        // rebind. The new model's LiveData is registered only during the next executeBindings.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Assigned in the constructor and given to the message layout on each full rebind.
     */
    private GeneralMessageViewOnChangeListener mGeneralMessageViewOnChangeListener;

    // writes the message shown in the layout back into the view data
    private class GeneralMessageViewOnChangeListener implements InverseBindingListener {
        @Override
        public void onChange() {
            // Reads the message the layout currently holds, then walks view model, LiveData and
            // state. If any of the three is null, the message is dropped.
            StatusMessage content = generalMessageView.getGeneralMessage();
            BanklinkAuthorizeViewModel viewModel = BanklinkAuthorizeBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            boolean viewModelBankSelectLiveDataJavaLangObjectNull = false;
            LiveData<BanklinkBankSelectState> viewModelBankSelectLiveData = null;
            BanklinkBankSelectState viewModelBankSelectLiveDataViewDataJavaLangObjectNull = null;

            if (viewModelJavaLangObjectNull) {
                viewModelBankSelectLiveData = viewModel.getBankSelectLiveData();

                viewModelBankSelectLiveDataJavaLangObjectNull = (viewModelBankSelectLiveData) != (null);
                if (viewModelBankSelectLiveDataJavaLangObjectNull) {
                    viewModelBankSelectLiveDataViewDataJavaLangObjectNull = viewModelBankSelectLiveData.getValue();

                    if (viewModelBankSelectLiveDataViewDataJavaLangObjectNull != null) {
                        // The state object is changed in place rather than set as a new LiveData
                        // value, so LiveData observers are not notified by this write.
                        viewModelBankSelectLiveDataViewDataJavaLangObjectNull.setGeneralMessage(content);
                    }
                }
            }
        }
    }
}
