/*
 * Binds a form with a title and two image-input fields to an IdentificationZenraVanViewModel,
 * whose LiveData holds an IdentificationZenraVanViewData. setViewModel, a LiveData change or
 * invalidateAll sets bits in dirtyFlags and requests a rebind. executeBindings later takes those
 * bits, reads the current view data and pushes the title, hints, field texts and the second
 * field's enabled state into the views. Edits flow back by two routes: the inverse listeners copy
 * each field's text into the view data, and two IndexedTextListener handlers feed onTextIndexed,
 * which passes the text to the view model's change callbacks. Every path shares dirtyFlags,
 * guarded by synchronized(this).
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
import app.feature.module.TranslationsMap;
import app.listener2.IndexedTextListener;
import input.TextChangeListener;
import billing.IdentificationZenraVanViewData;
import billing.IdentificationZenraVanViewModel;
import lv.bite.manabite.customviews.defaultinputwithimage.DefaultInputWithImage;

@SuppressWarnings("all")
public class ContractFormBinding extends InputWithImageBinding3 implements IndexedTextListener.IndexedTextAction {

    /**
     * There are no included layouts and no id map, so mapBindings finds all four views only
     * through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextChangeListener contractIdChangeHandler;
    @NonNull
    private final TextChangeListener passphraseChangeHandler;
    /**
     * Inverse listener for the first field. It reads the field's current text and stores it with
     * setZenraVan on the current view-data value. The model, its LiveData and the value are each
     * null-checked in turn, and if any of them is null the edit is dropped without error.
     */
    private InverseBindingListener contractIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewData.contractId
            String contractIdSet = firstInput.getText();
            // localize variables for thread safety
            // viewModel
            IdentificationZenraVanViewModel viewModel = ContractFormBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.viewData
            IdentificationZenraVanViewData viewModelViewData = null;
            // viewModel.viewData != null
            boolean viewModelViewDataJavaLangObjectNull = false;
            // viewModel.viewData
            LiveData<IdentificationZenraVanViewData> viewModelViewDataBilling = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelViewDataBilling = viewModel.getViewLiveData();

                viewModelViewDataJavaLangObjectNull = (viewModelViewDataBilling) != (null);
                if (viewModelViewDataJavaLangObjectNull) {

                    viewModelViewData = viewModelViewDataBilling.getValue();

                    viewModelViewDataJavaLangObjectNull = (viewModelViewData) != (null);
                    if (viewModelViewDataJavaLangObjectNull) {

                        // The text is written into the object returned by getValue(); no new value
                        // is set on the LiveData here.
                        viewModelViewData.setZenraVan(contractIdSet);
                    }
                }
            }
        }
    };
    /**
     * Works the same way as contractIdListener, but for the second field: its text is stored with
     * setPassphrase.
     */
    private InverseBindingListener passphraseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewData.passphrase
            String passphraseSet = secondInput.getText();
            // localize variables for thread safety
            // viewModel
            IdentificationZenraVanViewModel viewModel = ContractFormBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.viewData
            IdentificationZenraVanViewData viewModelViewData = null;
            // viewModel.viewData != null
            boolean viewModelViewDataJavaLangObjectNull = false;
            // viewModel.viewData
            LiveData<IdentificationZenraVanViewData> viewModelViewDataBilling = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelViewDataBilling = viewModel.getViewLiveData();

                viewModelViewDataJavaLangObjectNull = (viewModelViewDataBilling) != (null);
                if (viewModelViewDataJavaLangObjectNull) {

                    viewModelViewData = viewModelViewDataBilling.getValue();

                    viewModelViewDataJavaLangObjectNull = (viewModelViewData) != (null);
                    if (viewModelViewDataJavaLangObjectNull) {

                        viewModelViewData.setPassphrase(passphraseSet);
                    }
                }
            }
        }
    };
    // 0x1: view data changed, 0x2: view model set, 0x4: initial binding
    private long dirtyFlags = -1;

    /**
     * mapBindings walks the root view and fills a four-slot array. As the casts in the private
     * constructor show, slot 0 is the root layout, 1 the title text, 2 the first input and 3 the
     * second input.
     */
    public ContractFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES,
                VIEWS_WITH_IDS));
    }

    private ContractFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 given to the base class reserves one observable slot, index 0. That slot is later
        // filled with the view-data LiveData by updateLiveDataRegistration and answered in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (DefaultInputWithImage) bindings[2]
                , (TextView) bindings[1]
                , (DefaultInputWithImage) bindings[3]
        );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.firstInput.setTag(null);
        this.inputText.setTag(null);
        this.secondInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        contractIdChangeHandler = new IndexedTextListener(this, 1);
        // Ids 1 and 2 match the two cases in onTextIndexed. The handler built just above with id 1
        // belongs to the contract field, and this one to the passphrase field.
        passphraseChangeHandler = new IndexedTextListener(this, 2);
        // This has to stay last in the constructor, because the rebind it requests reads every
        // view field and handler assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so only 0x4 is left pending. That is enough:
                // executeBindings re-reads all values on any of the three bits and also attaches
                // the listeners on 0x4.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1 from before the
            // constructor's invalidateAll runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view-data LiveData registered in executeBindings. It is the only
        // slot, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<IdentificationZenraVanViewData>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the view model variable
        if (4 == variableId) {
            setViewModel((IdentificationZenraVanViewModel) variable);
        }
        else {
            // Only variable id 4 is accepted. Any other id returns false, so the caller knows the
            // variable is not part of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<IdentificationZenraVanViewData> ViewModelData, int fieldId) {
        // LiveData observers report field id 0, so a change of the view-data value arrives here.
        // It sets bit 0x1 and returns true, which makes the base class ask for a rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(@Nullable IdentificationZenraVanViewModel ViewModel) {
        // The model is stored before the flag is set, so the requested rebind reads the new one. A
        // null model is allowed: the next pass then passes null texts and hints and disables the
        // second field.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Tells anything observing this binding that variable 4 changed, before the rebind is
        // requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void onTextIndexed(int targetId , @Nullable CharSequence s) {
        // Case 1 comes from the contract field handler and case 2 from the passphrase handler. Any
        // other id does nothing, and so does a null view model. The text s may be null and is
        // passed on unchanged.
        switch(targetId) {
            case 1: {
                // viewModel
                IdentificationZenraVanViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onZenraVanTextChanged(s);
                }
                break;
            }
            case 2: {
                // viewModel
                IdentificationZenraVanViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPassphraseTextChanged(s);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in a single locked step. A change that arrives while
        // the views are being updated therefore sets fresh bits and schedules another pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize fields for thread safety
        // viewModel
        IdentificationZenraVanViewModel viewModel = this.viewModel;
        // viewModel.viewData
        LiveData<IdentificationZenraVanViewData> viewModelViewData = null;
        // viewModel.viewData.contractId
        String viewModelViewDataContractId = null;
        // viewModel.viewData.contractId_placeholder
        String viewModelViewDataContractIdPlaceholder = null;
        // viewModel.viewData.title
        SpannableStringBuilder viewModelViewDataTitle = null;
        // viewModel.viewData.passphrase
        String viewModelViewDataPassphrase = null;
        // viewModel.viewData.hasContractId()
        boolean viewModelViewDataHasContractId = false;
        // viewModel.viewData.passphrase_placeholder
        String viewModelViewDataPassphrasePlaceholder = null;
        // viewModel.viewData.texts
        TranslationsMap viewModelViewDataTexts = null;
        // viewModel.viewData
        IdentificationZenraVanViewData viewModelViewData1 = null;

        // Any of the three bits triggers a full re-read. For example, 0x2 after setViewModel
        // refreshes every value but leaves the listeners alone, while 0x4 does both.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.viewData
                viewModelViewData = viewModel.getViewLiveData();
            }
            // This runs even when the model or its LiveData is null. Registering null drops the
            // observer on any LiveData bound earlier, so a replaced model stops driving this view.
            updateLiveDataRegistration(0, viewModelViewData);

            if (viewModelViewData != null) {
                // read viewModel.viewData.value
                viewModelViewData1 = viewModelViewData.getValue();
            }

            // This repeats the outer test, so it always passes here. When the value is null, every
            // read below keeps its default: null strings and false.
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelViewData1 != null) {
                    // read viewModel.viewData.contractId
                    viewModelViewDataContractId = viewModelViewData1.getZenraVan();
                    // read viewModel.viewData.passphrase
                    viewModelViewDataPassphrase = viewModelViewData1.getPassphrase();
                    // read viewModel.viewData.texts
                    viewModelViewDataTexts = viewModelViewData1.getTexts();
                    // read viewModel.viewData.title
                    viewModelViewDataTitle = viewModelViewData1.getTitle();
                    // read viewModel.viewData.hasContractId
                    viewModelViewDataHasContractId = viewModelViewData1.hasZenraVan();
                }

                if ((dirtyFlags & 0x7L) != 0) {

                        // Both hints come only from the translation map; without the map they stay
                        // null.
                        if (viewModelViewDataTexts != null) {
                            // read viewModel.viewData.contractId_placeholder
                            viewModelViewDataContractIdPlaceholder = viewModelViewDataTexts.translate("verification_zenravan_contractid_placeholder");
                            // read viewModel.viewData.passphrase_placeholder
                            viewModelViewDataPassphrasePlaceholder = viewModelViewDataTexts.translate("verfication_zenravan_passphrase_placeholder");
                        }
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            DefaultInputWithImage.setHint(this.firstInput, viewModelViewDataContractIdPlaceholder);
            DefaultInputWithImage.setInputText(this.firstInput, viewModelViewDataContractId);
            TextViewBindingAdapter.setText(this.inputText, viewModelViewDataTitle);
            // The passphrase field is enabled only when hasZenraVan() returns true, so it is
            // disabled whenever there is no view data.
            this.secondInput.setEnabled(viewModelViewDataHasContractId);
            DefaultInputWithImage.setHint(this.secondInput, viewModelViewDataPassphrasePlaceholder);
            DefaultInputWithImage.setInputText(this.secondInput, viewModelViewDataPassphrase);
        }
        // Bit 0x4 is set only by invalidateAll. The listeners are therefore attached on the first
        // pass and after a full invalidate, never on plain data changes. Because this block comes
        // after the value block, the first values are written before any listener is in place.
        if ((dirtyFlags & 0x4L) != 0) {

            DefaultInputWithImage.setTextWatcher(this.firstInput, contractIdListener);
            this.firstInput.setOnTextChangeListener(contractIdChangeHandler);
            DefaultInputWithImage.setTextWatcher(this.secondInput, passphraseListener);
            this.secondInput.setOnTextChangeListener(passphraseChangeHandler);
        }
    }
}
