/*
 * Binds the password-reset screen to a ForgotPasswordViewModel. The screen has an app bar, two
 * buttons, four text views, an email input, a general-message layout and a loader. Text and state
 * flow from the view model's LiveData value into the views in executeBindings. Two
 * InverseBindingListeners write the typed email and the message layout's current message back into
 * that same value object. Clicks, the back action and text edits go through indexed listener
 * objects that call back into this binding with a numeric id, which picks the view-model method;
 * listeners are attached only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.factory.auth.ForgotPasswordViewData;
import app.factory.auth.ForgotPasswordViewModel;
import app.listener.CompletionListener;
import input.TextChangeListener;
import app.listener2.IndexedClickListener;
import app.listener2.IndexedCompletionRunnable;
import app.listener2.IndexedTextListener;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.defaultinputwithimage.DefaultInputWithImage;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import app.wiring2.StatusMessage;
import app.feature.module.TranslationsMap;

public class ForgotPasswordBinding extends FormLayoutBinding implements IndexedClickListener.IndexedClickAction, IndexedCompletionRunnable.IndexedCompletionAction, IndexedTextListener.IndexedTextAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views 11 to 14 are found by resource id rather than by a binding tag; they take no
     * expressions, so only their references are kept.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(lv.bite.manabite.R.id.imageView, 11);
        sViewsWithIds.put(lv.bite.manabite.R.id.a_forgot_password_email_container, 12);
        sViewsWithIds.put(lv.bite.manabite.R.id.a_forgot_password_link_sent_container, 13);
        sViewsWithIds.put(lv.bite.manabite.R.id.a_forgot_password_link_sent_subtitle, 14);
    }

    private final ConstraintLayout rootLayout;

    private final DefaultLoader loader;

    private final View.OnClickListener openMailClickListener;

    private final View.OnClickListener sendLinkClickListener;

    private final CompletionListener backListener;

    private final View.OnClickListener registerClickListener;

    private final TextChangeListener textChangeListener;
    /**
     * Two-way binding for the email input: on a reported change, the input's current text is
     * stored into the current view-data value through setEmail. Each link from view model to
     * LiveData to value is null-checked, so a change arriving before any of them exists is
     * dropped.
     */
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputWithImageText = inputWithImage.getText();

            ForgotPasswordViewModel viewModel = mViewModel;

            if(viewModel != null){
                LiveData<?> observable1 = viewModel.getViewLiveData();

                if(observable1 != null){
                    ForgotPasswordViewData viewData = (ForgotPasswordViewData) observable1.getValue();

                    if(viewData != null){
                        viewData.setEmail(inputWithImageText);
                    }
                }
            }
        }
    };

    /**
     * Same pattern for the message layout: its current StatusMessage is copied into the view data
     * through setGeneralMessage, and nothing happens when the view model, LiveData or value is
     * null.
     */
    private InverseBindingListener generalMessageWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            StatusMessage generalMessageStatusMessage = messageLayout.getGeneralMessage();

            ForgotPasswordViewModel viewModel = mViewModel;

            if(viewModel != null){
                LiveData<?> observable = viewModel.getViewLiveData();

                if(observable != null){
                    ForgotPasswordViewData viewData = (ForgotPasswordViewData) observable.getValue();

                    if(viewData != null){
                        viewData.setGeneralMessage(generalMessageStatusMessage);
                    }
                }
            }
        }
    };

    // 1: view state changed, 2: view model set, 4: listeners need binding
    private long dirtyFlags = -1L;

    public ForgotPasswordBinding(DataBindingComponent _bindingComponent, View _root) {
        // Fifteen slots in all: indices 0 to 10 are tagged views, and 11 to 14 come from
        // sViewsWithIds.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 15 /* _numBindings */, sIncludes, sViewsWithIds));
    }

    private ForgotPasswordBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 1 /* _localFieldCount */
        , (DefaultAppBar) _bindings[1]
        , (DefaultButton) _bindings[8]
        , (DefaultButton) _bindings[4]
        , (TextView) _bindings[2]
        , (DefaultInputWithImage) _bindings[3]
        , (ConstraintLayout) _bindings[12]
        , (ConstraintLayout) _bindings[13]
        , (TextView) _bindings[14]
        , (TextView) _bindings[7]
        , (TextView) _bindings[6]
        , (TextView) _bindings[5]
        , (GeneralMessageLayout) _bindings[9]
        , (ImageView) _bindings[11]
        );
        this.appBar.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.titleText.setTag(null);
        this.inputWithImage.setTag(null);
        this.errorText.setTag(null);
        this.captionText.setTag(null);
        this.hintText.setTag(null);
        this.messageLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.loader = (DefaultLoader) _bindings[10];
        this.loader.setTag(null);
        setRootTag(_root);
        // listeners
        this.openMailClickListener = new IndexedClickListener(this, 5);
        // Each indexed listener forwards its id to one of the on...Indexed methods below: 5 open
        // mail, 3 send link, 4 register, 1 back, 2 text change. These ids must match the cases
        // handled there.
        this.sendLinkClickListener = new IndexedClickListener(this, 3);
        this.backListener = new IndexedCompletionRunnable(this, 1);
        this.registerClickListener = new IndexedClickListener(this, 4);
        this.textChangeListener = new IndexedTextListener(this, 2);
        // Sets the flags to 4, so the first pass both attaches the listeners and fills in the
        // data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((ForgotPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStateChanged((MutableLiveData<ForgotPasswordViewData>) object, fieldId);
        }
        return false;
    }
    private boolean onStateChanged(MutableLiveData<ForgotPasswordViewData> STATE, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps a flag raised during the update for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ForgotPasswordViewModel viewModel = mViewModel;

        TranslationsMap texts = null;
        StatusMessage generalMessage = null;
        java.lang.String email = null;
        java.lang.String translationValue1 = null;
        java.lang.String translationValue = null;
        java.lang.String translationValue2 = null;
        java.lang.String translationValue3 = null;
        java.lang.String translationValue4 = null;
        java.lang.String translationValue5 = null;
        java.lang.String translationValue6 = null;
        java.lang.String translationValue7 = null;

        boolean isLoading = false;

        // Bits 1, 2 and 4 all lead to the same full data refresh; a LiveData change alone gives
        // flags 1, and 1 & 7 = 1.
        long dirtyFlagsAnd7 = dirtyFlags & 7;

        if (dirtyFlagsAnd7 != 0) {

            LiveData<?> STATE = null;


            if (viewModel != null) {
                STATE = viewModel.getViewLiveData();
            }
            // Moves the observer at local slot 0 to the current view model's LiveData, or removes
            // it when there is none.
            updateLiveDataRegistration( /* index */ 0, /* livedata */ STATE);

            ForgotPasswordViewData viewData = STATE != null ? (ForgotPasswordViewData) STATE.getValue() : null;

            // Without view data, loading stays false, the texts and email stay null, and the
            // loader is hidden.
            if(viewData != null){
                generalMessage = viewData.getGeneralMessage();
                isLoading = viewData.getLoading();
                texts = viewData.getTexts();
                email = viewData.getEmail();
            }

            // Translations are looked up only when the view data supplies a TranslationsMap;
            // otherwise every label below is bound as null.
            if(texts != null){
                translationValue1 = texts.translate("reset_password_email_placeholder");
                translationValue = texts.translate("reset_password_heading");
                translationValue2 = texts.translate("email_login_text");
                translationValue3 = texts.translate("reset_password_screen_title");
                translationValue4 = texts.translate("reset_password_send_link_button");
                translationValue5 = texts.translate("reset_password_open_mail_button");
                translationValue6 = texts.translate("reset_password_text");
                translationValue7 = texts.translate("email_login_register_link_text");
            }

        }

        // Bit 4 is set only by invalidateAll, so setViewModel alone never re-attaches the
        // listeners. They read mViewModel when an event fires, so they already reach a newly set
        // model.
        if ((dirtyFlags & 4) != 0) {
            this.appBar.setOnBackButtonClickListener(this.backListener);
            this.primaryButton.setOnClickListener(this.openMailClickListener);
            this.secondaryButton.setOnClickListener(this.sendLinkClickListener);
            DefaultInputWithImage.setTextWatcher(this.inputWithImage, textWatcher);
            this.inputWithImage.setOnTextChangeListener(this.textChangeListener);
            this.captionText.setOnClickListener(this.registerClickListener);
            GeneralMessageLayout.setGeneralMessageListener(this.messageLayout, this.generalMessageWatcher);
        }
        if (dirtyFlagsAnd7 != 0) {

            // Label mapping: the screen title goes to the app bar and the open-mail text to the
            // primary button. The send-link text goes to the secondary button, the reset text to
            // titleText, the heading to errorText, the register link to captionText and the
            // email-login text to hintText.
            DefaultAppBar.setTitle(this.appBar, translationValue3);
            DefaultButton.setButtonText(this.primaryButton, translationValue5);
            DefaultButton.setButtonText(this.secondaryButton, translationValue4);
            TextViewBindingAdapter.setText(this.titleText, translationValue6);
            DefaultInputWithImage.setHintText(this.inputWithImage, translationValue1);
            // The email from the view data is pushed back into the input on every data pass, after
            // the hint is set.
            DefaultInputWithImage.setInputText(this.inputWithImage, email);
            TextViewBindingAdapter.setText(this.errorText, translationValue);
            TextViewBindingAdapter.setText(this.captionText, translationValue7);
            TextViewBindingAdapter.setText(this.hintText, translationValue2);
            GeneralMessageLayout.bindGeneralMessage(this.messageLayout, generalMessage);
            BindingAdaptersKt.setVisibleOrGone(this.loader, isLoading);
        }
    }

    /**
     * The callback id and the changed text are not used; the view model only gets a no-argument
     * signal that the email changed.
     */
    @Override
    public final void onTextIndexed(int _internalCallbackId,
        java.lang.CharSequence callbackArg_0) {
        ForgotPasswordViewModel viewModel = mViewModel;

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onEmailTextChanged();
        }
    }

    @Override
    public final void onClickIndexed(int _internalCallbackId, android.view.View callbackArg_0) {
        // Ids 5, 3 and 4 map to open mail, send link and register, and any other id does nothing.
        // Each case reads mViewModel at click time and skips the call if it is null.
        switch (_internalCallbackId) {
            case 5: {


                ForgotPasswordViewModel viewModel = mViewModel;

                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOpenMailClicked();
                }
                return;
            }
            case 3: {


                ForgotPasswordViewModel viewModel = mViewModel;

                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSendLinkClicked();
                }
                return;
            }
            case 4: {


                ForgotPasswordViewModel viewModel = mViewModel;

                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRegisterClicked();
                }
                return;
            }
        }
    }

    @Override
    public final void onCompletionIndexed(int _internalCallbackId) {
        // The id is not checked because only the back listener, id 1, reports completion to this
        // binding.
        ForgotPasswordViewModel viewModel = mViewModel;

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onBackButtonClicked();
        }
    }

}
