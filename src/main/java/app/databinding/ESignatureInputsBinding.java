/*
 * Binds two image-input fields and an error text view to a SignatureLoginViewModel, filling them
 * from its LiveData of SignatureViewData and sending edits back. A call to setViewModel, or a
 * change in the observed LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then reads and clears the flags, re-registers the LiveData in observer slot 0, and refreshes the
 * hints, input texts, country-code placeholder, error text and its visibility. Edits return on two
 * paths: inverse watchers write the typed text into the current SignatureViewData, and indexed
 * text listeners forward it to the view model. Both are attached only on the initial binding.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import esignature2.SignatureLoginViewModel;
import esignature2.SignatureViewData;
import app.feature.module.TranslationsMap;
import app.listener2.IndexedTextListener;
import input.TextChangeListener;
import lv.bite.manabite.customviews.defaultinputwithimage.DefaultInputWithImage;

public class ESignatureInputsBinding extends TwoInputBinding implements IndexedTextListener.IndexedTextAction {
    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;
    /**
     * Each listener carries an id that comes back as sourceId in onTextIndexed: 1 for the listener
     * put on firstInput and 2 for the one on secondInput.
     */
    private final TextChangeListener msisdnChangeListener;
    private final TextChangeListener personalCodeChangeListener;

    public ESignatureInputsBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 sizes the bindings array: root in slot 0, error view in 1, and the two
        // inputs in 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ESignatureInputsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base there is one observable slot, slot 0, which executeBindings fills
        // with the view model's LiveData.
        super(bindingComponent, root, 1, (DefaultInputWithImage)bindings[2], (DefaultInputWithImage)bindings[3], (TextView)bindings[1]);
        // The -1 is overwritten almost at once, because invalidateAll at the end of the
        // constructor sets the initial-binding bit alone.
        this.mDirtyFlags = -1L;
        this.firstInput.setTag((Object)null);
        this.secondInput.setTag((Object)null);
        this.errorView.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.msisdnChangeListener = new IndexedTextListener(this, 1);
        this.personalCodeChangeListener = new IndexedTextListener(this, 2);
        this.invalidateAll();
    }

    /**
     * Reached through onFieldChange when the LiveData in slot 0 reports a change. Only fieldId 0
     * sets bit 0 and returns true, which makes the next pass re-read the view data; any other id
     * is ignored and returns false.
     */
    private boolean onChangeViewModelData(MutableLiveData<SignatureViewData> viewData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 4 is the initial-binding bit. It is the only bit that attaches the watchers
            // and listeners, and because executeBindings masks with 7 it also fills every view.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view-model LiveData registered in executeBindings, is observed, so
        // every other slot returns false.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelData((MutableLiveData)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 4 is the view model, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, meaning this binding does not own it.
        if (4 == variableId) {
            this.setViewModel((SignatureLoginViewModel)variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onTextIndexed(int sourceId, CharSequence text) {
        boolean hasViewModel = false;
        SignatureLoginViewModel loginViewModel;
        switch (sourceId) {
            case 1:
                loginViewModel = this.viewModel;
                if (loginViewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    loginViewModel.onMsisdnTextChanged(text);
                }
                break;
            case 2:
                loginViewModel = this.viewModel;
                if (loginViewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    loginViewModel.onPersonalCodeTextChanged(text);
                }
        }

    }

    /**
     * Bit 2 (value 2) marks the model as new, so the next pass fetches its LiveData and moves the
     * slot-0 observer onto it, dropping any observer on the previous model's LiveData.
     */
    public void setViewModel(SignatureLoginViewModel esignatureLogin1) {
        this.viewModel = esignatureLogin1;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String msisdnPlaceholder = null;
        // The flags are copied and cleared under the lock before any work begins, so a change that
        // arrives during the pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String personalCodePlaceholder = null;
        String msisdn = null;
        String personalCode = null;
        String countryCode = null;
        SpannableStringBuilder title = null;
        TranslationsMap texts = null;
        LiveData viewLiveData = null;
        boolean hasTitle = false;
        SignatureLoginViewModel loginViewModel = this.viewModel;
        SignatureViewData viewData = null;
        // Bit 0: view data changed, bit 1: view model set, bit 2: initial binding
        long dataFlags = dirtyFlags & 7L;
        if (dataFlags != 0L) {
            if (loginViewModel != null) {
                viewLiveData = loginViewModel.getViewLiveData();
            }

            // Registration also runs with a null LiveData, which clears slot 0 so that a missing
            // model no longer triggers rebinds.
            this.updateLiveDataRegistration(0, viewLiveData);
            if (viewLiveData != null) {
                viewData = (SignatureViewData)viewLiveData.getValue();
            }

            // If the model, its LiveData or the current value is null, every local stays null or
            // false. The inputs then get null hints and text, and setVisibleOrGone receives false
            // for the error view.
            if (viewData != null) {
                texts = viewData.getTexts();
                title = viewData.getTitle();
                countryCode = viewData.getCountryCode();
                personalCode = viewData.getPersonalCode();
                msisdn = viewData.getMsisdn();
                hasTitle = viewData.hasTitle();
            }

            // Both hints come from the translation map under fixed keys; a null map leaves both
            // hints null.
            if (texts != null) {
                personalCodePlaceholder = texts.translate("esignature_personal_code_placeholder");
                msisdnPlaceholder = texts.translate("esignature_msisdn_placeholder");
            }
        }

        if (dataFlags != 0L) {
            DefaultInputWithImage.setHint(this.firstInput, msisdnPlaceholder);
            DefaultInputWithImage.setInputText(this.firstInput, msisdn);
            DefaultInputWithImage.setPlaceholderText(this.firstInput, countryCode);
            DefaultInputWithImage.setHint(this.secondInput, personalCodePlaceholder);
            DefaultInputWithImage.setInputText(this.secondInput, personalCode);
            TextViewBindingAdapter.setText(this.errorView, title);
            BindingAdaptersKt.setVisibleOrGone(this.errorView, hasTitle);
        }

        // Runs only on the initial binding. Later passes only refresh values, and because the
        // listeners read this.viewModel at call time, they follow a replaced model without being
        // re-attached.
        if ((dirtyFlags & 4L) != 0L) {
            DefaultInputWithImage.setTextWatcher(this.firstInput, this.msisdnWatcher);
            this.firstInput.setOnTextChangeListener(this.msisdnChangeListener);
            DefaultInputWithImage.setTextWatcher(this.secondInput, this.personalCodeWatcher);
            this.secondInput.setOnTextChangeListener(this.personalCodeChangeListener);
        }

    }

    /**
     * Copies firstInput's text into the msisdn of the SignatureViewData currently held by the
     * LiveData, changing that object in place rather than setting a new LiveData value. The text
     * is dropped if the model, LiveData or value is null.
     */
    private InverseBindingListener msisdnWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = ESignatureInputsBinding.this.firstInput.getText();
            SignatureLoginViewModel loginViewModel = ESignatureInputsBinding.this.viewModel;
            boolean absent = false;
            boolean hasViewData = false;
            boolean isPresent = loginViewModel != null;
            SignatureViewData viewData = null;
            if (isPresent) {
                LiveData viewLiveData = loginViewModel.getViewLiveData();
                isPresent = viewLiveData != null;
                if (isPresent) {
                    viewData = (SignatureViewData)viewLiveData.getValue();
                    hasViewData = viewData != null ? true : absent;
                    if (hasViewData) {
                        viewData.setMsisdn(text);
                    }
                }
            }

        }
    };
    /**
     * Does the same write-back for secondInput, storing its text as the personal code of the
     * current view data.
     */
    private InverseBindingListener personalCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = ESignatureInputsBinding.this.secondInput.getText();
            SignatureLoginViewModel loginViewModel = ESignatureInputsBinding.this.viewModel;
            boolean absent = false;
            boolean hasViewData = false;
            boolean isPresent = loginViewModel != null;
            if (isPresent) {
                LiveData viewLiveData = loginViewModel.getViewLiveData();
                isPresent = viewLiveData != null;
                SignatureViewData viewData = null;
                if (isPresent) {
                    viewData = (SignatureViewData)viewLiveData.getValue();
                    hasViewData = viewData != null ? true : absent;
                    if (hasViewData) {
                        viewData.setPersonalCode(text);
                    }
                }
            }

        }
    };

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
