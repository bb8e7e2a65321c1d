/*
 * Binds an email login form to an EmailLoginViewModel in both directions. executeBindings reads
 * the model's login LiveData and fills the two inputs with translated placeholders and the stored
 * email and password, and the text view with the translated forgot-password label. Typing flows
 * back two ways: the inverse watchers write the input text into the current view data object, and
 * the indexed text listeners pass each change to the view model's email or password handler. A
 * click on the label reaches onForgotPasswordClicked. Changes to the LiveData arrive through
 * observed slot 0, set the 0x1 flag and trigger another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import lv.bite.manabite.customviews.defaultinputwithimage.DefaultInputWithImage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.emaillogin.EmailLoginViewData;
import app.emaillogin.EmailLoginViewModel;
import app.feature.module.TranslationsMap;
import input.TextChangeListener;
import app.listener2.IndexedClickListener;
import app.listener2.IndexedTextListener;

public class EmailLoginBinding extends InputWithImageBinding2 implements IndexedTextListener.IndexedTextAction, IndexedClickListener.IndexedClickAction {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIndexMap;

    static {
        // No view is located by id, so mapBindings finds all four slots without this map.
        viewIndexMap = null;
    }

    /**
     * Text listener with source id 1, which onTextIndexed routes to onEmailTextChanged.
     */
    private final TextChangeListener emailClearListener;
    // writes the email input back into the view data
    private InverseBindingListener emailWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Reads the input's current text, then walks the view model, its LiveData and that
            // LiveData's value, stopping silently at the first null, and stores the text with
            // setEmail on the object the LiveData already holds.
            String text = firstInput.getText();
            EmailLoginViewModel viewModel = EmailLoginBinding.this.viewModel;
            if (viewModel != null) {
                LiveData viewModelViewData = viewModel.getLoginViewData();
                if (viewModelViewData != null) {
                    EmailLoginViewData viewModelViewDataGet = (EmailLoginViewData) viewModelViewData.getValue();
                    if (viewModelViewDataGet != null) {
                        viewModelViewDataGet.setEmail(text);
                    }
                }
            }
        }
    };
    /**
     * Text listener with source id 2, which onTextIndexed routes to onPasswordTextChanged.
     */
    private final TextChangeListener passwordClearListener;
    // writes the password input back into the view data
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Same null-checked walk as the email watcher, but the text is stored with
            // setPassword.
            String text = secondInput.getText();
            EmailLoginViewModel viewModel = EmailLoginBinding.this.viewModel;
            if (viewModel != null) {
                LiveData viewModelViewData = viewModel.getLoginViewData();
                if (viewModelViewData != null) {
                    EmailLoginViewData viewModelViewDataGet = (EmailLoginViewData) viewModelViewData.getValue();
                    if (viewModelViewDataGet != null) {
                        viewModelViewDataGet.setPassword(text);
                    }
                }
            }
        }
    };
    /**
     * Click listener with source id 3, attached to the text view that shows the forgot-password
     * label.
     */
    private final View.OnClickListener forgotPasswordListener;

    // 0x1: view data changed, 0x2: view model set, 0x4: initial binding
    private long dirtyFlags = -1;
    /**
     * The root (slot 0) is not a superclass field, so this class keeps it to reset its tag.
     */
    private final ConstraintLayout rootLayout;

    // judge from whether any dirty flags are set.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public EmailLoginBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: 0 for the root and 1 to 3 for the email input, the password input and the
        // label.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewIndexMap));
    }


    private EmailLoginBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed-field slot is reserved, for the login LiveData.
        super(bindingComponent, view, 1,
                (DefaultInputWithImage) bindings[1], (DefaultInputWithImage) bindings[2], (TextView) bindings[3]);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.errorText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // The listeners are created once and reused; ids 1 to 3 are the values onTextIndexed and
        // onClickIndexed receive.
        this.emailClearListener = new IndexedTextListener(this, 1);
        this.forgotPasswordListener = new IndexedClickListener(this, 3);
        this.passwordClearListener = new IndexedTextListener(this, 2);
        // Sets only 0x4, so the first pass binds values and also attaches the watchers and
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 4 is handled, cast to EmailLoginViewModel; any other id returns false.
        if (4 == variableId) {
            setViewModel((EmailLoginViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(EmailLoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 only ever holds the login LiveData, so the unchecked cast matches what
                // was registered.
                return onViewModelChanged((androidx.lifecycle.MutableLiveData<EmailLoginViewData>) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(androidx.lifecycle.MutableLiveData<EmailLoginViewData> viewModel, int fieldId) {
        // Only field id 0 marks the binding dirty and asks the base class for a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Flags are swapped out under the lock, so a change during this pass schedules another
        // pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // If the view model, its LiveData or its value is null, every string stays null and is
        // passed as null to both inputs and the label.
        EmailLoginViewModel viewModel = this.viewModel;
        String viewModelViewDataPassword = null;
        String viewModelViewDataTextsTranslateEmailLoginForgotPassword = null;
        TranslationsMap viewModelViewDataTexts = null;
        String viewModelViewDataTextsTranslateEmailLoginEmailPlaceholder = null;
        String viewModelViewDataTextsTranslateEmailLoginPasswordPlaceholder = null;
        String viewModelViewDataEmail = null;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData viewModelViewData2 = viewModel != null ? viewModel.getLoginViewData() : null;
            // Registering on every flagged pass moves the observation to the LiveData of a newly
            // set view model.
            updateLiveDataRegistration(0, viewModelViewData2);

            EmailLoginViewData viewModelViewData = viewModelViewData2 != null ? (EmailLoginViewData) viewModelViewData2.getValue() : null;

            if (viewModelViewData != null) {
                viewModelViewDataPassword = viewModelViewData.getPassword();
                viewModelViewDataTexts = viewModelViewData.getTexts();
                viewModelViewDataEmail = viewModelViewData.getEmail();
            }

            // The three keys are translated only when a translations map exists.
            if (viewModelViewDataTexts != null) {
                viewModelViewDataTextsTranslateEmailLoginForgotPassword = viewModelViewDataTexts.translate("email_login_forgot_password");
                viewModelViewDataTextsTranslateEmailLoginPasswordPlaceholder = viewModelViewDataTexts.translate("email_login_password_placeholder");
                viewModelViewDataTextsTranslateEmailLoginEmailPlaceholder = viewModelViewDataTexts.translate("email_login_email_placeholder");
            }
        }


        // Any of the three flags rewrites both inputs' text from the view data, so a new LiveData
        // value replaces what the user sees with the stored email and password.
        if ((dirtyFlags & 0x7L) != 0) {
            DefaultInputWithImage.setPlaceholder(this.firstInput, viewModelViewDataTextsTranslateEmailLoginEmailPlaceholder);
            DefaultInputWithImage.setInputText(this.firstInput, viewModelViewDataEmail);
            DefaultInputWithImage.setPlaceholder(this.secondInput, viewModelViewDataTextsTranslateEmailLoginPasswordPlaceholder);
            DefaultInputWithImage.setInputText(this.secondInput, viewModelViewDataPassword);
            TextViewBindingAdapter.setText(this.errorText, viewModelViewDataTextsTranslateEmailLoginForgotPassword);
        }
        // Attached only on the 0x4 pass. Each input gets both an inverse watcher that updates the
        // view data and a text listener that notifies the view model.
        if ((dirtyFlags & 0x4L) != 0) {
            DefaultInputWithImage.setTextInverseListener(this.firstInput, emailWatcher);
            this.firstInput.setOnTextChangeListener(emailClearListener);
            DefaultInputWithImage.setTextInverseListener(this.secondInput, passwordWatcher);
            this.secondInput.setOnTextChangeListener(passwordClearListener);
            this.errorText.setOnClickListener(forgotPasswordListener);
        }
    }

    @Override
    public final void onClickIndexed(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        EmailLoginViewModel viewModel = this.viewModel;

        // Only the id 3 listener calls this method, so sourceId is not checked; with no view model
        // set the click does nothing.
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.onForgotPasswordClicked();
        }
    }

    @Override
    public final void onTextIndexed(int sourceId, CharSequence callbackArg_0) {
        // localize variables for thread safety
        EmailLoginViewModel viewModel = this.viewModel;

        boolean viewModelNotNull = false;
        // The source id tells which input changed: 1 is email and 2 is password. Any other id is
        // ignored, as is any change while no view model is set.
        switch (sourceId) {
            case 1:
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onEmailTextChanged(callbackArg_0);
                }
                break;
            case 2:
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onPasswordTextChanged(callbackArg_0);
                }
                break;
        }
    }
}
