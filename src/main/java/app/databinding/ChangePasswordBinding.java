/*
 * Binds the change-password screen, keeping three password inputs, an app bar, a status message
 * area, a save button and a loader in step with the ChangePasswordViewData held in the view
 * model's LiveData. executeBindings pushes that data into the views. The inverse binding listeners
 * copy each input's text, and the message layout's message, back into the current
 * ChangePasswordViewData. Text changes on the second and third inputs, the back button and the
 * save click go through indexed listeners to the view model's handlers. A bit set guarded by this
 * object's lock records what must be rebound: setViewModel, LiveData changes and invalidateAll set
 * bits, and executeBindings consumes them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.feature.module.TranslationsMap;
import app.inject.ChangePasswordViewData;
import app.inject.ChangePasswordViewModel;
import app.listener.CompletionListener;
import app.listener2.IndexedClickListener;
import app.listener2.IndexedRunnable;
import app.listener2.IndexedTextListener;
import listener.IndexedBackButtonListener;
import input.TextChangeListener;
import app.wiring2.StatusMessage;
import lv.bite.manabite.R;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.PasswordStrengthLayout;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.defaultinputwithimage.DefaultInputWithImage;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

/**
 * Implements the three indexed callback interfaces itself, so each listener created in the
 * constructor calls back into this object with its own source id.
 */
