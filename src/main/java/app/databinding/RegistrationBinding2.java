/*
 * Binds a registration success screen to a RegisterViewModel: it observes the view model's
 * LiveData of RegisterSuccessViewData and fills the app bar title, the texts, the action button
 * label, the loader and a message area from it and its translation map. The dirtyFlags mask holds
 * three bits: 0x1 for a LiveData change, 0x2 for a new view model and 0x4 for a full rebind. Only
 * the full rebind attaches the listeners. The indexed listener objects send back and click events
 * to the dispatch methods at the bottom, which forward to the view model by source id, and the
 * message layout writes its message back into the current view data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.auth.di.RegisterSuccessViewData;
import app.auth.di.RegisterViewModel;
import app.feature.module.TranslationsMap;
import app.listener.CompletionListener;
import app.listener2.IndexedCompletionRunnable;
import app.wiring2.StatusMessage;
import lv.bite.manabite.R;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

public class RegistrationBinding2 extends LoaderMessageBinding implements app.listener2.IndexedClickListener.IndexedClickAction, IndexedCompletionRunnable.IndexedCompletionAction {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();
    static {
        // Only the image view is found by id rather than by binding tag; it takes slot 10 of the
        // 11 requested below.
        VIEW_ID_INDEXES.put(R.id.imageView, 10);
    }

    // Writes the message shown by the layout back into the view data (two-way binding)
    private InverseBindingListener generalMessageCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the view model, its LiveData or the current value is null, the message taken from
            // the layout is not stored.
            StatusMessage statusMessage = messageLayout.getGeneralMessage();
            final RegisterViewModel inner = ((RegistrationBinding2.this.viewModel));
            if (inner != null) {
                final LiveData viewData = (inner.getViewLiveData());
                if (viewData != null) {
                    final RegisterSuccessViewData data = (RegisterSuccessViewData) viewData.getValue();
                    if (data != null) {
                        data.setGeneralMessage(statusMessage);
                    }
                }
            }
        }
    };

    /**
     * Starts at -1 only until invalidateAll in the constructor sets it to 0x4; the bits are then
     * raised by setViewModel (0x2) and by LiveData changes (0x1).
     */
    private long dirtyFlags = -1;

    private final ConstraintLayout rootLayout;

    /**
     * Source ids given to these listeners: 1 back button, 2 link text, 3 action button, 4 login
     * text; the dispatch methods switch on them.
     */
    private final android.view.View.OnClickListener mCallback20;

    private final CompletionListener mCallback18;

    private final android.view.View.OnClickListener mCallback21;

    private final android.view.View.OnClickListener mCallback19;

    public RegistrationBinding2(DataBindingComponent bindingComponent, View root) {
        // Collects the 11 bound views into an array indexed by slot for the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_ID_INDEXES));
    }
    private RegistrationBinding2(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single registration slot 0
        // used in executeBindings.
        super(bindingComponent, root0, 1
                , (lv.bite.manabite.customviews.DefaultButton) bindings[5], (lv.bite.manabite.customviews.defaultappbar.DefaultAppBar) bindings[1]
                , (lv.bite.manabite.customviews.DefaultLoader) bindings[9], (lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout) bindings[8]
                , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[10], (android.widget.TextView) bindings[6]
        );
        this.actionButton.setTag(null);
        this.appBar.setTag(null);
        this.loader.setTag(null);
        this.messageLayout.setTag(null);
        this.successText.setTag(null);
        this.linkText.setTag(null);
        this.loginHereText.setTag(null);
        this.successHeading.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.alreadyHaveAccountText.setTag(null);
        // Ties the root view to this binding so the binding can be found again from the view.
        setRootTag(root0);
        // listeners

        this.mCallback20 = new app.listener2.IndexedClickListener(this, 3);
        this.mCallback18 = new app.listener2.IndexedCompletionRunnable(this, 1);
        this.mCallback21 = new app.listener2.IndexedClickListener(this, 4);
        this.mCallback19 = new app.listener2.IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it in; that bit lies inside the 0x7 mask, so the
                // next pass refreshes both the values and the listeners.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts only variable id 4, the same id notified by setViewModel, and reports false
            // for any other id.
            if (4 == variableId) {
                setViewModel((app.auth.di.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raising 0x2 makes the next pass fetch this view model's LiveData again and move the slot 0
     * observer to it.
     */
    public void setViewModel(RegisterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelData((androidx.lifecycle.MutableLiveData<app.auth.di.RegisterSuccessViewData>) object, fieldId);
    }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<RegisterSuccessViewData> ViewModelData, int fieldId)  {
        // Only field id 0 sets 0x1 and reports a change; other ids leave the mask untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings()  {
        // The mask is read and reset under the lock, so bits set during the pass are kept for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewDataTextsRegistrationLinkText = null;
        java.lang.String viewDataTextsRegistrationAlreadyHaveAccountText = null;
        java.lang.String viewDataResendButtonText = null;
        StatusMessage viewDataGeneralMessage = null;
        java.lang.String viewDataRegistrationSuccessText = null;
        java.lang.String viewDataTextsRegistrationSuccessHeading = null;
        java.lang.String viewDataTextsRegistrationLoginHereLabel = null;
        TranslationsMap viewDataTexts = null;
        boolean viewDataLoading = false;
        java.lang.String viewDataTextsRegistrationScreenTitle = null;
        LiveData viewModelData = null;
        RegisterSuccessViewData viewModelDataValue = null;
        RegisterViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0x0L) {


            if (viewModel != null) {
                viewModelData = viewModel.getViewLiveData();
            }
            // Moves the slot 0 observer to this LiveData, so its updates reach onFieldChange; with
            // no view model null is registered.
            updateLiveDataRegistration(0, viewModelData);


            if (viewModelData != null) {
                viewModelDataValue = (RegisterSuccessViewData) viewModelData.getValue();
            }

            // Without a current value the views get the declared defaults: no message, no success
            // text, loader hidden and no translation map.
            if (viewModelDataValue != null) {
                viewDataGeneralMessage = viewModelDataValue.getGeneralMessage();
                viewDataRegistrationSuccessText = viewModelDataValue.getRegistrationSuccessText();
                viewDataLoading = viewModelDataValue.getLoading();
                viewDataTexts = viewModelDataValue.getTexts();
            }

            // Each label is looked up by key only when a translation map exists; otherwise all six
            // strings stay null.
            if (viewDataTexts != null) {
                viewDataTextsRegistrationSuccessHeading = viewDataTexts.translate("registration_success_heading");
                viewDataTextsRegistrationAlreadyHaveAccountText = viewDataTexts.translate("registration_already_have_account_text");
                viewDataTextsRegistrationLinkText = viewDataTexts.translate("registration_link_text");
                viewDataResendButtonText = viewDataTexts.translate("registration_resend_button");
                viewDataTextsRegistrationScreenTitle = viewDataTexts.translate("registration_screen_title");
                viewDataTextsRegistrationLoginHereLabel = viewDataTexts.translate("registration_login_here_label");
            }
        }
        // Unlike the consent screen, listeners are attached here before the values below are
        // written; a change that sets only 0x1 skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(mCallback20);
            this.appBar.setOnBackButtonClickListener(mCallback18);
            GeneralMessageLayout.setGeneralMessageAttrChanged(messageLayout, generalMessageCallback);
            this.linkText.setOnClickListener(mCallback19);
            this.loginHereText.setOnClickListener(mCallback21);
        }
        // Runs for any of the three bits, so a new view model, a new LiveData value or a full
        // rebind all refresh the displayed texts.
        if ((dirtyFlags & 0x7L) != 0) {
            DefaultButton.setButtonText(actionButton, viewDataResendButtonText);
            DefaultAppBar.setTitleText(appBar, viewDataTextsRegistrationScreenTitle);
            BindingAdaptersKt.setVisibleOrGone(loader, viewDataLoading);
            GeneralMessageLayout.bindGeneralMessage(messageLayout, viewDataGeneralMessage);
            TextViewBindingAdapter.setText(successText, viewDataRegistrationSuccessText);
            TextViewBindingAdapter.setText(linkText, viewDataTextsRegistrationLinkText);
            TextViewBindingAdapter.setText(loginHereText, viewDataTextsRegistrationLoginHereLabel);
            TextViewBindingAdapter.setText(successHeading, viewDataTextsRegistrationSuccessHeading);
            TextViewBindingAdapter.setText(alreadyHaveAccountText, viewDataTextsRegistrationAlreadyHaveAccountText);
        }
    }
    @Override
    public final void onCompletionIndexed(int sourceId)  {
        // Only the back button uses this listener type, so the source id is not checked; with no
        // view model nothing happens.
        final RegisterViewModel inner = ((RegistrationBinding2.this.viewModel));
        if (inner != null) {
            inner.onBackButtonClicked();
        }
    }
    @Override
    public final void onClickIndexed(int sourceId, View callbackArg_0)  {
        // Ids 2, 3 and 4 come from the link text, action button and login text listeners; any
        // other id does nothing.
        switch(sourceId) {
        case 2: {
            final RegisterViewModel inner = ((RegistrationBinding2.this.viewModel));
            if (inner != null) {
                inner.onHyperlinkClicked();
            }
        break;
            }
case 3: {
            final RegisterViewModel inner = ((RegistrationBinding2.this.viewModel));
            if (inner != null) {
                inner.onResendClicked();
            }
        break;
            }
case 4: {
            final RegisterViewModel inner = ((RegistrationBinding2.this.viewModel));
            if (inner != null) {
                inner.onLoginClicked();

            }
        }
        break;
            }
    }
}
