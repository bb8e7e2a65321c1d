/*
 * Binds a PIN entry and success layout to a PinViewModel. The PinViewState LiveData drives the
 * four entry dots, the title, message and icon, the fingerprint, back and logout controls, the PIN
 * and success groups, and the translated success texts. Fifteen indexed click listeners route taps
 * back to the view model. The dirty bits are 0x1 for a LiveData change, 0x2 for a new view model
 * and 0x4 for invalidateAll; because the data block tests 0x7, any change re-reads the whole state
 * and rewrites every bound view. All listeners share onClickIndexed, which switches on the index
 * each listener was built with, so the index, not the field name, decides what a tap does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.feature.module.TranslationsMap;
import app.listener2.IndexedClickListener;
import app.wiring2.StatusMessage;
import pin.PinIcons;
import pin.PinState;
import pin.PinViewModel;
import pin.PinViewState;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

public class PinSuccessBinding extends IntroVideoBinding implements IndexedClickListener.IndexedClickAction {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 28 to 30 are located by view id rather than tag: 28 is cast to TextureView, and 29 and
     * 30 to ImageView. None of the three has a tag cleared or a value bound here.
     */
    private static final SparseIntArray viewsIdMap = new SparseIntArray();
    static {
        viewsIdMap.put(lv.bite.manabite.R.id.a_pin_tv_video, 28);
        viewsIdMap.put(lv.bite.manabite.R.id.imageView8, 29);
        viewsIdMap.put(lv.bite.manabite.R.id.imageView11, 30);
    }
    // views
    private final ConstraintLayout rootLayout;
    // writes the general message changed in the layout back into the view state
    private InverseBindingListener generalMessageCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Takes the message now shown in the layout; it is kept only if view model, LiveData
            // and state value are all non-null.
            StatusMessage sourceValue = generalMessage.getGeneralMessage();
            PinViewModel viewModel = PinSuccessBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                LiveData<PinViewState> viewModelPinStateLiveData = null;
                PinViewState viewModelPinStateLiveDataValue = null;
                boolean viewModelPinStateLiveDataJavaLangObjectNull = false;
                boolean viewModelPinStateLiveDataValueJavaLangObjectNull = false;

                viewModelPinStateLiveData = viewModel.getPinStateLiveData();

                viewModelPinStateLiveDataJavaLangObjectNull = (viewModelPinStateLiveData) != (null);
                if (viewModelPinStateLiveDataJavaLangObjectNull) {

                    viewModelPinStateLiveDataValue = viewModelPinStateLiveData.getValue();

                    viewModelPinStateLiveDataValueJavaLangObjectNull = (viewModelPinStateLiveDataValue) != (null);
                    if (viewModelPinStateLiveDataValueJavaLangObjectNull) {

                        // Stores the edit on the existing PinViewState object rather than posting
                        // a new value.
                        viewModelPinStateLiveDataValue.setGeneralMessage(sourceValue);
                    }
                }
            }
        }
    };
    // listeners
    private final View.OnClickListener actionClickListener;
    /**
     * Each listener is an IndexedClickListener whose constructor index selects a case in
     * onClickIndexed. For example, digitClickListener is built with 10, so a tap on it enters 8.
     */
    private final View.OnClickListener backspaceClickListener;
    private final View.OnClickListener cancelClickListener;
    private final View.OnClickListener closeClickListener;
    private final View.OnClickListener confirmClickListener;
    private final View.OnClickListener digitClickListener;
    private final View.OnClickListener finishClickListener;
    private final View.OnClickListener footerClickListener;
    private final View.OnClickListener headerClickListener;
    private final View.OnClickListener helpClickListener;
    private final View.OnClickListener keypadClickListener;
    private final View.OnClickListener loginClickListener;
    private final View.OnClickListener pinFieldClickListener;
    private final View.OnClickListener pinTitleClickListener;
    private final View.OnClickListener retryClickListener;

    public PinSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // Resolves 31 view slots, indices 0 to 30, from the inflated root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, includes, viewsIdMap));
    }
    private PinSuccessBinding(final DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // One observer slot is reserved, for the PinViewState LiveData. The order of the casts
        // must match the superclass constructor parameters one for one, since each slot is tied to
        // a specific view type.
        super(bindingComponent, root, 1

        , (GeneralMessageLayout) bindings[23]
        , (ImageView) bindings[19]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[21]
        , (TextView) bindings[20]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[3]
        , (TextureView) bindings[28]
        , (DefaultButton) bindings[26]
        , (Group) bindings[27]
        , (Group) bindings[22]
        , (ImageView) bindings[1]
        , (ImageView) bindings[30]
        , (ImageView) bindings[29]
        , (ImageView) bindings[8]
        , (TextView) bindings[25]
        , (TextView) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[24]
        );
        // Clears the lookup tags on every view that receives a binding below.
        this.generalMessage.setTag(null);
        this.fingerprintButton.setTag(null);
        this.pinDot1.setTag(null);
        this.pinDot2.setTag(null);
        this.pinDot3.setTag(null);
        this.pinDot4.setTag(null);
        this.removeButton.setTag(null);
        this.digit0.setTag(null);
        this.digit1.setTag(null);
        this.digit2.setTag(null);
        this.digit3.setTag(null);
        this.digit4.setTag(null);
        this.digit5.setTag(null);
        this.digit6.setTag(null);
        this.digit7.setTag(null);
        this.digit8.setTag(null);
        this.digit9.setTag(null);
        this.title.setTag(null);
        this.continueButton.setTag(null);
        this.successGroup.setTag(null);
        this.pinGroup.setTag(null);
        this.backButton.setTag(null);
        this.pinIcon.setTag(null);
        // The root is kept in this class and slot 0 is always the ConstraintLayout.
        this.rootLayout =  (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.successMessage.setTag(null);
        this.logoutText.setTag(null);
        this.pinMessage.setTag(null);
        this.successTitle.setTag(null);
        setRootTag(root);
        // listeners
        this.headerClickListener = new IndexedClickListener(this, 13);
        this.closeClickListener = new IndexedClickListener(this, 1);
        this.actionClickListener = new IndexedClickListener(this, 9);
        this.pinFieldClickListener = new IndexedClickListener(this, 5);
        this.backspaceClickListener = new IndexedClickListener(this, 2);
        this.loginClickListener = new IndexedClickListener(this, 14);
        this.digitClickListener = new IndexedClickListener(this, 10);
        this.keypadClickListener = new IndexedClickListener(this, 6);
        this.pinTitleClickListener = new IndexedClickListener(this, 3);
        this.confirmClickListener = new IndexedClickListener(this, 11);
        this.cancelClickListener = new IndexedClickListener(this, 7);
        this.helpClickListener = new IndexedClickListener(this, 4);
        this.retryClickListener = new IndexedClickListener(this, 12);
        this.footerClickListener = new IndexedClickListener(this, 8);
        this.finishClickListener = new IndexedClickListener(this, 15);
        // Runs last, so the 0x4 pass finds every listener already created.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but both binding blocks include it, so one pass rebinds data
                // and attaches listeners.
                this.pendingFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports true until executeBindings consumes the pending bits.
        synchronized(this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId , Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is bound; other ids return false.
        if (4 == variableId) {
                setPinViewModel((PinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setPinViewModel(PinViewModel PinViewModel) {
        // Sets 0x2, so the next pass registers slot 0 on the new view model's LiveData; with null,
        // the registration is dropped and every value falls back to its default.
        this.viewModel = PinViewModel;
        synchronized(this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onPinChanged((androidx.lifecycle.MutableLiveData<PinViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onPinChanged(androidx.lifecycle.MutableLiveData<PinViewState> ViewModelPinStateLiveData, int fieldId) {
        // A LiveData update arrives as fieldId 0 and sets 0x1; other ids do nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    this.pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long pendingFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock; a change during the update sets new bits instead of
            // being erased.
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        PinViewModel viewModel = this.viewModel;
        StatusMessage dataGeneralMessage = null;
        boolean dataHasOneDigit = false;
        boolean dataSuccessVisible = false;
        String dataTitle = null;
        boolean dataHasTwoDigits = false;
        String dataPinMessage = null;
        boolean dataHasPinMessage = false;
        boolean dataPinGroupVisible = false;
        boolean dataBackVisible = false;
        PinState.PinIcon dataPinIcon = null;
        boolean dataHasThreeDigits = false;
        boolean dataHasFourDigits = false;
        boolean dataFingerprintAvailable = false;
        boolean dataLogoutVisible = false;
        String dataTextsSuccessTitle = null;
        String dataTextsSuccessContinue = null;
        String dataTextsLogout = null;
        String dataTextsSuccessMessage = null;

        // 0x7 covers every bit, so a LiveData change, a new view model or a full invalidation all
        // re-read the whole state in one step.
        if ((pendingFlags & 0x7L) != 0) {
                    LiveData<PinViewState> viewModelPinStateLiveData = null;
                    PinViewState viewModelPinStateLiveDataValue = null;
                    TranslationsMap dataTexts = null;

                    if (viewModel != null) {
                        // read viewModel.pinStateLiveData
                        viewModelPinStateLiveData = viewModel.getPinStateLiveData();
                    }

                    // With a null view model this registers null, which detaches slot 0 from the
                    // previous LiveData.
                    updateLiveDataRegistration(0, viewModelPinStateLiveData);

                    if (viewModelPinStateLiveData != null) {
                        // read viewModel.pinStateLiveData.value
                        viewModelPinStateLiveDataValue = viewModelPinStateLiveData.getValue();
                    }

                    // Without a state value, each boolean stays false and each string and the icon
                    // stay null; those defaults are what the views receive below.
                    if (viewModelPinStateLiveDataValue != null) {
                        dataGeneralMessage = viewModelPinStateLiveDataValue.getGeneralMessage();
                        dataHasOneDigit = viewModelPinStateLiveDataValue.hasOneDigit();
                        dataSuccessVisible = viewModelPinStateLiveDataValue.isSuccessVisible();
                        dataTitle = viewModelPinStateLiveDataValue.getTitle();
                        dataTexts = viewModelPinStateLiveDataValue.getTexts();
                        dataHasTwoDigits = viewModelPinStateLiveDataValue.hasTwoDigits();
                        dataPinMessage = viewModelPinStateLiveDataValue.getPinMessage();
                        dataHasPinMessage = viewModelPinStateLiveDataValue.hasPinMessage();
                        dataPinGroupVisible = viewModelPinStateLiveDataValue.isPinGroupVisible();
                        dataBackVisible = viewModelPinStateLiveDataValue.isBackVisible();
                        dataPinIcon = viewModelPinStateLiveDataValue.getPinIcon();
                        dataHasThreeDigits = viewModelPinStateLiveDataValue.hasThreeDigits();
                        dataHasFourDigits = viewModelPinStateLiveDataValue.hasFourDigits();
                        dataFingerprintAvailable = viewModelPinStateLiveDataValue.isFingerprintAvailable();
                        dataLogoutVisible = viewModelPinStateLiveDataValue.isLogoutVisible();
                    }

                    // The four text lookups run only when the state supplies a map; otherwise
                    // those strings reach their views as null.
                    if ((dataTexts) != (null)) {
                        // read viewModel.pinStateLiveData.value.texts.get
                        dataTextsSuccessTitle = dataTexts.get("set_pin_success_title");
                        dataTextsSuccessContinue = dataTexts.get("set_pin_success_continue");
                        dataTextsLogout = dataTexts.get("unlock_pin_logout");
                        dataTextsSuccessMessage = dataTexts.get("set_pin_success_message");
                    }
        }
        // Same mask as the read, so all these views are rewritten together. Each dot gets its own
        // flag through PinIcons.setViewAlpha; for example, pinDot3 follows hasThreeDigits() alone.
        if ((pendingFlags & 0x7L) != 0) {

            GeneralMessageLayout.setGeneralMessage(this.generalMessage, dataGeneralMessage);
            BindingAdaptersKt.setVisibleOrGone(this.fingerprintButton, dataFingerprintAvailable);
            PinIcons.setViewAlpha(this.pinDot1, dataHasOneDigit);
            PinIcons.setViewAlpha(this.pinDot2, dataHasTwoDigits);
            PinIcons.setViewAlpha(this.pinDot3, dataHasThreeDigits);
            PinIcons.setViewAlpha(this.pinDot4, dataHasFourDigits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
            // The continue button's label comes from the translations, not from the state
            // directly.
            DefaultButton.setButtonText(this.continueButton, dataTextsSuccessContinue);
            BindingAdaptersKt.setVisibleOrGone(this.successGroup, dataSuccessVisible);
            BindingAdaptersKt.setVisibleOrGone(this.pinGroup, dataPinGroupVisible);
            BindingAdaptersKt.setVisibleOrGone(this.backButton, dataBackVisible);
            PinIcons.setPinIconImage(this.pinIcon, dataPinIcon);
            // The icon's visibility follows hasPinMessage(), the same flag that controls the
            // message text below, while its image comes from getPinIcon().
            BindingAdaptersKt.setVisibleOrGone(this.pinIcon, dataHasPinMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.successMessage, dataTextsSuccessMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logoutText, dataTextsLogout);
            // The logout text gets both its label and its visibility, from separate values.
            BindingAdaptersKt.setVisibleOrGone(this.logoutText, dataLogoutVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinMessage, dataPinMessage);
            BindingAdaptersKt.setVisibleOrGone(this.pinMessage, dataHasPinMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.successTitle, dataTextsSuccessTitle);
        }
        // Only on invalidateAll, so the inverse listener and all click listeners are attached
        // once. Digit taps map by index: digit0 uses headerClickListener (13), which enters 0;
        // digit1 uses pinTitleClickListener (3), which enters 1; and so on to digit9 with
        // confirmClickListener (11), which enters 9.
        if ((pendingFlags & 0x4L) != 0) {

            GeneralMessageLayout.setGeneralMessageAttrChanged(this.generalMessage, generalMessageCallback);
            // The fingerprint button reaches case 12, onFingerprintClicked; the remove button
            // reaches case 14, onRemoveClicked.
            this.fingerprintButton.setOnClickListener(this.retryClickListener);
            this.removeButton.setOnClickListener(this.loginClickListener);
            this.digit0.setOnClickListener(this.headerClickListener);
            this.digit1.setOnClickListener(this.pinTitleClickListener);
            this.digit2.setOnClickListener(this.helpClickListener);
            this.digit3.setOnClickListener(this.pinFieldClickListener);
            this.digit4.setOnClickListener(this.keypadClickListener);
            this.digit5.setOnClickListener(this.cancelClickListener);
            this.digit6.setOnClickListener(this.footerClickListener);
            this.digit7.setOnClickListener(this.actionClickListener);
            this.digit8.setOnClickListener(this.digitClickListener);
            this.digit9.setOnClickListener(this.confirmClickListener);
            // Continue reaches case 15, onContinueClicked; back reaches case 1, onBackClicked; the
            // logout text reaches case 2, onLogoutClicked.
            this.continueButton.setOnClickListener(this.finishClickListener);
            this.backButton.setOnClickListener(this.closeClickListener);
            this.logoutText.setOnClickListener(this.backspaceClickListener);
        }
    }
    // callback impls
    @Override
    public final void onClickIndexed(int sourceId , View callbackArg_0) {
        // Reads the view model field once per tap; every case null-checks it, so taps before
        // setPinViewModel do nothing.
        PinViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        // Cases 3 to 11 enter digits 1 to 9, the digit being the index minus two (index 5 enters
        // 3), and case 13 enters 0. An index outside 1 to 15 matches no case and is ignored; the
        // clicked View argument is never used.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLogoutClicked();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Index 3 enters digit 1, the first of the consecutive digit cases.
                    viewModel.onNumberEntered(1);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNumberEntered(2);
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNumberEntered(3);
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNumberEntered(4);
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNumberEntered(5);
                }
                break;
            }
            case 8: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNumberEntered(6);
                }
                break;
            }
            case 9: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNumberEntered(7);
                }
                break;
            }
            case 10: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNumberEntered(8);
                }
                break;
            }
            case 11: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Index 11 enters 9, the last consecutive digit; 0 is handled separately under
                    // index 13.
                    viewModel.onNumberEntered(9);
                }
                break;
            }
            case 12: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Index 12 does not fall in the digit range; it triggers fingerprint handling.
                    viewModel.onFingerprintClicked();
                }
                break;
            }
            case 13: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Digit 0 sits outside the 3 to 11 run and is reached only through index 13.
                    viewModel.onNumberEntered(0);
                }
                break;
            }
            case 14: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Index 14 removes input, bound to the remove button.
                    viewModel.onRemoveClicked();
                }
                break;
            }
            case 15: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Index 15 is bound to the continue button shown with the success texts.
                    viewModel.onContinueClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long pendingFlags = -1L;
}