public class ChangePasswordBinding extends InputFormBinding implements IndexedTextListener.IndexedTextAction, IndexedBackButtonListener.IndexedBackButtonAction,
        IndexedClickListener.IndexedClickAction {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that carry no binding tag in the layout; they are found by resource id and stored at
     * slots 8, 9 and 10 of the array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.a_change_password_instructions, 9);
        sViewsWithIds.put(R.id.a_change_password_psl_password_strength_layout, 10);
    }
    // views
    private final ScrollView scrollView;
    private final DefaultButton saveButton;
    private final DefaultLoader loader;
    // listeners
    private final TextChangeListener newPasswordChangeListener;
    /**
     * The change, back and click listeners are created once in the constructor and attached only
     * during a full rebind.
     */
    private final TextChangeListener repeatPasswordChangeListener;
    private final CompletionListener backClickListener;
    private final View.OnClickListener saveClickListener;

    /**
     * Inverse binding for the first input: copies its text into the current view data as the
     * current password. If the view model, its LiveData or the LiveData's value is null, the text
     * is stored nowhere.
     */
    private InverseBindingListener currentPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String firstInputText = firstInput.getText();
            ChangePasswordViewModel variableViewModel = viewModel;
            if (variableViewModel != null) {
                LiveData<ChangePasswordViewData> changePasswordViewLiveData = variableViewModel.getViewLiveData();
                if (changePasswordViewLiveData != null) {
                    ChangePasswordViewData changePasswordViewData = changePasswordViewLiveData.getValue();
                    if (changePasswordViewData != null) {
                        changePasswordViewData.setCurrentPassword(firstInputText);
                    }
                }
            }
        }
    };
    /**
     * Same null-checked chain for the second input, stored as the new password.
     */
    private InverseBindingListener newPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String secondInputText = secondInput.getText();
            ChangePasswordViewModel variableViewModel = viewModel;
            if (variableViewModel != null) {
                LiveData<ChangePasswordViewData> changePasswordViewLiveData = variableViewModel.getViewLiveData();
                if (changePasswordViewLiveData != null) {
                    ChangePasswordViewData changePasswordViewData = changePasswordViewLiveData.getValue();
                    if (changePasswordViewData != null) {
                        changePasswordViewData.setPassword(secondInputText);
                    }
                }
            }
        }
    };
    /**
     * Same chain for the third input, stored as the repeated password.
     */
    private InverseBindingListener repeatPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String thirdInputText = thirdInput.getText();
            ChangePasswordViewModel variableViewModel = viewModel;
            if (variableViewModel != null) {
                LiveData<ChangePasswordViewData> changePasswordViewLiveData = variableViewModel.getViewLiveData();
                if (changePasswordViewLiveData != null) {
                    ChangePasswordViewData changePasswordViewData = changePasswordViewLiveData.getValue();
                    if (changePasswordViewData != null) {
                        changePasswordViewData.setRepeatedPassword(thirdInputText);
                    }
                }
            }
        }
    };
    /**
     * Copies the StatusMessage currently held by the message layout back into the view data, so
     * the data follows changes made on the layout side.
     */
    private InverseBindingListener generalMessageListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            StatusMessage generalMessageGetGeneralMessage = generalMessage.getGeneralMessage();
            ChangePasswordViewModel variableViewModel = viewModel;
            if (variableViewModel != null) {
                LiveData<ChangePasswordViewData> changePasswordViewLiveData = variableViewModel.getViewLiveData();
                if (changePasswordViewLiveData != null) {
                    ChangePasswordViewData changePasswordViewData = changePasswordViewLiveData.getValue();
                    if (changePasswordViewData != null) {
                        changePasswordViewData.setGeneralMessage(generalMessageGetGeneralMessage);
                    }
                }
            }
        }
    };
    // dirty flag
    private long dirtyFlags = -1;

    /**
     * Public entry point: mapBindings walks the root and returns an 11-slot array of views indexed
     * as the private constructor expects.
     */
    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
    }

    /**
     * Slot order used below: 0 is the scroll view (the root), 1 the app bar, 2 to 4 the three
     * inputs, 5 the save button, 6 the loader, 7 the message layout, and 8 to 10 the id-mapped
     * views. The 1 passed to the super constructor is the single observed field, the view-data
     * LiveData at local field id 0.
     */
    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (DefaultInputWithImage) bindings[2], (DefaultInputWithImage) bindings[3],
                (DefaultInputWithImage) bindings[4], (TextView) bindings[9], (PasswordStrengthLayout) bindings[10],
                (DefaultAppBar) bindings[1], (GeneralMessageLayout) bindings[7], (ImageView) bindings[8]);
        // The tags mapBindings used to locate these views are cleared once the views have been
        // captured.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.appBar.setTag(null);
        this.generalMessage.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.saveButton = (DefaultButton) bindings[5];
        this.saveButton.setTag(null);
        this.loader = (DefaultLoader) bindings[6];
        this.loader.setTag(null);
        // Links the root view to this binding, so the library can find the binding from the view.
        setRootTag(root);
        // listeners
        this.newPasswordChangeListener = new IndexedTextListener(this, 2);
        // Source ids 2 and 3 select the password branches in onTextIndexed. Ids 1 and 4 go to the
        // back and click handlers, which ignore the id.
        this.repeatPasswordChangeListener = new IndexedTextListener(this, 3);
        this.backClickListener = new IndexedBackButtonListener(this, 1);
        this.saveClickListener = new IndexedClickListener(this, 4);
        // Sets the full-rebind bit and schedules the first executeBindings. That first pass is
        // when the listeners get attached, and they are attached again only when invalidateAll
        // runs again.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is pending. The field starts at -1, so this reports pending
        // even before invalidateAll runs.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is bit 2, the full-rebind bit. It replaces the other bits rather than adding to
            // them; it alone makes executeBindings reattach listeners, and the mask 7 still covers
            // the value bindings.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int mFieldLevel) {
        // Local field id 0 is the view-data LiveData registered in executeBindings. Changes
        // reported for any other id are not handled and return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<ChangePasswordViewData>) object, mFieldLevel);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<ChangePasswordViewData> ViewModelData, int mFieldLevel) {
        // Only field level 0, a change of the LiveData value itself, marks bit 0 dirty. It returns
        // true so the library schedules a rebind.
        switch (mFieldLevel) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Setting the view model marks bit 1, announces variable id 4 to observers and schedules a
     * rebind. The new model's LiveData is registered on the next executeBindings.
     */
    public void setViewModel(ChangePasswordViewModel accountViewModel) {
        this.viewModel = accountViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the view model; any other id is left unset and reported with false.
        if (4 == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a change that arrives while views are
        // being updated sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ChangePasswordViewModel variableViewModel = this.viewModel;
        boolean changePasswordViewDataPasswordStrengthAcceptable = false;
        String currentPasswordPlaceholder = null;
        String changePasswordViewDataCurrentPassword;
        String changePasswordViewDataPassword;
        String changePasswordViewDataRepeatedPassword;
        boolean changePasswordViewDataLoading;
        boolean changePasswordViewDataResetEnabled;
        String saveButtonText;
        String newPasswordPlaceholder;
        String screenTitle;
        String repeatPasswordPlaceholder;
        StatusMessage changePasswordViewDataGeneralMessage;

        // bit 0: view data changed, bit 1: view model changed, bit 2: full rebind
        if ((dirtyFlags & 7) != 0) {
            // The LiveData is re-read from the current view model on every pass and then
            // registered as local field 0, replacing whatever was observed before; passing null
            // stops observation.
            LiveData<ChangePasswordViewData> changePasswordViewLiveData;
            if (variableViewModel != null) {
                changePasswordViewLiveData = variableViewModel.getViewLiveData();
            } else {
                changePasswordViewLiveData = null;
            }
            updateLiveDataRegistration(0, changePasswordViewLiveData);
            ChangePasswordViewData changePasswordViewData;
            if (changePasswordViewLiveData != null) {
                changePasswordViewData = changePasswordViewLiveData.getValue();
            } else {
                changePasswordViewData = null;
            }
            TranslationsMap changePasswordViewDataTexts;
            // A missing view model, LiveData or value yields nulls and false. The views are then
            // bound with null texts, the third input and save button are disabled, and the loader
            // is set with false.
            if (changePasswordViewData != null) {
                changePasswordViewDataCurrentPassword = changePasswordViewData.getCurrentPassword();
                changePasswordViewDataPassword = changePasswordViewData.getPassword();
                changePasswordViewDataGeneralMessage = changePasswordViewData.getGeneralMessage();
                changePasswordViewDataRepeatedPassword = changePasswordViewData.getRepeatedPassword();
                changePasswordViewDataLoading = changePasswordViewData.isLoading();
                changePasswordViewDataTexts = changePasswordViewData.getTexts();
                changePasswordViewDataPasswordStrengthAcceptable = changePasswordViewData.isStrengthAcceptable();
                changePasswordViewDataResetEnabled = changePasswordViewData.isResetEnabled();
            }
            else {
                changePasswordViewDataCurrentPassword = null;
                changePasswordViewDataPassword = null;
                changePasswordViewDataGeneralMessage = null;
                changePasswordViewDataRepeatedPassword = null;
                changePasswordViewDataTexts = null;
                changePasswordViewDataResetEnabled = false;
                changePasswordViewDataLoading = false;
                changePasswordViewDataPasswordStrengthAcceptable = false;
            }

            // Labels come from the translations map by key. Without a map, the title, button text
            // and placeholders are bound as null.
            if (changePasswordViewDataTexts != null) {
                screenTitle = changePasswordViewDataTexts.translate("change_password_screen_title");
                saveButtonText = changePasswordViewDataTexts.translate("change_password_save_button");
                newPasswordPlaceholder = changePasswordViewDataTexts.translate("change_password_new_password_placeholder");
                currentPasswordPlaceholder = changePasswordViewDataTexts.translate("change_password_current_password_placeholder");
                repeatPasswordPlaceholder = changePasswordViewDataTexts.translate("profile_settings_repeat_password");
            }
            else {
                newPasswordPlaceholder = null;
                repeatPasswordPlaceholder = null;
                screenTitle = null;
                saveButtonText = null;
            }
        }
        else {
            // Defaults for when no bit in mask 7 is set. The views are then not touched at all,
            // because the block below tests the same mask.
            newPasswordPlaceholder = null;
            repeatPasswordPlaceholder = null;
            changePasswordViewDataCurrentPassword = null;
            changePasswordViewDataPassword = null;
            changePasswordViewDataRepeatedPassword = null;
            screenTitle = null;
            changePasswordViewDataGeneralMessage = null;
            saveButtonText = null;
            changePasswordViewDataResetEnabled = false;
            changePasswordViewDataLoading = false;
        }
        if ((dirtyFlags & 7) != 0) {
            DefaultInputWithImage.setHint(this.firstInput, currentPasswordPlaceholder);
            DefaultInputWithImage.setInputText(this.firstInput, changePasswordViewDataCurrentPassword);
            DefaultInputWithImage.setHint(this.secondInput, newPasswordPlaceholder);
            DefaultInputWithImage.setInputText(this.secondInput, changePasswordViewDataPassword);
            // Password strength gates the repeat field: both the check mark on the second input
            // and the enabling of the third input follow isStrengthAcceptable.
            DefaultInputWithImage.setCheckMarkVisible(this.secondInput, changePasswordViewDataPasswordStrengthAcceptable);
            this.thirdInput.setEnabled(changePasswordViewDataPasswordStrengthAcceptable);
            DefaultInputWithImage.setHint(this.thirdInput, repeatPasswordPlaceholder);
            DefaultInputWithImage.setInputText(this.thirdInput, changePasswordViewDataRepeatedPassword);
            // isResetEnabled drives both the check mark on the third input and whether the save
            // button is enabled.
            DefaultInputWithImage.setCheckMarkVisible(this.thirdInput, changePasswordViewDataResetEnabled);
            DefaultAppBar.setTitle(this.appBar, screenTitle);
            GeneralMessageLayout.bindStatusMessage(this.generalMessage, changePasswordViewDataGeneralMessage);
            this.saveButton.setEnabled(changePasswordViewDataResetEnabled);
            DefaultButton.setButtonText(this.saveButton, saveButtonText);
            // The loader's visibility follows the view data's loading flag.
            BindingAdaptersKt.setVisibleOrGone(this.loader, changePasswordViewDataLoading);
        }
        // Listeners are attached only on a full rebind (bit 2). A view-model swap through
        // setViewModel sets only bit 1 and keeps the listeners already attached. They read the
        // viewModel field at call time, so they still reach the new model.
        if ((dirtyFlags & 4) != 0) {
            DefaultInputWithImage.setTextWatcher(this.firstInput, this.currentPasswordListener);
            DefaultInputWithImage.setTextWatcher(this.secondInput, this.newPasswordListener);
            this.secondInput.setOnTextChangeListener(this.newPasswordChangeListener);
            DefaultInputWithImage.setTextWatcher(this.thirdInput, this.repeatPasswordListener);
            this.thirdInput.setOnTextChangeListener(this.repeatPasswordChangeListener);
            this.appBar.setOnBackButtonClickListener(this.backClickListener);
            GeneralMessageLayout.setGeneralMessageListener(this.generalMessage, this.generalMessageListener);
            this.saveButton.setOnClickListener(this.saveClickListener);
        }
    }

    @Override
    public final void onTextIndexed(int sourceId, CharSequence currentPassword) {
        // Source 2 is the second input and goes to onPasswordTextChanged; source 3 is the third
        // input and goes to onRepeatedPasswordTextChanged. Other ids do nothing, and a null view
        // model drops the event.
        switch (sourceId) {
            case 2:
                ChangePasswordViewModel variableViewModel = viewModel;
                if (variableViewModel != null) {
                    variableViewModel.onPasswordTextChanged(currentPassword);
                }
                break;
            case 3:
                variableViewModel = viewModel;
                if (variableViewModel != null) {
                    variableViewModel.onRepeatedPasswordTextChanged(currentPassword);
                }
                break;
        }
    }

    @Override
    public final void onBackButtonIndexed(int sourceId) {
        ChangePasswordViewModel variableViewModel = viewModel;
        if (variableViewModel != null) {
            variableViewModel.onBackButtonClicked();
        }
    }

    @Override
    public final void onClickIndexed(int sourceId, View view) {
        ChangePasswordViewModel variableViewModel = viewModel;
        if (variableViewModel != null) {
            variableViewModel.onChangePasswordClicked();
        }
    }
}
