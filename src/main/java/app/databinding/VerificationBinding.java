/*
 * Binds a code verification screen to a CodeValidationViewModel. executeBindings reads the
 * CodeVerificationState from codeVerificationViewLiveData and pushes the screen title, loader
 * visibility, general message and three texts into the views. User input goes back through three
 * indexed listeners whose callbacks in this class call onCodeEntered, onResendClicked and
 * onBackButtonClicked on the current view model. An inverse listener also writes the general
 * message layout's message into the current state. Listeners are installed once on the initial
 * pass, and state and model changes arrive as dirty bits.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.Callback;
import app.di.core.CodeValidationViewModel;
import app.di.core.CodeVerificationState;
import app.feature.module.TranslationsMap;
import app.listener.CompletionListener;
import app.listener2.IndexedBackClickListener;
import app.listener2.IndexedClickListener;
import app.listener2.IndexedStringListener;
import app.wiring2.StatusMessage;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.codeview.CodeView;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class VerificationBinding extends CodeEntryBinding implements IndexedStringListener.IndexedStringAction, IndexedClickListener.IndexedClickAction, IndexedBackClickListener.IndexedBackClickAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view is found by id at slot 8 rather than by tag, which is why the constructor
        // clears no tag for it.
        sViewsWithIds.put(lv.bite.manabite.R.id.imageView, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    private final CompletionListener backButtonListener;
    /**
     * A Callback wrapping this binding with id 2, set on the code view so that entered codes reach
     * onStringIndexed.
     */
    private final Callback codeEnteredListener;
    /**
     * A click listener with id 3, installed on titleText, so taps on that text reach
     * onClickIndexed and then onResendClicked.
     */
    private final View.OnClickListener clickListener;
    // Writes the message currently held by the layout back into the verification state
    private InverseBindingListener generalMessageCallback = new InverseBindingListener(){
        // Walks viewModel, codeVerificationViewLiveData and its value; any null drops the message.
        // The state object is changed in place, without a new LiveData value.
        @Override public void onChange(){
            StatusMessage callbackArg_0 = VerificationBinding.this.generalMessage.getGeneralMessage();
            // viewModel != null
            boolean viewModelJavaLangObjectNull3 = false;
            // viewModel
            CodeValidationViewModel viewModel = VerificationBinding.this.viewModel;
            // viewModel.codeVerificationViewLiveData != null
            boolean viewModelCodeVerificationViewLiveData2JavaLangObjectNull1 = false;
            // viewModel.codeVerificationViewLiveData.getValue() != null
            boolean viewModelCodeVerificationViewLiveData2ValueJavaLangObjectNull5 = false;
            // viewModel.codeVerificationViewLiveData
            LiveData viewModelCodeVerificationViewLiveData22 = null;
            // viewModel.codeVerificationViewLiveData.getValue()
            CodeVerificationState viewModelCodeVerificationViewLiveData2Value = null;

            viewModelJavaLangObjectNull3 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull3) {

                viewModelCodeVerificationViewLiveData22 = viewModel.getCodeVerificationViewLiveData();

                viewModelCodeVerificationViewLiveData2JavaLangObjectNull1 = (viewModelCodeVerificationViewLiveData22) != (null);
                if (viewModelCodeVerificationViewLiveData2JavaLangObjectNull1) {

                    viewModelCodeVerificationViewLiveData2Value = (CodeVerificationState) viewModelCodeVerificationViewLiveData22.getValue();

                    viewModelCodeVerificationViewLiveData2ValueJavaLangObjectNull5 = (viewModelCodeVerificationViewLiveData2Value) != (null);
                    if (viewModelCodeVerificationViewLiveData2ValueJavaLangObjectNull5) {

                        viewModelCodeVerificationViewLiveData2Value.setGeneralMessage(callbackArg_0);
                    }
                }
            }
        }
    };

    public VerificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots: the root at 0, seven tagged views at 1 to 7, and the
        // id-matched image view at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses 1 observable slot, id 0, for codeVerificationViewLiveData.
        super(bindingComponent, root, 1
            , (DefaultAppBar) bindings[1]
            , (DefaultLoader) bindings[6]
            , (GeneralMessageLayout) bindings[7]
            , (CodeView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[8]
            , (TextView) bindings[4]
            );
        // Tagged views have their binding tags cleared once matched; the image view at slot 8 is
        // left as it is.
        this.appBar.setTag(null);
        this.loader.setTag(null);
        this.generalMessage.setTag(null);
        this.codeView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        // listeners
        codeEnteredListener = new IndexedStringListener(this, 2);
        clickListener = new IndexedClickListener(this, 3);
        backButtonListener = new IndexedBackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough for a full refresh, because mask 0x7 contains it and the
                // listener block tests 0x4 directly.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is handled, through setViewModel; other ids return false.
        if (4 == variableId) {
            setViewModel((CodeValidationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CodeValidationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies within mask 0x7, so the next pass re-reads the LiveData and refreshes every
            // view, but the listener block (0x4) does not run again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveData((androidx.lifecycle.MutableLiveData<CodeVerificationState>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeViewModelLiveData(androidx.lifecycle.MutableLiveData<CodeVerificationState> ViewModelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A new state value sets 0x1, which mask 0x7 picks up to refresh the views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    // Listener Stub Implementations
    @Override
    public final void onStringIndexed(int a_0, String code) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CodeValidationViewModel viewModel = VerificationBinding.this.viewModel;

        // Entered codes are dropped while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onCodeEntered(code);
        }
    }
    @Override
    public final void onClickIndexed(int a_0, View verificationCodeResend) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CodeValidationViewModel viewModel = VerificationBinding.this.viewModel;

        // The clicked view and the index are unused; only the view model's resend handler is
        // called.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onResendClicked();
        }
    }
    @Override
    public final void onBackClickIndexed(int a_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CodeValidationViewModel viewModel = VerificationBinding.this.viewModel;

        // A back press does nothing while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onBackButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.codeVerificationViewLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means bits set mid-pass start another pass
            // instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.codeVerificationViewLiveData.value.title
        SpannableStringBuilder viewModelCodeVerificationViewLiveData2ValueTitle = null;
        // viewModel.codeVerificationViewLiveData
        LiveData viewModelCodeVerificationViewLiveData2 = null;
        // viewModel
        CodeValidationViewModel viewModel = this.viewModel;
        // viewModel.codeVerificationViewLiveData.value
        CodeVerificationState viewModelCodeVerificationViewLiveData2Value = null;
        // viewModel.codeVerificationViewLiveData.value.generalMessage
        StatusMessage viewModelCodeVerificationViewLiveData2ValueBaseStatus = null;
        // viewModel.codeVerificationViewLiveData.value.isLoading
        boolean viewModelCodeVerificationViewLiveData2ValueIsLoading = false;
        // viewModel.codeVerificationViewLiveData.value.resendText
        SpannableStringBuilder viewModelCodeVerificationViewLiveData2ValueResendText = null;
        // viewModel.codeVerificationViewLiveData.value.texts.translate("verification_msisdn_did_not_receive_code_text")
        String viewModelCodeVerificationViewLiveData2ValueTextsTranslateVerificationMsisdnDidNotReceiveCodeText = null;
        // viewModel.codeVerificationViewLiveData.value.texts.translate("verification_screen_title")
        String viewModelCodeVerificationViewLiveData2ValueTextsTranslateVerificationScreenTitle = null;
        // viewModel.codeVerificationViewLiveData.value.texts
        TranslationsMap viewModelCodeVerificationViewLiveData2ValueTexts = null;


        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.codeVerificationViewLiveData
                viewModelCodeVerificationViewLiveData2 = viewModel.getCodeVerificationViewLiveData();
            }

            // Slot 0 now observes the current model's LiveData; a null model passes null and ends
            // the earlier observation.
            updateLiveDataRegistration(0, viewModelCodeVerificationViewLiveData2);

            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCodeVerificationViewLiveData2 != null) {
                    // read viewModel.codeVerificationViewLiveData.value
                    viewModelCodeVerificationViewLiveData2Value = (CodeVerificationState) viewModelCodeVerificationViewLiveData2.getValue();
                }

                // Without a state, the title, message, resend text and translations stay null and
                // loading stays false, and these defaults are what the views get.
                if (viewModelCodeVerificationViewLiveData2Value != null) {
                    // read viewModel.codeVerificationViewLiveData.value.title
                    viewModelCodeVerificationViewLiveData2ValueTitle = viewModelCodeVerificationViewLiveData2Value.getTitle();
                    // read viewModel.codeVerificationViewLiveData.value.generalMessage
                    viewModelCodeVerificationViewLiveData2ValueBaseStatus = viewModelCodeVerificationViewLiveData2Value.getGeneralMessage();
                    // read viewModel.codeVerificationViewLiveData.value.isLoading
                    viewModelCodeVerificationViewLiveData2ValueIsLoading = viewModelCodeVerificationViewLiveData2Value.getLoading();
                    // read viewModel.codeVerificationViewLiveData.value.texts
                    viewModelCodeVerificationViewLiveData2ValueTexts = viewModelCodeVerificationViewLiveData2Value.getTexts();
                    // read viewModel.codeVerificationViewLiveData.value.resendText
                    viewModelCodeVerificationViewLiveData2ValueResendText = viewModelCodeVerificationViewLiveData2Value.getResendText();
                }
            }

            if((dirtyFlags & 0x7L) != 0) {
                // Both translations depend on texts, so with no texts the app bar title and
                // errorText receive null.
                if(viewModelCodeVerificationViewLiveData2ValueTexts != null) {
                    // read viewModel.codeVerificationViewLiveData.value.texts.translate("verification_msisdn_did_not_receive_code_text")
                    viewModelCodeVerificationViewLiveData2ValueTextsTranslateVerificationMsisdnDidNotReceiveCodeText = viewModelCodeVerificationViewLiveData2ValueTexts.translate("verification_msisdn_did_not_receive_code_text");
                    // read viewModel.codeVerificationViewLiveData.value.texts.translate("verification_screen_title")
                    viewModelCodeVerificationViewLiveData2ValueTextsTranslateVerificationScreenTitle = viewModelCodeVerificationViewLiveData2ValueTexts.translate("verification_screen_title");
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener block runs only on the initial pass. Each listener reads this.viewModel
            // at call time, so a new model needs no reinstall.
            this.appBar.setOnBackButtonClickListener(this.backButtonListener);
            GeneralMessageLayout.setGeneralMessageListener(this.generalMessage, this.generalMessageCallback);
            this.codeView.setOnCodeEnteredListener(this.codeEnteredListener);
            this.titleText.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Texts are wired by the code, not by the field names: titleText shows resendText,
            // subtitleText shows the state's title, and errorText shows the did-not-receive-code
            // translation.
            DefaultAppBar.bindTitle(this.appBar, viewModelCodeVerificationViewLiveData2ValueTextsTranslateVerificationScreenTitle);
            BindingAdaptersKt.setVisibleOrGone(this.loader, viewModelCodeVerificationViewLiveData2ValueIsLoading);
            GeneralMessageLayout.setGeneralMessage(this.generalMessage, viewModelCodeVerificationViewLiveData2ValueBaseStatus);
            TextViewBindingAdapter.setText(this.titleText, viewModelCodeVerificationViewLiveData2ValueResendText);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelCodeVerificationViewLiveData2ValueTitle);
            TextViewBindingAdapter.setText(this.errorText, viewModelCodeVerificationViewLiveData2ValueTextsTranslateVerificationMsisdnDidNotReceiveCodeText);
        }
    }
}
