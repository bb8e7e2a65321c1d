/*
 * Binds the e-mail registration form to an EmailRegisterViewModel. It observes the view model's
 * e-mail view LiveData, copies each field of its current EmailRegisterViewData into the inputs,
 * titles, icons and submit button, and sends user events back. Three bits in dirtyFlags record
 * what must be refreshed: 0x1 when the observed LiveData changes, 0x2 when a new view model is set
 * and 0x4 on invalidateAll. executeBindings consumes them in one pass. Typed text goes two ways:
 * inverse listeners store it in the view data, and indexed listeners report it, with checkbox and
 * button events, to the view model.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener2.IndexedCheckedListener;
import app.listener2.IndexedClickListener;
import app.listener2.IndexedTextListener;
import emailauth.EmailRegisterViewData;
import emailauth.EmailRegisterViewModel;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.PasswordStrengthLayout;
import lv.bite.manabite.customviews.defaultinputwithimage.DefaultInputWithImage;
import input.TextChangeListener;
import app.feature.module.TranslationsMap;

public class EmailRegisterBinding extends PasswordChangeBinding implements IndexedCheckedListener.IndexedCheckedAction, IndexedTextListener.IndexedTextAction, IndexedClickListener.IndexedClickAction {

    /**
     * No layouts are included, so mapBindings relies only on binding tags and the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Views that carry no binding tag are located by resource id; here only the password strength
     * layout, which lands in slot 11 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(lv.bite.manabite.R.id.f_email_register_psl_password, 11);
    }

    /**
     * Root ConstraintLayout from slot 0; it is held in this subclass because the parent
     * constructor is not given bindings[0].
     */
    private final ConstraintLayout rootLayout;
    /**
     * Each listener below carries a source index that its callback uses to choose the view model
     * method: 1 e-mail text, 2 password text, 3 repeated password text, 4 terms checkbox, 5 submit
     * click.
     */
    private final CompoundButton.OnCheckedChangeListener checkedListener;
    private final TextChangeListener passwordTextChangeListener;
    private final View.OnClickListener clickListener;
    private final TextChangeListener repeatPasswordTextChangeListener;
    private final TextChangeListener emailTextChangeListener;

    public EmailRegisterBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 12-slot array, indices 0 to 11: slot 0 is the root, slots 1 to 10
        // are tagged views and slot 11 is found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private EmailRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot in the base binding, used as local field 0 for the
        // view data LiveData; the casts fix which array slot feeds which field, so reordering
        // views in the layout changes these indices.
        super(bindingComponent, root, 1
            , (DefaultButton) bindings[10]
            , (AppCompatCheckBox) bindings[8]
            , (DefaultInputWithImage) bindings[2]
            , (DefaultInputWithImage) bindings[6]
            , (DefaultInputWithImage) bindings[7]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (PasswordStrengthLayout) bindings[11]
            , (TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find each view, so no view keeps its binding
        // marker.
        this.submitButton.setTag(null);
        this.termsCheckBox.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.repeatPasswordInput.setTag(null);
        this.emailTitleText.setTag(null);
        this.facebookIcon.setTag(null);
        this.googleIcon.setTag(null);
        this.passwordTitleText.setTag(null);
        this.termsTitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        checkedListener = new IndexedCheckedListener(this, 4);
        passwordTextChangeListener = new IndexedTextListener(this, 2);
        clickListener = new IndexedClickListener(this, 5);
        repeatPasswordTextChangeListener = new IndexedTextListener(this, 3);
        emailTextChangeListener = new IndexedTextListener(this, 1);
        // Sets dirtyFlags to 0x4 and schedules the first executeBindings, which fills the views
        // and attaches every listener built just above.
        invalidateAll();
    }

    // Writes the edited e-mail back into the current view data
    private InverseBindingListener emailTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailInputGetText = EmailRegisterBinding.this.emailInput.getText();
            EmailRegisterViewModel viewModel = EmailRegisterBinding.this.viewModel;
            // Any link can be null (no view model, no LiveData, or no value yet); then the typed
            // text is dropped instead of stored.
            if (viewModel != null) {
                LiveData viewModelEmailViewLiveData = viewModel.getEmailViewLiveData();
                if (viewModelEmailViewLiveData != null) {
                    EmailRegisterViewData viewModelEmailViewLiveDataValue = (EmailRegisterViewData) viewModelEmailViewLiveData.getValue();
                    if (viewModelEmailViewLiveDataValue != null) {
                        viewModelEmailViewLiveDataValue.setEmail(emailInputGetText);
                    }
                }
            }
        }
    };

    // Writes the edited password back into the current view data
    private InverseBindingListener passwordTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordInputGetText = EmailRegisterBinding.this.passwordInput.getText();
            // Same null chain as the e-mail watcher; only the setter differs.
            EmailRegisterViewModel viewModel = EmailRegisterBinding.this.viewModel;
            if (viewModel != null) {
                LiveData viewModelEmailViewLiveData = viewModel.getEmailViewLiveData();
                if (viewModelEmailViewLiveData != null) {
                    EmailRegisterViewData viewModelEmailViewLiveDataValue = (EmailRegisterViewData) viewModelEmailViewLiveData.getValue();
                    if (viewModelEmailViewLiveDataValue != null) {
                        viewModelEmailViewLiveDataValue.setPassword(passwordInputGetText);
                    }
                }
            }
        }
    };

    // Writes the edited repeated password back into the current view data
    private InverseBindingListener repeatTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String repeatPasswordInputGetText = EmailRegisterBinding.this.repeatPasswordInput.getText();
            // Same null chain again, ending in setRepeatedPassword.
            EmailRegisterViewModel viewModel = EmailRegisterBinding.this.viewModel;
            if (viewModel != null) {
                LiveData viewModelEmailViewLiveData = viewModel.getEmailViewLiveData();
                if (viewModelEmailViewLiveData != null) {
                    EmailRegisterViewData viewModelEmailViewLiveDataValue = (EmailRegisterViewData) viewModelEmailViewLiveData.getValue();
                    if (viewModelEmailViewLiveDataValue != null) {
                        viewModelEmailViewLiveDataValue.setRepeatedPassword(repeatPasswordInputGetText);
                    }
                }
            }
        }
    };
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so pending 0x1 or 0x2 bits are discarded; nothing is
                // lost because 0x4 lies inside the 0x7 mask, and the 0x4 bit also makes the next
                // pass attach the listeners again.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Any set bit means some change has not yet reached the views.
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4 is the only variable id this binding accepts; for any other id nothing is stored and
        // false tells the caller the variable was not applied.
        if (4 == variableId) {
            setViewModel((EmailRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(EmailRegisterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass call getEmailViewLiveData on the new view model and move
            // the LiveData observation to it.
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 4 changed, then schedules a rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during the pass sets
        // fresh bits and triggers another pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every local starts as null or false and stays so when the view model, its LiveData or
        // the value is missing; then, for example, the submit button and e-mail field are disabled
        // and both social icons are hidden.
        EmailRegisterViewModel viewModel = this.viewModel;
        String registrationScreenSubmitText = null;
        String registrationEmailPlaceholderText = null;
        String newPasswordPlaceholderText = null;
        String repeatPasswordPlaceholderText = null;
        boolean googleLogin = false;
        boolean socialNone = false;
        String password = null;
        SpannableStringBuilder passwordTitle = null;
        String repeatedPassword = null;
        SpannableStringBuilder emailTitle = null;
        boolean formValid = false;
        boolean facebookLogin = false;
        boolean passwordStrengthAcceptable = false;
        SpannableStringBuilder termsAndConditionsTitle = null;
        String email = null;
        boolean passwordValid = false;

        // Any of the three bits leads here: a single LiveData holds every field, so any change
        // re-reads all of them.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData viewModelViewLiveData = null;
            if (viewModel != null) {
                viewModelViewLiveData = viewModel.getEmailViewLiveData();
            }
            // Registers the LiveData as local field 0 so its changes reach onFieldChange; a null
            // argument drops the earlier registration, and a different LiveData replaces it.
            updateLiveDataRegistration(0, viewModelViewLiveData);

            EmailRegisterViewData viewModelViewLiveDataValue = viewModelViewLiveData != null ? (EmailRegisterViewData) viewModelViewLiveData.getValue() : null;
            TranslationsMap viewModelViewLiveDataTexts = null;

            if (viewModelViewLiveDataValue != null) {
                googleLogin = viewModelViewLiveDataValue.isGoogleLogin();
                socialNone = viewModelViewLiveDataValue.isSocialNone();
                password = viewModelViewLiveDataValue.getPassword();
                passwordTitle = viewModelViewLiveDataValue.getPasswordTitle();
                repeatedPassword = viewModelViewLiveDataValue.getRepeatedPassword();
                emailTitle = viewModelViewLiveDataValue.getEmailTitle();
                formValid = viewModelViewLiveDataValue.isFormValid();
                viewModelViewLiveDataTexts = viewModelViewLiveDataValue.getTexts();
                facebookLogin = viewModelViewLiveDataValue.isFacebookLogin();
                passwordStrengthAcceptable = viewModelViewLiveDataValue.isPasswordStrengthAcceptable();
                termsAndConditionsTitle = viewModelViewLiveDataValue.getTermsAndConditionsTitle();
                email = viewModelViewLiveDataValue.getEmail();
                passwordValid = viewModelViewLiveDataValue.isPasswordValid();
            }

            // Hint and button texts come from translation keys; without a translations map they
            // stay null.
            if (viewModelViewLiveDataTexts != null) {
                newPasswordPlaceholderText = viewModelViewLiveDataTexts.translate("reset_password_new_password_placeholder");
                registrationScreenSubmitText = viewModelViewLiveDataTexts.translate("registration_screen_submit");
                registrationEmailPlaceholderText = viewModelViewLiveDataTexts.translate("registration_email_placeholder");
                repeatPasswordPlaceholderText = viewModelViewLiveDataTexts.translate("reset_password_repeat_password_placeholder");
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Submit is enabled only when the view data reports the whole form valid.
            this.submitButton.setEnabled(formValid);
            DefaultButton.setButtonText(this.submitButton, registrationScreenSubmitText);
            // socialNone decides both whether the e-mail field is editable and whether its title
            // is shown; facebookLogin and googleLogin separately show their icons.
            this.emailInput.setEnabled(socialNone);
            DefaultInputWithImage.setHint(this.emailInput, registrationEmailPlaceholderText);
            DefaultInputWithImage.setInputText(this.emailInput, email);
            DefaultInputWithImage.setHint(this.passwordInput, newPasswordPlaceholderText);
            DefaultInputWithImage.setInputText(this.passwordInput, password);
            // passwordStrengthAcceptable controls both the check mark on the password field and
            // whether the repeat field can be edited; the repeat field's own check mark follows
            // passwordValid.
            DefaultInputWithImage.setCheckMarkVisible(this.passwordInput, passwordStrengthAcceptable);
            this.repeatPasswordInput.setEnabled(passwordStrengthAcceptable);
            DefaultInputWithImage.setHint(this.repeatPasswordInput, repeatPasswordPlaceholderText);
            DefaultInputWithImage.setInputText(this.repeatPasswordInput, repeatedPassword);
            DefaultInputWithImage.setCheckMarkVisible(this.repeatPasswordInput, passwordValid);
            TextViewBindingAdapter.setText(this.emailTitleText, emailTitle);
            BindingAdaptersKt.setVisibleOrGone(this.emailTitleText, socialNone);
            BindingAdaptersKt.setVisibleOrGone(this.facebookIcon, facebookLogin);
            BindingAdaptersKt.setVisibleOrGone(this.googleIcon, googleLogin);
            TextViewBindingAdapter.setText(this.passwordTitleText, passwordTitle);
            TextViewBindingAdapter.setText(this.termsTitleText, termsAndConditionsTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only once, on the initial binding
            this.submitButton.setOnClickListener(this.clickListener);
            // Only the checked-change callback is installed; the attribute-change slot is null, so
            // the checkbox state is not written back into the view data.
            CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, this.checkedListener, null);
            // Each input gets two listeners: the inverse watcher stores its text in the view data
            // and the indexed text listener passes the same text to the view model.
            DefaultInputWithImage.setTextWatcher(this.emailInput, this.emailTextWatcher);
            this.emailInput.setOnTextChangeListener(this.emailTextChangeListener);
            DefaultInputWithImage.setTextWatcher(this.passwordInput, this.passwordTextWatcher);
            this.passwordInput.setOnTextChangeListener(this.passwordTextChangeListener);
            DefaultInputWithImage.setTextWatcher(this.repeatPasswordInput, this.repeatTextWatcher);
            this.repeatPasswordInput.setOnTextChangeListener(this.repeatPasswordTextChangeListener);
        }
    }
    // callback impls
    @Override
    public final void onCheckedIndexed(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // sourceId is not checked because index 4 is the only checked listener; the new checked
        // state is forwarded.
        EmailRegisterViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onTermsAndConditionsCheckedChanged(callbackArg_1);
        }
    }
    @Override
    public final void onTextIndexed(int sourceId  , java.lang.CharSequence callbackArg_0) {
        // sourceId is the index fixed in the constructor: 1 e-mail, 2 password, 3 repeated
        // password; any other id does nothing.
        switch(sourceId) {
            case 1: {
                EmailRegisterViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onEmailTextChanged(callbackArg_0);
                }
                break;
            }
            case 2: {
                EmailRegisterViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onPasswordTextChanged(callbackArg_0);
                }
                break;
            }
            case 3: {
                EmailRegisterViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onRepeatedPasswordTextChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void onClickIndexed(int sourceId  , android.view.View callbackArg_0) {
        // Only the submit button uses a click listener, so sourceId 5 needs no branch.
        EmailRegisterViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onRegisterClicked();
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view data LiveData registered in executeBindings, is observed;
        // other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onDataChanged((androidx.lifecycle.MutableLiveData<EmailRegisterViewData>) object, fieldId);
        }
        return false;
    }
    private boolean onDataChanged(androidx.lifecycle.MutableLiveData<EmailRegisterViewData> ViewModelLiveData, int fieldId) {
        // fieldId 0 is a change of the LiveData value itself: bit 0x1 is set and true makes the
        // base class schedule a rebind that re-reads every field; other field ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
            }
            return true;
        }
        return false;
    }
}
