package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds the registration screen to a VerifyEmailViewModel; also receives indexed click and back
 * events and routes each to the current view model by source id.
 */
public class RegistrationBinding extends ButtonScreenBinding implements app.listener2.IndexedClickListener.IndexedClickAction, app.listener2.IndexedCompletionRunnable.IndexedCompletionAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lv.bite.manabite.R.id.imageView, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Writes the message shown by the layout back into the current view data
    private androidx.databinding.InverseBindingListener generalMessageLayoutGeneralMessageCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            app.wiring2.StatusMessage viewModelViewLiveDataValueGeneralMessageLayoutGetGeneralMessage = RegistrationBinding.this.generalMessage.getGeneralMessage();
            // viewModel.viewLiveData.getValue() != null
            boolean viewModelViewLiveDataValueJavaLangObjectNull = false;
            // viewModel.viewLiveData.getValue()
            io.VerifyEmailViewData viewModelViewLiveDataValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            io.VerifyEmailViewModel viewModel = RegistrationBinding.this.viewModel;
            // viewModel.viewLiveData
            androidx.lifecycle.LiveData<io.VerifyEmailViewData> viewModelViewLiveData = null;


            // The view model, its LiveData and the current value may each be null; the message is
            // written back only when all three exist, otherwise the edit is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // viewModel.viewLiveData != null
                boolean viewModelViewLiveDataJavaLangObjectNull = false;

                viewModelViewLiveData = viewModel.getViewLiveData();

                viewModelViewLiveDataJavaLangObjectNull = (viewModelViewLiveData) != (null);
                if (viewModelViewLiveDataJavaLangObjectNull) {


                    viewModelViewLiveDataValue = viewModelViewLiveData.getValue();

                    viewModelViewLiveDataValueJavaLangObjectNull = (viewModelViewLiveDataValue) != (null);
                    if (viewModelViewLiveDataValueJavaLangObjectNull) {


                        // Mutates the current value in place instead of posting a new one, so
                        // observers of viewLiveData are not notified by this write-back.
                        viewModelViewLiveDataValue.setGeneralMessage(viewModelViewLiveDataValueGeneralMessageLayoutGetGeneralMessage);
                    }
                }
            }
        }
    };
    // listeners
    private final app.listener.CompletionListener backButtonListener;
    private final android.view.View.OnClickListener buttonClickListener;
    private final android.view.View.OnClickListener loginClickListener;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public RegistrationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten view slots: index 0 is the root, 1 to 8 are tagged views, 9 is the image found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RegistrationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (lv.bite.manabite.customviews.DefaultButton) bindings[4]
            , (lv.bite.manabite.customviews.defaultappbar.DefaultAppBar) bindings[1]
            , (lv.bite.manabite.customviews.DefaultLoader) bindings[8]
            , (lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.button.setTag(null);
        this.appBar.setTag(null);
        this.loader.setTag(null);
        this.generalMessage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        this.buttonClickListener = new app.listener2.IndexedClickListener(this, 2);
        this.loginClickListener = new app.listener2.IndexedClickListener(this, 3);
        this.backButtonListener = new app.listener2.IndexedCompletionRunnable(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind, which also attaches the listeners and the message
                // callback; 0x1 is a data change and 0x2 a view model change.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one this binding accepts; any other id returns false so the
        // caller can report it unset.
        if (4 == variableId) {
            setViewModel((io.VerifyEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(io.VerifyEmailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Setting the view model marks only 0x2, which still falls inside the 0x7 mask, so
            // LiveData registration and all texts are recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the viewLiveData registered in executeBindings; no other field
                // is observed.
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<io.VerifyEmailViewData> ViewModelData, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock so a change arriving during binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRegistrationContinue = null;
        java.lang.String viewModelRegistrationGreetingHeading = null;
        java.lang.String viewModelRegistrationScreenTitle = null;
        app.feature.module.TranslationsMap viewModelViewLiveDataValueTexts = null;
        app.wiring2.StatusMessage viewModelViewLiveDataValueGeneralMessage = null;
        java.lang.String viewModelRegistrationLoginHereLabel = null;
        io.VerifyEmailViewModel viewModel = this.viewModel;
        io.VerifyEmailViewData viewModelViewLiveDataValue = null;
        androidx.lifecycle.LiveData<io.VerifyEmailViewData> viewModelViewLiveData = null;
        java.lang.String viewModelRegistrationGreetingText = null;
        java.lang.String viewModelRegistrationAlreadyHaveAccountText = null;
        boolean viewModelViewLiveDataValueLoading = false;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                viewModelViewLiveData = viewModel.getViewLiveData();
            }
            // Called even with null LiveData so a previous registration is dropped when the view
            // model or its LiveData goes away.
            updateLiveDataRegistration(0, viewModelViewLiveData);

            if (viewModelViewLiveData != null)
            {
                    // read viewModel.viewLiveData.getValue()
                    viewModelViewLiveDataValue = viewModelViewLiveData.getValue();
            }

            if (viewModelViewLiveDataValue != null) {
                // read viewModel.viewLiveData.getValue().generalMessage
                viewModelViewLiveDataValueGeneralMessage = viewModelViewLiveDataValue.getGeneralMessage();
                // read viewModel.viewLiveData.getValue().loading
                viewModelViewLiveDataValueLoading = viewModelViewLiveDataValue.getLoading();
                // read viewModel.viewLiveData.getValue().texts
                viewModelViewLiveDataValueTexts = viewModelViewLiveDataValue.getTexts();
            }

                // Without a texts map every label stays null and is passed as null to the setters
                // below.
                if (viewModelViewLiveDataValueTexts != null) {
                    viewModelRegistrationGreetingHeading = viewModelViewLiveDataValueTexts.translate("registration_greeting_heading");
                    viewModelRegistrationAlreadyHaveAccountText = viewModelViewLiveDataValueTexts.translate("registration_already_have_account_text");
                    viewModelRegistrationGreetingText = viewModelViewLiveDataValueTexts.translate("registration_greeting_text");
                    viewModelRegistrationContinue = viewModelViewLiveDataValueTexts.translate("registration_continue");
                    viewModelRegistrationScreenTitle = viewModelViewLiveDataValueTexts.translate("registration_screen_title");
                    viewModelRegistrationLoginHereLabel = viewModelViewLiveDataValueTexts.translate("registration_login_here_label");
                }
        }

        // Listeners and the inverse callback are attached only on a full rebind, since they never
        // depend on view model data.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(this.buttonClickListener);
            this.appBar.setOnBackButtonClickListener(this.backButtonListener);
            lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout.setGeneralMessageCallback(this.generalMessage, generalMessageLayoutGeneralMessageCallback);
            this.subtitleText.setOnClickListener(this.loginClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            lv.bite.manabite.customviews.DefaultButton.setText(this.button, viewModelRegistrationContinue);
            lv.bite.manabite.customviews.defaultappbar.DefaultAppBar.setTitle(this.appBar, viewModelRegistrationScreenTitle);
            // Loading defaults to false when no value exists, so the loader is gone rather than
            // stuck visible.
            BindingAdapters.setVisibleOrGone(this.loader, viewModelViewLiveDataValueLoading);
            lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout.setGeneralMessage(this.generalMessage, viewModelViewLiveDataValueGeneralMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelRegistrationGreetingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelRegistrationLoginHereLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelRegistrationGreetingHeading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelRegistrationAlreadyHaveAccountText);
        }
    }
    // listener impls
    @Override
    public final void onCompletionIndexed(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        io.VerifyEmailViewModel viewModel = RegistrationBinding.this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackButtonClicked();
        }
    }
    @Override
    public final void onClickIndexed(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        io.VerifyEmailViewModel viewModel = RegistrationBinding.this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Id 3 comes from the subtitle text, id 2 from the main button; unknown ids fall
            // through with no effect.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLoginClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onContinueClicked();
                }
                break;
            }
        }
    }
}
