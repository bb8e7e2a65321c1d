/*
 * Binds two image-input fields and a label to a RegisterVerificationZenraVanViewModel, showing the
 * values, hints and title from its LiveData of RegisterVerificationZenraVanViewData. A call to
 * setViewModel, or a change in the observed LiveData, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then re-registers the LiveData in slot 0, refreshes both fields and the
 * label, and enables the second input only when the view data reports hasZenraVan. Edits return on
 * two paths: inverse watchers write each input's text into the current view data, and indexed text
 * listeners forward it to the view model. Both are attached only on the initial binding.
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
import app.registerverify.RegisterVerificationZenraVanViewData;
import app.registerverify.RegisterVerificationZenraVanViewModel;
import app.feature.module.TranslationsMap;
import app.listener2.IndexedTextListener;
import input.TextChangeListener;
import lv.bite.manabite.customviews.defaultinputwithimage.DefaultInputWithImage;

public class VerificationInputsBinding extends InputWithLabelBinding implements IndexedTextListener.IndexedTextAction {
    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;
    private final TextChangeListener contractIdChangeListener;
    private final TextChangeListener passphraseChangeListener;

    public VerificationInputsBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 sizes the bindings array: root in 0, label in 1, first input in 2 and second
        // input in 3. No views are mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VerificationInputsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count; slot 0 is filled by updateLiveDataRegistration in
        // executeBindings.
        super(bindingComponent, root, 1, (DefaultInputWithImage)bindings[2], (TextView)bindings[1], (DefaultInputWithImage)bindings[3]);
        this.mDirtyFlags = -1L;
        this.input.setTag((Object)null);
        this.labelView.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.secondInput.setTag((Object)null);
        this.setRootTag(root);
        // These ids come back as sourceId in onTextIndexed. executeBindings puts listener 1 on
        // input and listener 2 on secondInput.
        this.contractIdChangeListener = new IndexedTextListener(this, 1);
        this.passphraseChangeListener = new IndexedTextListener(this, 2);
        this.invalidateAll();
    }

    /**
     * Reached through onFieldChange for slot 0. Only fieldId 0 sets bit 0 and returns true, so the
     * next pass re-reads the view data; any other id returns false and changes nothing.
     */
    private boolean onChangeViewModelData(MutableLiveData<RegisterVerificationZenraVanViewData> viewData, int fieldId) {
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
            // Value 4 is the initial-binding bit. It alone attaches the watchers and listeners,
            // and because it falls inside mask 7 it also fills both fields and the label.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view-model LiveData, is observed; every other slot returns false.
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
        // notifyPropertyChanged. Any other id returns false.
        if (4 == variableId) {
            this.setViewModel((RegisterVerificationZenraVanViewModel)variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onTextIndexed(int sourceId, CharSequence text) {
        boolean hasViewModel = false;
        RegisterVerificationZenraVanViewModel verificationViewModel;
        switch (sourceId) {
            case 1:
                verificationViewModel = this.viewModel;
                if (verificationViewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    verificationViewModel.onPassphraseChanged(text);
                }
                break;
            case 2:
                verificationViewModel = this.viewModel;
                if (verificationViewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    verificationViewModel.onZenraVanChanged(text);
                }
        }

    }

    public void setViewModel(RegisterVerificationZenraVanViewModel registerVerificationId) {
        // Bit 2 (value 2) makes the next pass fetch the new model's LiveData and move the slot-0
        // observer onto it, releasing the old registration.
        this.viewModel = registerVerificationId;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String passphrase = null;
        // The flags are copied and cleared under the lock before the pass, so a change arriving
        // mid-pass sets fresh bits instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String contractId = null;
        String passphrasePlaceholder = null;
        SpannableStringBuilder title = null;
        TranslationsMap texts = null;
        LiveData viewLiveData = null;
        boolean hasContractId = false;
        RegisterVerificationZenraVanViewModel verificationViewModel = this.viewModel;
        RegisterVerificationZenraVanViewData viewData = null;
        String contractIdPlaceholder = null;
        // Bit 0: view data changed, bit 1: view model set, bit 2: initial binding
        long dataFlags = dirtyFlags & 7L;
        if (dataFlags != 0L) {
            if (verificationViewModel != null) {
                viewLiveData = verificationViewModel.getViewLiveData();
            }

            // A null LiveData clears slot 0, so a missing model stops triggering rebinds.
            this.updateLiveDataRegistration(0, viewLiveData);
            if (viewLiveData != null) {
                viewData = (RegisterVerificationZenraVanViewData)viewLiveData.getValue();
            }

            // If the model, LiveData or value is null, the texts and title stay null and
            // hasContractId stays false. Both inputs then get null hints and text, and the second
            // input is disabled.
            if (viewData != null) {
                contractId = viewData.getZenraVan();
                passphrase = viewData.getPassphrase();
                texts = viewData.getTexts();
                title = viewData.getTitle();
                hasContractId = viewData.hasZenraVan();
            }

            // The hints come from the translation map under two fixed keys; a null map leaves both
            // hints null.
            if (texts != null) {
                contractIdPlaceholder = texts.translate("verification_zenravan_contractid_placeholder");
                passphrasePlaceholder = texts.translate("verfication_zenravan_passphrase_placeholder");
            }
        }

        if (dataFlags != 0L) {
            DefaultInputWithImage.setHint(this.input, contractIdPlaceholder);
            DefaultInputWithImage.setInputText(this.input, contractId);
            TextViewBindingAdapter.setText(this.labelView, title);
            // The second input follows hasZenraVan on every data pass. For example, when a new
            // value reports false, the input is disabled again even if it was enabled before.
            this.secondInput.setEnabled(hasContractId);
            DefaultInputWithImage.setHint(this.secondInput, passphrasePlaceholder);
            DefaultInputWithImage.setInputText(this.secondInput, passphrase);
        }

        // Runs only on the initial binding. Later passes change values only, and the listeners
        // read this.viewModel at call time, so they follow a replaced model.
        if ((dirtyFlags & 4L) != 0L) {
            DefaultInputWithImage.setTextWatcher(this.input, this.contractIdWatcher);
            this.input.setOnTextChangeListener(this.contractIdChangeListener);
            DefaultInputWithImage.setTextWatcher(this.secondInput, this.passphraseWatcher);
            this.secondInput.setOnTextChangeListener(this.passphraseChangeListener);
        }

    }

    /**
     * Copies input's text into the current view data through setZenraVan, changing that object in
     * place rather than posting a new LiveData value. The text is dropped if the model, LiveData
     * or value is null.
     */
    private InverseBindingListener contractIdWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = VerificationInputsBinding.this.input.getText();
            RegisterVerificationZenraVanViewModel verificationViewModel = VerificationInputsBinding.this.viewModel;
            boolean absent = false;
            boolean hasViewData = false;
            boolean isPresent = verificationViewModel != null;
            if (isPresent) {
                LiveData viewLiveData = verificationViewModel.getViewLiveData();
                isPresent = viewLiveData != null;
                RegisterVerificationZenraVanViewData viewData = null;
                if (isPresent) {
                    viewData = (RegisterVerificationZenraVanViewData)viewLiveData.getValue();
                    hasViewData = viewData != null ? true : absent;
                    if (hasViewData) {
                        viewData.setZenraVan(text);
                    }
                }
            }

        }
    };
    /**
     * Does the same write-back for secondInput, storing its text through setPassphrase on the
     * current view data.
     */
    private InverseBindingListener passphraseWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = VerificationInputsBinding.this.secondInput.getText();
            RegisterVerificationZenraVanViewModel verificationViewModel = VerificationInputsBinding.this.viewModel;
            boolean absent = false;
            boolean hasViewData = false;
            boolean isPresent = verificationViewModel != null;
            if (isPresent) {
                LiveData viewLiveData = verificationViewModel.getViewLiveData();
                isPresent = viewLiveData != null;
                RegisterVerificationZenraVanViewData viewData = null;
                if (isPresent) {
                    viewData = (RegisterVerificationZenraVanViewData)viewLiveData.getValue();
                    hasViewData = viewData != null ? true : absent;
                    if (hasViewData) {
                        viewData.setPassphrase(text);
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
