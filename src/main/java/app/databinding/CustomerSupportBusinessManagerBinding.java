package app.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener2.IndexedClickListener;
import app.listener2.IndexedCompletionRunnable;
import resources.DrawableResources;

/**
 * Binds the business-manager support screen to its view model. One dirty-flag word tracks what
 * must be rebound, and two indexed listener stubs route clicks and back presses to the view model.
 */
public class CustomerSupportBusinessManagerBinding extends ScreenMessageBinding implements IndexedClickListener.IndexedClickAction, IndexedCompletionRunnable.IndexedCompletionAction {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Only the decorative image has an id-only slot (11). All other views are located by
        // binding tags, so their indices must match the slots that mapBindings fills.
        viewsWithIds.put(lv.bite.manabite.R.id.imageView, 11);
    }
    private final app.listener.CompletionListener backClickListener;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final lv.bite.manabite.features.customersupport.customviews.CustomerSupportBusinessManagerButtonWithImage mailButton;
    private final lv.bite.manabite.customviews.DefaultLoader loader;
    private final View.OnClickListener callClickListener;
    private final View.OnClickListener mailClickListener;
    // listeners
    private InverseBindingListener generalMessageCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            app.wiring2.StatusMessage generalMessageObserverValue = messageLayout.getGeneralMessage();
            app.injection2.CustomerSupportBusinessManagerViewModel __fieldViewModel = viewModel;
            if (__fieldViewModel == null) {
                return;
            }
            androidx.lifecycle.LiveData<app.injection2.CustomerSupportBusinessManagerViewData> __fieldViewDataLiveData = __fieldViewModel.getViewData();
            if (__fieldViewDataLiveData == null) {
                return;
            }
            app.injection2.CustomerSupportBusinessManagerViewData viewDataValue = __fieldViewDataLiveData.getValue();
            if (viewDataValue == null) return;
                viewDataValue.setGeneralMessage(generalMessageObserverValue);
        }
    };
    // dirty flags: 1 = view data, 2 = view model, 4 = all bindings
    private long mDirtyFlags = -1L;

    public CustomerSupportBusinessManagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots, 0 to 11, are collected from the layout. Every bindings[n] index used below
        // must stay under 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private CustomerSupportBusinessManagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Only one observable is tracked, the view-data LiveData
        // registered at local field id 0.
        super(bindingComponent, root, 1
        , (lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout) bindings[10]
        , (lv.bite.manabite.customviews.defaultappbar.DefaultAppBar) bindings[1]
        , (lv.bite.manabite.features.customersupport.customviews.CustomerSupportBusinessManagerButtonWithImage) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[11]
        );
        this.messageLayout.setTag(null);
        this.appBar.setTag(null);
        this.managerButton.setTag(null);
        this.icon.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.bodyView.setTag(null);
        this.actionView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mailButton = (lv.bite.manabite.features.customersupport.customviews.CustomerSupportBusinessManagerButtonWithImage) bindings[8];
        this.mailButton.setTag(null);
        this.loader = (lv.bite.manabite.customviews.DefaultLoader) bindings[9];
        this.loader.setTag(null);
        // Tags are cleared after the views are collected so that later lookups do not mistake them
        // for unbound layout tags.
        setRootTag(root);
        // listeners
        callClickListener = new app.listener2.IndexedClickListener(this, 2);
        mailClickListener = new app.listener2.IndexedClickListener(this, 3);
        backClickListener = new app.listener2.IndexedCompletionRunnable(this, 1);
        // Forces a full first bind, so listeners are attached even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (binary 100) means everything is dirty. executeBindings uses it to
                // reattach listeners, and its 0x7 mask includes it, so values are rebound as well.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags, including right after construction,
            // because the flags start at -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 is the generated id of the viewModel variable. Any other id is reported as not
        // handled.
        if (4 == variableId) {
            setViewModel((app.injection2.CustomerSupportBusinessManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(app.injection2.CustomerSupportBusinessManagerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Flag 2 marks the view model as changed. This triggers a full value rebind but does
            // not reattach listeners.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view-data LiveData. Any other id is ignored.
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<app.injection2.CustomerSupportBusinessManagerViewData>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<app.injection2.CustomerSupportBusinessManagerViewData> ViewModelViewData, int fieldId) {
        // Only a whole-value change (fieldId 0) dirties the view data, using flag 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared atomically. A change that arrives during binding sets
            // new bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        app.injection2.CustomerSupportBusinessManagerViewModel viewModel = this.viewModel;
        java.lang.String localizedTextBusinessManagerMailButtonTitle = null;
        java.lang.String emailApp2CommonStringsObserverViewDataPhoneNumberObserverValue = null;
        boolean viewModelViewDataIsNotGenericBooleanGone = false;
        java.lang.String localizedTextBusinessManagerScreenTitle = null;
        java.lang.String emailApp2CommonStringsObserverViewDataEmailObserverValue = null;
        java.lang.String localizedTextBusinessManagerCallButtonTitle = null;
        java.lang.String localizedTextBusinessManagerMailContactHeading = null;
        java.lang.String emailApp2CommonStringsObserverViewDataNameObserverValue = null;
        java.lang.String emailApp2CommonStringsObserverViewDataImageUrlObserverValue = null;
        boolean viewModelViewDataHasNoGenericFlagBooleanVISIBLEViewVISIBLE = false;
        boolean viewModelViewDataLoadingObserverValue = false;
        app.wiring2.StatusMessage emailApp2CommonStringsObserverViewDataGeneralMessageObserverValue = null;
        java.lang.String localizedTextBusinessManagerPhoneContactHeading = null;
        androidx.lifecycle.LiveData<app.injection2.CustomerSupportBusinessManagerViewData> viewModelViewData = null;
        java.lang.String localizedTextBusinessManagerDescription = null;
        app.injection2.CustomerSupportBusinessManagerViewData emailApp2CommonStringsObserverViewDataObserverValue = null;
        app.feature.module.TranslationsMap emailApp2CommonStringsObserverViewDataTextsObserverValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelViewData = viewModel.getViewData();
            }
            // Re-registers on every pass, so a view model that swaps its LiveData is observed
            // afresh. A null view model unregisters field 0.
            updateLiveDataRegistration(0, viewModelViewData);

            if (viewModelViewData != null) {
                emailApp2CommonStringsObserverViewDataObserverValue = viewModelViewData.getValue();
            }

            // When the view data is null, every value keeps its default of null or false. Views
            // are then cleared and hidden, and the loader is hidden.
            if (emailApp2CommonStringsObserverViewDataObserverValue != null) {
                emailApp2CommonStringsObserverViewDataNameObserverValue = emailApp2CommonStringsObserverViewDataObserverValue.getName();
                emailApp2CommonStringsObserverViewDataEmailObserverValue = emailApp2CommonStringsObserverViewDataObserverValue.getEmail();
                emailApp2CommonStringsObserverViewDataGeneralMessageObserverValue = emailApp2CommonStringsObserverViewDataObserverValue.getGeneralMessage();
                emailApp2CommonStringsObserverViewDataTextsObserverValue = emailApp2CommonStringsObserverViewDataObserverValue.getTexts();
                viewModelViewDataIsNotGenericBooleanGone = emailApp2CommonStringsObserverViewDataObserverValue.isEmailVisible();
                viewModelViewDataLoadingObserverValue = emailApp2CommonStringsObserverViewDataObserverValue.isLoading();
                emailApp2CommonStringsObserverViewDataPhoneNumberObserverValue = emailApp2CommonStringsObserverViewDataObserverValue.getPhoneNumber();
                viewModelViewDataHasNoGenericFlagBooleanVISIBLEViewVISIBLE = emailApp2CommonStringsObserverViewDataObserverValue.isNameVisible();
                emailApp2CommonStringsObserverViewDataImageUrlObserverValue = emailApp2CommonStringsObserverViewDataObserverValue.getImageUrl();
            }

            // Missing translations leave all labels null. Each label is looked up by its own key.
            if (emailApp2CommonStringsObserverViewDataTextsObserverValue != null) {
                localizedTextBusinessManagerMailButtonTitle = emailApp2CommonStringsObserverViewDataTextsObserverValue.getText("business_manager_mail_button_title");
                localizedTextBusinessManagerPhoneContactHeading = emailApp2CommonStringsObserverViewDataTextsObserverValue.getText("business_manager_phone_contact_heading");
                localizedTextBusinessManagerMailContactHeading = emailApp2CommonStringsObserverViewDataTextsObserverValue.getText("business_manager_mail_contact_heading");
                localizedTextBusinessManagerScreenTitle = emailApp2CommonStringsObserverViewDataTextsObserverValue.getText("business_manager_screen_title");
                localizedTextBusinessManagerCallButtonTitle = emailApp2CommonStringsObserverViewDataTextsObserverValue.getText("business_manager_call_button_title");
                localizedTextBusinessManagerDescription = emailApp2CommonStringsObserverViewDataTextsObserverValue.getText("business_manager_description");
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout.setData(this.messageLayout, emailApp2CommonStringsObserverViewDataGeneralMessageObserverValue);
            lv.bite.manabite.customviews.defaultappbar.DefaultAppBar.setTitle(this.appBar, localizedTextBusinessManagerScreenTitle);
            lv.bite.manabite.features.customersupport.customviews.CustomerSupportBusinessManagerButtonWithImage.setTitle(this.managerButton, emailApp2CommonStringsObserverViewDataPhoneNumberObserverValue);
            lv.bite.manabite.features.customersupport.customviews.CustomerSupportBusinessManagerButtonWithImage.setSubtitle(this.managerButton, localizedTextBusinessManagerCallButtonTitle);
            // The placeholder is shown while the image URL loads, or instead of the image when the
            // URL is null.
            BindingAdaptersKt.loadImage(this.icon, emailApp2CommonStringsObserverViewDataImageUrlObserverValue, DrawableResources.getDrawable(this.icon.getContext(), lv.bite.manabite.R.drawable.ic_customer_support_business_manager_placeholder), java.lang.Boolean.TRUE);
            TextViewBindingAdapter.setText(this.titleView, localizedTextBusinessManagerPhoneContactHeading);
            TextViewBindingAdapter.setText(this.subtitleView, localizedTextBusinessManagerDescription);
            TextViewBindingAdapter.setText(this.bodyView, localizedTextBusinessManagerMailContactHeading);
            BindingAdaptersKt.setVisibleOrGone(this.bodyView, viewModelViewDataIsNotGenericBooleanGone);
            TextViewBindingAdapter.setText(this.actionView, emailApp2CommonStringsObserverViewDataNameObserverValue);
            BindingAdaptersKt.setVisibleOrGone(this.actionView, viewModelViewDataHasNoGenericFlagBooleanVISIBLEViewVISIBLE);
            lv.bite.manabite.features.customersupport.customviews.CustomerSupportBusinessManagerButtonWithImage.setTitle(this.mailButton, emailApp2CommonStringsObserverViewDataEmailObserverValue);
            lv.bite.manabite.features.customersupport.customviews.CustomerSupportBusinessManagerButtonWithImage.setSubtitle(this.mailButton, localizedTextBusinessManagerMailButtonTitle);
            BindingAdaptersKt.setVisibleOrGone(this.loader, viewModelViewDataLoadingObserverValue);
        }
        // Listeners are attached only on a full invalidate, not on data changes.
        if ((dirtyFlags & 0x4L) != 0) {
            lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout.setListener(this.messageLayout, generalMessageCallback);
            this.appBar.setOnBackButtonClickListener(this.backClickListener);
            this.managerButton.setOnClickListener(this.callClickListener);
            this.mailButton.setOnClickListener(this.mailClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickIndexed(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.injection2.CustomerSupportBusinessManagerViewModel viewModel = this.viewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);

        // Clicks are ignored while no view model is set.
        switch(sourceId) {
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCallClicked();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEmailClicked();
                }
                break;
            }
        }
    }
    @Override
    public final void onCompletionIndexed(int sourceId) {
        // localize variables for thread safety
        // viewModel
        app.injection2.CustomerSupportBusinessManagerViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        // Back presses are ignored while no view model is set.
        if (viewModelJavaLangObjectNull) {
            viewModel.onBackButtonClicked();
        }
    }
}
