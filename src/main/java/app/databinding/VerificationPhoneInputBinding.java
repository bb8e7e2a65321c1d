/*
 * Binds a phone-number input and its label to an IdentificationMsisdnViewModel. The pass reads the
 * model's view-data LiveData, observed in slot 0, and sets the field's hint from a translation,
 * its text from the msisdn, its placeholder from the country code, and the label from a spannable
 * title. Typed text flows back two ways: an inverse callback stores it with setMsisdn on the
 * current value, and a text-change listener passes it to onMsisdnTextChanged. Both are attached
 * only when a full invalidation runs.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import input.TextChangeListener;
import app.listener2.IndexedTextListener;
import app.wiring.IdentificationMsisdnViewData;
import app.wiring.IdentificationMsisdnViewModel;
import lv.bite.manabite.customviews.defaultinputwithimage.DefaultInputWithImage;

public class VerificationPhoneInputBinding extends InputWithImageBinding implements IndexedTextListener.IndexedTextAction {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null: all three slots are found by binding tags.
     */
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout constraintRoot;
    // listeners
    @Nullable
    private final TextChangeListener textChangeListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the field's text in the current value in place; with no setValue the LiveData
            // does not emit, so this write alone causes no rebind.
            String inputText = inputField.getText();
            // Any missing link (no model, no LiveData, no value) drops the typed text.
            if ((viewModel != null) ? true : false) {
                LiveData<IdentificationMsisdnViewData> data = viewModel.getViewLiveData();
                if ((data != null) ? true : false) {
                    IdentificationMsisdnViewData state = data.getValue();
                    if ((state == null) ? false : true) {
                        state.setMsisdn(inputText);
                    }
                }
            }
        }
    };
    // State
    private long dirtyFlags = -1;

    public VerificationPhoneInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, label at 1, input at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private VerificationPhoneInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used for the view-data LiveData.
        super(bindingComponent, root, 1
                , (DefaultInputWithImage) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.inputField.setTag(null);
        this.labelText.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // listeners
        textChangeListener = new IndexedTextListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public final void onTextIndexed(int flag, CharSequence value) {
        IdentificationMsisdnViewModel viewModel1 = viewModel;
        if ((viewModel1 != null) ? true : false) {
            viewModel1.onMsisdnTextChanged(value);
        }
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 means the LiveData emitted, 0x2 means setViewModel ran, 0x4 means a full
        // invalidation. For example, an emission gives 1: 1 & 7 updates the field and label, while
        // 1 & 4 is 0, so neither listener is attached again.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String viewModelLiveDataInputText = null;
        SpannableStringBuilder viewModelLiveDataLabelSpan = null;
        String viewModelLiveDataPlaceholderText = null;
        String stringsTranslate = null;
        IdentificationMsisdnViewModel viewModel1 = this.viewModel;

        if ((dirtyFlags & 7L) != 0L) {
            LiveData<IdentificationMsisdnViewData> viewModelLiveData = null;
            if ((viewModel1 != null)) {
                viewModelLiveData = viewModel1.getViewLiveData();
            }
            // Keeps slot 0 on the current model's LiveData; with no model, null drops the old
            // registration.
            updateLiveDataRegistration(0, viewModelLiveData);

            IdentificationMsisdnViewData viewModelLiveDataValue = null;
            if (viewModelLiveData != null) {
                viewModelLiveDataValue = viewModelLiveData.getValue();
            }
            app.feature.module.TranslationsMap viewModelLiveDataValueStrings = null;
            // With no value the hint, text, placeholder and label are all set to null.
            if (viewModelLiveDataValue != null) {
                viewModelLiveDataInputText = viewModelLiveDataValue.getMsisdn();
                viewModelLiveDataLabelSpan = viewModelLiveDataValue.getMsisdnTitle();
                // The country code fills the placeholder, which is set apart from the translated
                // hint.
                viewModelLiveDataPlaceholderText = viewModelLiveDataValue.getCountryCode();
                viewModelLiveDataValueStrings = viewModelLiveDataValue.getTexts();
            }
            if (viewModelLiveDataValueStrings != null) {
                // The hint stays null when the value has no texts map.
                stringsTranslate = viewModelLiveDataValueStrings.translate("verification_msisdn_phone_placeholder");
            }
        }
        if ((dirtyFlags & 7L) != 0L) {
            DefaultInputWithImage.setHintText(this.inputField, stringsTranslate);
            // The input text is pushed before the watcher and the listener are attached below, so
            // on the first pass the field is filled before either is attached.
            DefaultInputWithImage.setInputText(this.inputField, viewModelLiveDataInputText);
            DefaultInputWithImage.setPlaceholderText(this.inputField, viewModelLiveDataPlaceholderText);
            TextViewBindingAdapter.setText(this.labelText, viewModelLiveDataLabelSpan);
        }
        if ((dirtyFlags & 4L) != 0L) {
            // Attached only on a full invalidation; both read viewModel when they fire, so a later
            // setViewModel needs no new attachment.
            DefaultInputWithImage.setTextWatcher(this.inputField, inputTextCallback);
            this.inputField.setOnTextChangeListener(this.textChangeListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4, which passes both masks, so one pass fills the views and attaches the
            // listeners.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the only observed field; other slots request no rebind.
                return onChangeData((MutableLiveData<IdentificationMsisdnViewData>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeData(MutableLiveData<IdentificationMsisdnViewData> viewModelLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // An emission sets bit 1 and returns true to request a rebind.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted and routed to setViewModel; other ids return false.
        if (4 == variableId) {
            setViewModel((IdentificationMsisdnViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable IdentificationMsisdnViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next pass fetch and observe the new model's LiveData.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
