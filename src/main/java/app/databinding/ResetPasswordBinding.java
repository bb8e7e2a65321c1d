/*
 * Connects the reset password form to a ResetPasswordViewModel through its LiveData of
 * ResetPasswordViewData. Each emission, view-model swap or invalidateAll sets a dirtyFlags bit and
 * schedules executeBindings. That pass writes into the views the translated texts, both password
 * values, the valid and enabled flags, the general message and the loading state. Edits flow back
 * on two paths: inverse binding callbacks store each input's text and the general message into the
 * current view data, and indexed text listeners report the same typing to the view model. The back
 * button and the reset button reach the view model through indexed listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.listener.CompletionListener;
import app.di.auth.ResetPasswordViewData;
import app.di.auth.ResetPasswordViewModel;
import input.TextChangeListener;
import listener.IndexedBackButtonListener;
import app.listener2.IndexedClickListener;
import app.listener2.IndexedTextListener;
import app.feature.module.TranslationsMap;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.defaultinputwithimage.DefaultInputWithImage;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import app.wiring2.StatusMessage;

public class ResetPasswordBinding extends PasswordFormBinding implements IndexedClickListener.IndexedClickAction, IndexedTextListener.IndexedTextAction, IndexedBackButtonListener.IndexedBackButtonAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * When the message layout reports a change, its message is written into the current view data
     * object in place, with no setValue. A null view model, LiveData or value drops the change.
     */
    private InverseBindingListener generalMessageCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            StatusMessage old = messageLayout.getGeneralMessage();
            ResetPasswordViewModel vm = ResetPasswordBinding.this.viewModel;
            if (vm != null) {
                LiveData<ResetPasswordViewData> ld = vm.getViewLiveData();
                if (ld != null) {
                    ResetPasswordViewData data = (ResetPasswordViewData) ld.getValue();
                    if (data != null) {
                        data.setGeneralMessage(old);
                    }
                }
            }
        }
    };
    /**
     * Copies the first input's text into the view data's password. It is registered as the first
     * input's text watcher on the listener pass.
     */
    private InverseBindingListener newPasswordCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String old = firstInput.getText();
            ResetPasswordViewModel vm = ResetPasswordBinding.this.viewModel;
            if (vm != null) {
                LiveData<ResetPasswordViewData> ld = vm.getViewLiveData();
                if (ld != null) {
                    ResetPasswordViewData data = (ResetPasswordViewData) ld.getValue();
                    if (data != null) {
                        data.setPassword(old);
                    }
                }
            }
        }
    };
    /**
     * Copies the second input's text into the view data's repeated password. It is registered as
     * the second input's text watcher.
     */
    private InverseBindingListener passwordCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String old = secondInput.getText();
            ResetPasswordViewModel vm = ResetPasswordBinding.this.viewModel;
            if (vm != null) {
                LiveData<ResetPasswordViewData> ld = vm.getViewLiveData();
                if (ld != null) {
                    ResetPasswordViewData data = (ResetPasswordViewData) ld.getValue();
                    if (data != null) {
                        data.setRepeatedPassword(old);
                    }
                }
            }
        }
    };

    // bit 1: view data changed, bit 2: view model set, bit 4: listeners not yet attached
    private long dirtyFlags = -1L;

    private final android.widget.ScrollView root;

    private final lv.bite.manabite.customviews.DefaultLoader loader;

    /**
     * Index 4, on the submit button. onClickIndexed ignores the index and calls onResetClicked.
     */
    private final android.view.View.OnClickListener resetClickListener;

    /**
     * Index 2, on the first input, routed to onPasswordTextChanged.
     */
    private final TextChangeListener newPasswordTextListener;

    /**
     * Index 1, on the app bar back button.
     */
    private final CompletionListener backButtonListener;

    /**
     * Index 3, on the second input, routed to onRepeatedPasswordTextChanged.
     */
    private final TextChangeListener repeatPasswordTextListener;

    static {
        // Found by id into slots 7 to 9 of the ten-slot array. Slots 0 to 6 come from binding
        // tags.
        sViewsWithIds.put(lv.bite.manabite.R.id.imageView, 7);
        sViewsWithIds.put(lv.bite.manabite.R.id.a_reset_password_instructions, 8);
        sViewsWithIds.put(lv.bite.manabite.R.id.a_reset_password_psl_password_strength_layout, 9);
    }

    public ResetPasswordBinding(DataBindingComponent bindingComp, View v) {
        this(bindingComp, v, ViewDataBinding.mapBindings(bindingComp, v, 10, sIncludes, sViewsWithIds));
    }

    private ResetPasswordBinding(DataBindingComponent bindingComp, View v, Object[] objs) {
        // The 1 reserves observed-field slot 0 for the view data LiveData. Slot 2 becomes the
        // first input and slot 3 the second.
        super(bindingComp, v, 1, (lv.bite.manabite.customviews.defaultappbar.DefaultAppBar) objs[1], (lv.bite.manabite.customviews.DefaultButton) objs[4], (lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout) objs[5], (lv.bite.manabite.customviews.defaultinputwithimage.DefaultInputWithImage) objs[2], (lv.bite.manabite.customviews.defaultinputwithimage.DefaultInputWithImage) objs[3], (android.widget.TextView) objs[8], (lv.bite.manabite.customviews.PasswordStrengthLayout) objs[9], (android.widget.ImageView) objs[7]);

        appBar.setTag(null);
        submitButton.setTag(null);
        messageLayout.setTag(null);
        firstInput.setTag(null);
        secondInput.setTag(null);

        root = (android.widget.ScrollView) objs[0];
        root.setTag(null);

        loader = (lv.bite.manabite.customviews.DefaultLoader) objs[6];
        loader.setTag(null);

        setRootTag(v);

        resetClickListener = new IndexedClickListener(this, 4);
        newPasswordTextListener = new IndexedTextListener(this, 2);

        backButtonListener = new IndexedBackButtonListener(this, 1);

        repeatPasswordTextListener = new IndexedTextListener(this, 3);
        // Overwrites the initial all-ones flags with 4, so the first pass both attaches listeners
        // and binds values.
        invalidateAll();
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
            // Assigning 4 drops bits 1 and 2, yet 4 alone passes the & 7 test, so all values are
            // re-read.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field.
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<ResetPasswordViewData>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<ResetPasswordViewData> observable, int i) {
        // fieldId 0 means the whole value changed. Returning true schedules a rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object var2) {
        boolean variableSet = true;
        // Id 4 is the view model variable. Any other id returns false.
        if (4 == variableId) {
            setViewModel((ResetPasswordViewModel) var2);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ResetPasswordViewModel var) {
        this.viewModel = var;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // Announces property 4 before scheduling the pass that registers the new view model's
        // LiveData.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            // Snapshotted and cleared under the lock, so a change raised while the views are set
            // produces fresh bits and another pass.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        ResetPasswordViewModel vm = this.viewModel;

        java.lang.String screenTitleText = null;
        java.lang.String newPasswordHintText = null;
        java.lang.String resetButtonText = null;
        java.lang.String secondaryPassword = null;
        boolean isResetEnabled = false;
        java.lang.String primaryPassword = null;
        boolean showInputCheckmark = false;
        StatusMessage generalMessage = null;
        ResetPasswordViewData resetData = null;
        java.lang.String repeatPasswordHintText = null;
        boolean isLoading = false;

        if ((dirtyFlagsLocal & 7) != 0) {
            LiveData<ResetPasswordViewData> vmGetViewLiveData = null;
            if (vm != null) {
                vmGetViewLiveData = vm.getViewLiveData();
            }
            // A null LiveData removes the observer on whatever was registered before, so a
            // replaced view model stops driving the form.
            updateLiveDataRegistration(0, vmGetViewLiveData);

            if (vmGetViewLiveData != null) {
                resetData = (ResetPasswordViewData) vmGetViewLiveData.getValue();
            }

            // With no view data, the views receive null strings and false flags, so the submit
            // button and the second input end up disabled.
            if (resetData != null) {
                primaryPassword = resetData.getPassword();
                generalMessage = resetData.getGeneralMessage();
                secondaryPassword = resetData.getRepeatedPassword();
                isResetEnabled = resetData.isResetEnabled();
                isLoading = resetData.isLoading();
                TranslationsMap translations = resetData.getTexts();
                showInputCheckmark = resetData.isPasswordValid();

                // Missing translations leave the title, hints and button text null, while the
                // passwords and flags still bind.
                if (translations != null) {
                    repeatPasswordHintText = translations.translate("reset_password_repeat_password_placeholder");
                    newPasswordHintText = translations.translate("reset_password_new_password_placeholder");
                    resetButtonText = translations.translate("reset_password_reset_button");
                    screenTitleText = translations.translate("reset_password_screen_title");
                }
            }
        }

        // Unlike the payment screen, listeners are attached here before the values below are
        // pushed into the views on the same pass. Bit 4 is set only by invalidateAll.
        if ((dirtyFlagsLocal & 4) != 0) {
            this.appBar.setOnBackButtonClickListener(this.backButtonListener);
            this.submitButton.setOnClickListener(this.resetClickListener);
            GeneralMessageLayout.setGeneralMessageChangedListener(this.messageLayout, this.generalMessageCallback);
            DefaultInputWithImage.setTextWatcher(this.firstInput, this.newPasswordCallback);
            this.firstInput.setOnTextChangeListener(this.newPasswordTextListener);
            DefaultInputWithImage.setTextWatcher(this.secondInput, this.passwordCallback);
            this.secondInput.setOnTextChangeListener(this.repeatPasswordTextListener);
        }

        if ((dirtyFlagsLocal & 7) != 0) {
            DefaultAppBar.setTitle(this.appBar, screenTitleText);
            this.submitButton.setEnabled(isResetEnabled);
            DefaultButton.setButtonText(this.submitButton, resetButtonText);
            GeneralMessageLayout.bindGeneralMessage(this.messageLayout, generalMessage);
            DefaultInputWithImage.setHintText(this.firstInput, newPasswordHintText);
            DefaultInputWithImage.setInputText(this.firstInput, primaryPassword);
            // isPasswordValid controls both the first input's checkmark and whether the second
            // input is enabled.
            DefaultInputWithImage.setCheckMarkVisible(this.firstInput, showInputCheckmark);
            this.secondInput.setEnabled(showInputCheckmark);
            DefaultInputWithImage.setHintText(this.secondInput, repeatPasswordHintText);
            DefaultInputWithImage.setInputText(this.secondInput, secondaryPassword);
            // isResetEnabled controls the submit button and the second input's checkmark. Example:
            // a valid password with reset not enabled gives a checkmark on the first input, an
            // enabled second input without a checkmark, and a disabled submit button.
            DefaultInputWithImage.setCheckMarkVisible(this.secondInput, isResetEnabled);
            // The loader follows isLoading, which is false when there is no view data.
            BindingAdaptersKt.setVisibleOrGone(this.loader, isLoading);
        }
    }


    @Override
    public final void onBackButtonIndexed(int index) {
        ResetPasswordViewModel vm = this.viewModel;
        // Back presses with no view model are ignored.
        if (vm != null) {
            vm.onBackButtonClicked();
        }
    }

    @Override
    public final void onTextIndexed(int index, java.lang.CharSequence s) {
        // Index 2 is the first input and index 3 the second. Other indices, and a null view model,
        // drop the text.
        switch (index) {
            case 2: {
                ResetPasswordViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onPasswordTextChanged(s);
                }
                break;
            }
            case 3: {
                ResetPasswordViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onRepeatedPasswordTextChanged(s);
                }
                break;
            }
        }
    }

    @Override
    public final void onClickIndexed(int index, View v) {
        // The index is ignored because the submit button is the only view using an
        // IndexedClickListener here.
        ResetPasswordViewModel vm = this.viewModel;
        if (vm != null) {
            vm.onResetClicked();
        }
    }
}
