/*
 * Binds the passphrase settings form, observing the view model's viewData LiveData in two slots to
 * fill the title, account texts, input field, loader, message and save button. User edits flow
 * back into the view data through two inverse listeners. Dirty bits divide the work: 0x1 refreshes
 * the account and title group, 0x2 the form-state group, and 0x4 (view model set) or 0x8 (full
 * rebind) both groups. 0x8 alone attaches listeners. Clicks and the back-button completion return
 * through onClickIndexed and onCompletionIndexed, which act on the view model read at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener2.IndexedClickListener;
import app.listener2.IndexedCompletionRunnable;
import app.listener.CompletionListener;
import lv.bite.manabite.R;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import app.wiring2.StatusMessage;
import app.passphrase.PassphraseViewData;
import app.passphrase.PassphraseViewModel;
import app.feature.module.TranslationsMap;

public class PassphraseSettingsBinding extends EditFormBinding implements IndexedClickListener.IndexedClickAction, IndexedCompletionRunnable.IndexedCompletionAction {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Eight views with no bindings are mapped by resource id to slots 13 to 20; slots 0 to 12 are
     * located through binding tags.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.a_passphrase_v_app_bar, 13);
        VIEWS_WITH_IDS.put(R.id.a_passphrase_iv_account, 14);
        VIEWS_WITH_IDS.put(R.id.a_passphrase_v_account_name, 15);
        VIEWS_WITH_IDS.put(R.id.imageView, 16);
        VIEWS_WITH_IDS.put(R.id.guidelineStart, 17);
        VIEWS_WITH_IDS.put(R.id.guidelineEnd, 18);
        VIEWS_WITH_IDS.put(R.id.a_passphrase_iv_pencil, 19);
        VIEWS_WITH_IDS.put(R.id.view5, 20);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Three click listeners and one completion listener, built in the constructor with indices 2,
     * 3, 4 and 1; that index is what onClickIndexed switches on.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final CompletionListener mCallback4;
    /**
     * Inverse binding for the message layout: when the layout reports a change, its current
     * StatusMessage is written into the PassphraseViewData held by the view model's LiveData, and
     * the change is dropped if the view model, LiveData or value is null.
     */
    private InverseBindingListener generalMessageCallback = new InverseBindingListener() {
        @Override
        public void onChange() {

            StatusMessage callbackArg = PassphraseSettingsBinding.this.generalMessage.getGeneralMessage();
            PassphraseViewModel vMmVm = PassphraseSettingsBinding.this.mVm;

            boolean vMmVmJavaLangObjectNull = false;


            vMmVmJavaLangObjectNull = (vMmVm) != (null);
            if (vMmVmJavaLangObjectNull) {


                LiveData<PassphraseViewData> vMmVmViewLiveData2 = null;
                vMmVmViewLiveData2 = vMmVm.getViewData();

                boolean vMmVmViewLiveData2JavaLangObjectNull = false;


                vMmVmViewLiveData2JavaLangObjectNull = (vMmVmViewLiveData2) != (null);
                if (vMmVmViewLiveData2JavaLangObjectNull) {


                    PassphraseViewData value = vMmVmViewLiveData2.getValue();

                    boolean valueJavaLangObjectNull = false;


                    valueJavaLangObjectNull = (value) != (null);
                    if (valueJavaLangObjectNull) {



                        // Changes the current PassphraseViewData in place, the same object
                        // executeBindings reads through getValue.
                        value.setGeneralMessage(callbackArg);
                    }
                }
            }
        }
    };
    /**
     * Inverse binding for the input field, installed as its text watcher: each edit copies the
     * field's text into the current PassphraseViewData through the same null-checked chain, so
     * edits made while no value exists are not stored.
     */
    private InverseBindingListener passphraseCallback = new InverseBindingListener() {
        @Override
        public void onChange() {

            java.lang.String callbackArg = TextViewBindingAdapter.getTextString(PassphraseSettingsBinding.this.inputField);
            PassphraseViewModel vMmVm = PassphraseSettingsBinding.this.mVm;

            boolean vMmVmJavaLangObjectNull = false;


            vMmVmJavaLangObjectNull = (vMmVm) != (null);
            if (vMmVmJavaLangObjectNull) {


                LiveData<PassphraseViewData> vMmVmViewLiveData2 = null;
                vMmVmViewLiveData2 = vMmVm.getViewData();

                boolean vMmVmViewLiveData2JavaLangObjectNull = false;


                vMmVmViewLiveData2JavaLangObjectNull = (vMmVmViewLiveData2) != (null);
                if (vMmVmViewLiveData2JavaLangObjectNull) {


                    PassphraseViewData value = vMmVmViewLiveData2.getValue();

                    boolean valueJavaLangObjectNull = false;


                    valueJavaLangObjectNull = (value) != (null);
                    if (valueJavaLangObjectNull) {



                        // Example: typing a, b, c calls this once per edit, with "a", then "ab",
                        // then "abc".
                        value.setPassphrase(callbackArg);
                    }
                }
            }
        }
    };
    /**
     * Bits: 0x1 slot 0 emission, 0x2 slot 1 emission, 0x4 view model set, 0x8 full rebind; the
     * initial all-ones value is replaced with 8 by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;
    public PassphraseSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 21 slots: tagged slots 0 to 12 plus the id-only slots 13 to 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, INCLUDES, VIEWS_WITH_IDS));
    }
    private PassphraseSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observable slots, 0 and 1; executeBindings registers the viewData
        // LiveData in slot 0 for the title group and in slot 1 for the form-state group.
        super(bindingComponent, root, 2
            , (lv.bite.manabite.customviews.defaultappbar.DefaultAppBar) bindings[1]
            , (lv.bite.manabite.customviews.DefaultLoader) bindings[12]
            , (lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (lv.bite.manabite.customviews.DefaultButton) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[20]
            );
        this.appBar.setTag(null);
        this.loader.setTag(null);
        this.generalMessage.setTag(null);
        this.formContainer.setTag(null);
        this.submitButton.setTag(null);
        this.inputField.setTag(null);
        this.secondIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.secondDivider.setTag(null);
        // The inner container is slot 6, distinct from formContainer in slot 0, the root; its
        // visibility follows isAbleToDisplayPassphrase.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // listeners
        mCallback1 = new IndexedClickListener(this, 2);
        // Indices 2, 3 and 4 belong to the divider, eye icon and submit button clicks; index 1
        // belongs to the app bar's back completion.
        mCallback2 = new IndexedClickListener(this, 3);
        mCallback3 = new IndexedClickListener(this, 4);
        mCallback4 = new IndexedCompletionRunnable(this, 1);
        // Sets 8, so the first pass fills both groups and attaches every listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // 8 passes all three masks, 0xd, 0xe and 0x8, so this one value triggers a
                    // full refresh plus listener attachment; earlier bits are discarded rather
                    // than kept.
                    dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Slot 0 sets 0x1 and slot 1 sets 0x2; any other slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmGeneralMessage((androidx.lifecycle.MutableLiveData<PassphraseViewData>) object, fieldId);
            case 1 :
                return onChangeVmPassphrase((androidx.lifecycle.MutableLiveData<PassphraseViewData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGeneralMessage(androidx.lifecycle.MutableLiveData<PassphraseViewData> VmGeneralMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmPassphrase(androidx.lifecycle.MutableLiveData<PassphraseViewData> VmPassphrase, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x4, which lies in both 0xd and 0xe, so a new view model rebinds both groups and
     * re-registers both slots without re-attaching listeners, since those read mVm when they fire.
     */
    public void setViewModel(PassphraseViewModel ViewModel) {
        this.mVm = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Only variable id 4, the view model, is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((PassphraseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock lets a change arriving mid-pass set new bits
        // and schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String vmViewDataBillingAccountDisplayNumber = null;
        java.lang.String vmTextsTranslatePassphraseSettingsPhrasePlaceholder = null;
        java.lang.String vmViewDataSettingsText = null;
        java.lang.String vmTextsTranslatePassphraseSettingsScreenTitle = null;
        boolean vmViewDataPasswordHidden = false;
        PassphraseViewModel vm = this.mVm;
        StatusMessage vmViewDataGeneralMessage = null;
        java.lang.String vmViewDataBillingAccountName = null;
        java.lang.String vmTextsTranslatePassphraseSettingsSaveButton = null;
        java.lang.String vmViewDataPassphrase = null;
        boolean vmViewDataAbleToDisplayPassphrase = false;
        boolean vmViewDataShowPasswordEye = false;
        boolean vmViewDataNotLoading = false;
        boolean vmViewDataLoading = false;
        LiveData<PassphraseViewData> vmViewData = null;
        PassphraseViewData vmViewDataValue = null;
        TranslationsMap vmViewDataTexts = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1 | 0x4 | 0x8. Example: a slot 1 emission alone gives 0x2, and 0x2 &
                // 0xd is 0, so this block is skipped and the title, account texts and placeholder
                // keep their previous values.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (vm != null) {
                                        // read vm.viewData
                                        vmViewData = vm.getViewData();
                                }
                        // Registers slot 0 each time this group runs; a null argument stops
                        // observing the previously registered LiveData.
                        updateLiveDataRegistration(0, vmViewData);


                        if (vmViewData != null) {
                                        // read vm.viewData.getValue()
                                        vmViewDataValue = vmViewData.getValue();
                                }


                        // With no value, the texts stay null and notLoading stays false, which
                        // hides labelText.
                        if (vmViewDataValue != null) {
                                        // read vm.viewData.getValue().billingAccountDisplayNumber
                                        vmViewDataBillingAccountDisplayNumber = vmViewDataValue.getBillingAccountDisplayNumber();
                                        // read vm.viewData.getValue().settingsText
                                        vmViewDataSettingsText = vmViewDataValue.getSettingsText();
                                        // read vm.viewData.getValue().texts
                                        vmViewDataTexts = vmViewDataValue.getTexts();
                                        // read vm.viewData.getValue().billingAccountName
                                        vmViewDataBillingAccountName = vmViewDataValue.getBillingAccountName();
                                        // read vm.viewData.getValue().notLoading
                                        vmViewDataNotLoading = vmViewDataValue.isNotLoading();
                                }


                        if (vmViewDataTexts != null) {
                                        // read vm.viewData.getValue().texts.translate("passphrase_settings_phrase_placeholder")
                                        vmTextsTranslatePassphraseSettingsPhrasePlaceholder = vmViewDataTexts.translate("passphrase_settings_phrase_placeholder");
                                        // read vm.viewData.getValue().texts.translate("passphrase_settings_screen_title")
                                        vmTextsTranslatePassphraseSettingsScreenTitle = vmViewDataTexts.translate("passphrase_settings_screen_title");
                                }
                    }
                // 0xe is 0x2 | 0x4 | 0x8; the view model and value are read again because this
                // block can run without the one above, and when both run this read replaces the
                // locals from the same LiveData.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (vm != null) {
                                        // read vm.viewData
                                        vmViewData = vm.getViewData();
                                }
                        // Registers the same viewData LiveData in slot 1, so its changes also set
                        // 0x2.
                        updateLiveDataRegistration(1, vmViewData);


                        if (vmViewData != null) {
                                        // read vm.viewData.getValue()
                                        vmViewDataValue = vmViewData.getValue();
                                }


                        // With no value, loading, the eye icon, passwordHidden and
                        // ableToDisplayPassphrase stay false, hiding their views, and the message
                        // and passphrase stay null.
                        if (vmViewDataValue != null) {
                                        // read vm.viewData.getValue().passwordHidden
                                        vmViewDataPasswordHidden = vmViewDataValue.isPasswordHidden();
                                        // read vm.viewData.getValue().generalMessage
                                        vmViewDataGeneralMessage = vmViewDataValue.getGeneralMessage();
                                        // read vm.viewData.getValue().showPasswordEye
                                        vmViewDataShowPasswordEye = vmViewDataValue.isShowPasswordEye();
                                        // read vm.viewData.getValue().loading
                                        vmViewDataLoading = vmViewDataValue.isLoading();
                                        // read vm.viewData.getValue().texts
                                        vmViewDataTexts = vmViewDataValue.getTexts();
                                        // read vm.viewData.getValue().ableToDisplayPassphrase
                                        vmViewDataAbleToDisplayPassphrase = vmViewDataValue.isAbleToDisplayPassphrase();
                                        // read vm.viewData.getValue().passphrase
                                        vmViewDataPassphrase = vmViewDataValue.getPassphrase();
                                }


                        // The save-button label is translated in this group because
                        // vmViewDataTexts is otherwise set only in the 0xd block, which may have
                        // been skipped.
                        if (vmViewDataTexts != null) {
                                        // read vm.viewData.getValue().texts.translate("passphrase_settings_save_button")
                                        vmTextsTranslatePassphraseSettingsSaveButton = vmViewDataTexts.translate("passphrase_settings_save_button");
                                }

                    }
        }
        // listeners are attached only on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once, on the full rebind; each listener reads mVm when it fires, so a view
            // model swap needs no re-attachment.
            this.appBar.setOnBackButtonClickListener(this.mCallback4);
            GeneralMessageLayout.bindGeneralMessageListener(this.generalMessage, generalMessageCallback);
            this.submitButton.setOnClickListener(this.mCallback3);
            // Only the change listener is passed; the three nulls mean no before, on or after
            // callbacks of the field's own.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, passphraseCallback);
            this.secondIcon.setOnClickListener(this.mCallback2);
            this.secondDivider.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            DefaultAppBar.setTitle(this.appBar, vmTextsTranslatePassphraseSettingsScreenTitle);
            TextViewBindingAdapter.setText(this.titleText, vmViewDataBillingAccountName);
            TextViewBindingAdapter.setText(this.subtitleText, vmViewDataBillingAccountDisplayNumber);
            TextViewBindingAdapter.setText(this.labelText, vmViewDataSettingsText);
            BindingAdaptersKt.setVisibleOrGone(this.labelText, vmViewDataNotLoading);
            // valueText takes its text here from the placeholder key, but its visibility in the
            // 0xe block from isPasswordHidden.
            TextViewBindingAdapter.setText(this.valueText, vmTextsTranslatePassphraseSettingsPhrasePlaceholder);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdaptersKt.setVisibleOrGone(this.loader, vmViewDataLoading);
            GeneralMessageLayout.bindGeneralMessage(this.generalMessage, vmViewDataGeneralMessage);
            DefaultButton.bindText(this.submitButton, vmTextsTranslatePassphraseSettingsSaveButton);
            // TextViewBindingAdapter.setText leaves the field alone when the new text equals its
            // current content, so echoing back a passphrase that came from passphraseCallback does
            // not rewrite the field.
            TextViewBindingAdapter.setText(this.inputField, vmViewDataPassphrase);
            BindingAdaptersKt.setVisibleOrGone(this.secondIcon, vmViewDataShowPasswordEye);
            BindingAdaptersKt.setVisibleOrGone(this.valueText, vmViewDataPasswordHidden);
            // The whole inner container is shown only when isAbleToDisplayPassphrase is true, and
            // hidden with no view data.
            BindingAdaptersKt.setVisibleOrGone(this.rootLayout, vmViewDataAbleToDisplayPassphrase);
        }
    }

    /**
     * sourceId picks the action: 2, the divider, calls onMireRenClicked; 3, the eye icon, calls
     * onShowPasswordButtonClicked; 4, the submit button, calls onUpdatePassphraseClicked. Other
     * ids do nothing, and each case skips its call while mVm is null.
     */
    @Override
    public final void onClickIndexed(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // vm.onMireRenClicked()
                PassphraseViewModel vmMireRenClicked = mVm;
                // vm
                PassphraseViewModel vm1 = mVm;
                // vm != null
                boolean vmJavaLangObjectNull1 = false;
                vmJavaLangObjectNull1 = (vm1) != (null);


                if (vmJavaLangObjectNull1) {




                vmMireRenClicked.onMireRenClicked();
                }
                break;
            }
            case 3: {
                // vm
                PassphraseViewModel vm2 = mVm;
                // vm.onShowPasswordButtonClicked()
                PassphraseViewModel vmShowPasswordButtonClicked = mVm;
                // vm != null
                boolean vmJavaLangObjectNull2 = false;
                vmJavaLangObjectNull2 = (vm2) != (null);


                if (vmJavaLangObjectNull2) {




                vmShowPasswordButtonClicked.onShowPasswordButtonClicked();
                }
                break;
            }
            case 4: {
                // vm
                PassphraseViewModel vm3 = mVm;
                // vm.onUpdatePassphraseClicked()
                PassphraseViewModel vmUpdatePassphraseClicked = mVm;
                // vm != null
                boolean vmJavaLangObjectNull3 = false;
                vmJavaLangObjectNull3 = (vm3) != (null);


                if (vmJavaLangObjectNull3) {




                vmUpdatePassphraseClicked.onUpdatePassphraseClicked();
                }
                break;
            }
        }
    }

    /**
     * The app bar's back listener, index 1, is the only completion source, so sourceId is not
     * examined; nothing happens while no view model is set.
     */
    @Override
    public final void onCompletionIndexed(int sourceId) {
        // vm.onBackButtonClicked()
        PassphraseViewModel vmBackButtonClicked = mVm;
        // vm
        PassphraseViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        vmJavaLangObjectNull = (vm) != (null);


        if (vmJavaLangObjectNull) {




        vmBackButtonClicked.onBackButtonClicked();
        }
    }
}
