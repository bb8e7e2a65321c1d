/*
 * Binds the phone number input to an InputWithLabelViewModel in both directions. executeBindings
 * reads the RegisterVerificationMsisdnViewData from the view model's LiveData and sets the input's
 * translated hint, its text and placeholder, and the label. On a full invalidation it then
 * attaches a text watcher and a change listener. When the user types, the watcher stores the text
 * with setMsisdn on the current view data, and the listener passes it to onMsisdnTextChanged on
 * the view model. Data changes, setViewModel and invalidateAll set bits in mDirtyFlags, which
 * executeBindings snapshots and clears under one lock.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener2.IndexedTextListener;
import lv.bite.manabite.customviews.defaultinputwithimage.DefaultInputWithImage;
import app.onboarding2.RegisterVerificationMsisdnViewData;
import app.onboarding2.InputWithLabelViewModel;
import input.TextChangeListener;
import app.feature.module.TranslationsMap;

public class PhoneVerificationBinding extends InputWithLabelBinding2 implements IndexedTextListener.IndexedTextAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids table, so all three views are found through binding tags in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @NonNull
    private final TextChangeListener textChangeListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputTextAttrChanged = new InverseBindingListener() {
        // Reads the input's text when it changes, and the binding's viewModel at that moment. The
        // text is stored only if the view model, its LiveData and the current value are all
        // non-null. The setter acts on the value object in place rather than giving the LiveData a
        // new value.
        @Override
        public void onChange() {
            // Inverse of viewModel.viewLiveData.inputText
            //         is viewModel.viewLiveData.setInputText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = inputField.getText();
            // viewModel.viewLiveData
            LiveData viewModelViewLiveData = null;
            // viewModel.viewLiveData value
            RegisterVerificationMsisdnViewData viewModelViewLiveDataViewData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.viewLiveData != null
            boolean viewModelViewLiveDataJavaLangObjectNull = false;
            // viewModel.viewLiveData value != null
            boolean viewModelViewLiveDataViewDataJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelViewLiveData = viewModel.getViewLiveData();

                viewModelViewLiveDataJavaLangObjectNull = (viewModelViewLiveData) != (null);
                if (viewModelViewLiveDataJavaLangObjectNull) {

                    viewModelViewLiveDataViewData = (RegisterVerificationMsisdnViewData) viewModelViewLiveData.getValue();

                    viewModelViewLiveDataViewDataJavaLangObjectNull = (viewModelViewLiveDataViewData) != (null);
                    if (viewModelViewLiveDataViewDataJavaLangObjectNull) {

                        viewModelViewLiveDataViewData.setMsisdn(callbackArg_0);
                    }
                }
            }
        }
    };
    // state: bit 0 view data, bit 1 view model, bit 2 one-time listener setup
    private long mDirtyFlags = -1L;
    public PhoneVerificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the label at 1 and the input at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PhoneVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed field: the LiveData under local id 0.
        super(bindingComponent, root, 1
            , (DefaultInputWithImage) bindings[2]
            , (TextView) bindings[1]
            );
        this.inputField.setTag(null);
        this.labelText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        textChangeListener = new IndexedTextListener(this, 1);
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
            // Only bit 2 is set, and it lies inside the 0x7 mask, so the next pass reads all data
            // and also attaches the watcher and listener.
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
        // Only local id 0, the registered LiveData, is observed; other ids change nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData(((androidx.lifecycle.MutableLiveData<RegisterVerificationMsisdnViewData>) object)
                    , fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<RegisterVerificationMsisdnViewData> ViewModelData, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole value
            case 0: {
                synchronized (this) {
                    // A whole-value change sets bit 0; returning true makes the base class
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onTextIndexed(int indexs, CharSequence textParam) {
        // viewModel
        InputWithLabelViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The index is not used; typed text is dropped when no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onMsisdnTextChanged(textParam);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under one lock, so updates made during the pass set fresh bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        InputWithLabelViewModel viewModel = this.viewModel;
        // These stay null when the view model, LiveData, value or translations are missing, and
        // the views are then given null.
        java.lang.String javaLangStringTranslationsTranslateVerificationMsisdnPhonePlaceholder = null;
        // viewModel.viewLiveData value .inputText
        java.lang.String viewModelViewLiveDataViewDataInputText = null;
        // viewModel.viewLiveData value .placeholderText
        java.lang.String viewModelViewLiveDataViewDataPlaceholderText = null;
        // viewModel.viewLiveData value .labelText
        SpannableStringBuilder viewModelViewLiveDataViewDataLabelText = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // viewModel.viewLiveData
                LiveData viewModelViewLiveData = null;

                if (viewModel != null) {
                    viewModelViewLiveData = viewModel.getViewLiveData();
                }
            // Registered even when null, which releases any LiveData observed before.
            updateLiveDataRegistration(0, viewModelViewLiveData);

                RegisterVerificationMsisdnViewData viewModelViewLiveDataViewData = null;

                if (viewModelViewLiveData != null) {
                    viewModelViewLiveDataViewData = (RegisterVerificationMsisdnViewData) viewModelViewLiveData.getValue();
                }

                TranslationsMap viewDataTranslationsMap = null;

                if (viewModelViewLiveDataViewData != null) {
                    viewDataTranslationsMap = viewModelViewLiveDataViewData.getTexts();
                    viewModelViewLiveDataViewDataLabelText = viewModelViewLiveDataViewData.getMsisdnTitle();
                    // The input's placeholder text comes from the country code, while its hint
                    // comes from the translation below; they are separate properties of the input.
                    viewModelViewLiveDataViewDataPlaceholderText = viewModelViewLiveDataViewData.getCountryCode();
                    viewModelViewLiveDataViewDataInputText = viewModelViewLiveDataViewData.getMsisdn();
                }

                // Without translations the hint is null; the other three values still bind.
                if (viewDataTranslationsMap != null) {
                    javaLangStringTranslationsTranslateVerificationMsisdnPhonePlaceholder = viewDataTranslationsMap.translate("verification_msisdn_phone_placeholder");
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // On the first pass these values are applied before the block below attaches the
            // watcher and listener, so the initial text is set while neither is in place.
            DefaultInputWithImage.setHint(this.inputField, javaLangStringTranslationsTranslateVerificationMsisdnPhonePlaceholder);
            DefaultInputWithImage.setInputText(this.inputField, viewModelViewLiveDataViewDataInputText);
            DefaultInputWithImage.setPlaceholderText(this.inputField, viewModelViewLiveDataViewDataPlaceholderText);
            TextViewBindingAdapter.setText(this.labelText, viewModelViewLiveDataViewDataLabelText);
        }
        // Bit 2 comes only from invalidateAll, so setViewModel and data changes do not reattach
        // these.
        if ((dirtyFlags & 0x4L) != 0) {

            DefaultInputWithImage.setTextWatcher(this.inputField, inputTextAttrChanged);
            this.inputField.setOnTextChangeListener(this.textChangeListener);
        }
    }

    public void setViewModel(@Nullable InputWithLabelViewModel ViewModel) {
        // The field is written outside the lock. Bit 1 makes the next pass fetch and register this
        // model's LiveData.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The same id 4 that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and stores nothing.
        if (4 == variableId) {
            setViewModel((InputWithLabelViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
