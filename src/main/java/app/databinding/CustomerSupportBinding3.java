/*
 * Drives the customer support screen from a view model. Each rebind reads the current
 * CustomerSupportViewData from the view model's LiveData and turns its translated texts and flags
 * into titles, headings, visibility and a status message. A dirty mask records what changed: 0x1
 * for the observed LiveData, 0x4 for the view model reference and 0x8 for a full invalidation.
 * executeBindings snapshots and clears that mask, then redoes only the matching groups. Clicks
 * reach the view model through numbered listeners that call back into onClickIndexed or
 * onBackButtonIndexed, and an inverse listener copies a message changed inside the message layout
 * back into the view data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.CompletionListener;
import customersupport2.CustomerSupportViewData;
import customersupport2.CustomerSupportViewModel;
import listener.IndexedBackButtonListener;
import app.listener2.IndexedClickListener;
import app.wiring2.StatusMessage;
import app.feature.module.TranslationsMap;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import lv.bite.manabite.features.customersupport.customviews.CustomerSupportButtonWithImage;

public class CustomerSupportBinding3 extends CustomerSupportBinding2 implements IndexedClickListener.IndexedClickAction, IndexedBackButtonListener.IndexedBackButtonAction  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get fixed slots in the bindings array:
     * imageView at 16 and barrier8 at 17. With the tagged views in slots 0 to 15, this fills all
     * 18 slots that mapBindings is asked for.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(lv.bite.manabite.R.id.imageView, 16);
        sViewsWithIds.put(lv.bite.manabite.R.id.barrier8, 17);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout root;
    /**
     * root (bindings[0]) and supportButton (bindings[13]) are held only by this subclass; the
     * parent constructor receives the other bound views.
     */
    @androidx.annotation.NonNull
    private final CustomerSupportButtonWithImage supportButton;
    // listeners
    private InverseBindingListener generalMessageAttrChanged = new InverseBindingListener() {
        // Runs when the message layout reports a change to its own message. It takes the layout's
        // current message and stores it in the value held by the view model's LiveData. If the
        // view model, its LiveData or that value is null, the message is dropped without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.customerSupportViewLiveData.generalMessage
            StatusMessage callbackArg_0 = generalMessage.getGeneralMessage();
            // localize variables for thread safety
            // viewModel.customerSupportViewLiveData
            LiveData<CustomerSupportViewData> viewModelCustomerSupportViewLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CustomerSupportViewModel viewModel = CustomerSupportBinding3.this.viewModel;
            // viewModel.customerSupportViewLiveData != null
            boolean viewModelCustomerSupportViewLiveDataJavaLangObjectNull = false;
            // viewModel.customerSupportViewLiveData.getValue()
            CustomerSupportViewData viewModelCustomerSupportViewLiveDataValue = null;
            // viewModel.customerSupportViewLiveData.getValue() != null
            boolean viewModelCustomerSupportViewLiveDataValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerSupportViewLiveData = viewModel.getCustomerSupportViewLiveData();

                viewModelCustomerSupportViewLiveDataJavaLangObjectNull = (viewModelCustomerSupportViewLiveData) != (null);
                if (viewModelCustomerSupportViewLiveDataJavaLangObjectNull) {


                    viewModelCustomerSupportViewLiveDataValue = viewModelCustomerSupportViewLiveData.getValue();

                    viewModelCustomerSupportViewLiveDataValueJavaLangObjectNull = (viewModelCustomerSupportViewLiveDataValue) != (null);
                    if (viewModelCustomerSupportViewLiveDataValueJavaLangObjectNull) {




                        // The value object is changed in place; the LiveData is not given a new
                        // value here.
                        viewModelCustomerSupportViewLiveDataValue.setGeneralMessage(((StatusMessage) callbackArg_0));
                    }
                }
            }
        }
    };

    /**
     * All bits start set, but the constructor's invalidateAll replaces them with 0x8 before any
     * binding runs. Setters and change callbacks write this mask and executeBindings reads and
     * clears it, always under synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    // click callbacks, each forwarding its source id to this binding
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback0;
    /**
     * The back-button listener for the app bar carries index 1 and reports through
     * onBackButtonIndexed rather than onClickIndexed.
     */
    private final CompletionListener mCallback11;

    /**
     * mapBindings walks the inflated view tree and returns 18 view slots, which the private
     * constructor hands to the parent in the parent's parameter order.
     */
    public CustomerSupportBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CustomerSupportBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only slot 0, the view model's LiveData.
        // The casts must follow the parent's parameter order; for example, bindings[6] is the
        // first button parameter and bindings[17] is the barrier.
        super(bindingComponent, root, 1
            , (lv.bite.manabite.customviews.DefaultButton) bindings[6]
            , (lv.bite.manabite.customviews.DefaultButton) bindings[5]
            , (lv.bite.manabite.features.customersupport.customviews.CustomerSupportButtonWithImage) bindings[11]
            , (lv.bite.manabite.customviews.DefaultButton) bindings[3]
            , (lv.bite.manabite.customviews.DefaultButton) bindings[7]
            , (lv.bite.manabite.customviews.DefaultButton) bindings[4]
            , (lv.bite.manabite.features.customersupport.customviews.CustomerSupportButtonWithImage) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (lv.bite.manabite.customviews.defaultappbar.DefaultAppBar) bindings[1]
            , (lv.bite.manabite.customviews.DefaultLoader) bindings[15]
            , (lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.ImageView) bindings[16]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.businessManagerButton.setTag(null);
        this.callButton.setTag(null);
        this.faqButton.setTag(null);
        this.fullVersionLinkButton.setTag(null);
        this.chatButton.setTag(null);
        this.emailButton.setTag(null);
        this.storesButton.setTag(null);
        this.contactUsHeading.setTag(null);
        this.appBar.setTag(null);
        this.loader.setTag(null);
        this.generalMessage.setTag(null);
        this.faqHeading.setTag(null);
        this.feedbackHeading.setTag(null);
        this.storesHeading.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.supportButton = (CustomerSupportButtonWithImage) bindings[13];
        this.supportButton.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 7);
        mCallback12 = new IndexedClickListener(this, 6);
        mCallback4 = new IndexedClickListener(this, 2);
        mCallback10 = new IndexedClickListener(this, 8);
        mCallback6 = new IndexedClickListener(this, 3);
        mCallback14 = new IndexedClickListener(this, 9);
        mCallback8 = new IndexedClickListener(this, 4);
        mCallback0 = new IndexedClickListener(this, 5);
        mCallback11 = new IndexedBackButtonListener(this, 1);
        // Leaves only 0x8 set. Because 0x8 is also inside the 0xd mask, the first executeBindings
        // both attaches the listeners and reads every value.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one raised by a LiveData change, counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 already selects both the listener block
                // and the 0xd value blocks, so other bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int LIVE_DATA_FIELD_ID) {
        // Only local field 0, the LiveData registered in executeBindings, is observed; any other
        // id returns false.
        switch(localFieldId) {
            case 0 :
                return onViewModelLiveDataChanged((MutableLiveData<CustomerSupportViewData>) variable, LIVE_DATA_FIELD_ID);
        }
        return false;
    }
    private boolean onViewModelLiveDataChanged(MutableLiveData<CustomerSupportViewData> LIVE_DATA_variable,
            int LIVE_DATA_FIELD_ID) {
        // Field id 0 means the LiveData value changed. The method sets 0x1 and returns true so a
        // rebind gets scheduled; other ids mark nothing.
        switch (LIVE_DATA_FIELD_ID) {
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean setVariable(int PARAMETER_ID, Object line) {
        boolean variableSet = true;
        // 1 and 4 are the variable ids for billingAccounts and viewModel. Any other id returns
        // false so the caller learns this layout has no such variable.
        if (1 == PARAMETER_ID) {
            setBillingAccounts((BillingAccounts) line);
        }
        else if (4 == PARAMETER_ID) {
            setViewModel((CustomerSupportViewModel) line);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * Only stores the reference: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setBillingAccounts(BillingAccounts BillingAccounts) {

        this.billingAccounts = BillingAccounts;

    }

    /**
     * Marks 0x4, notifies observers of property 4 and asks for a rebind. The next executeBindings
     * then re-reads the LiveData from the new model and moves the slot 0 observer onto it.
     */
    public void setViewModel(CustomerSupportViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during binding
        // sets its bits again for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        CustomerSupportViewModel viewModel = this.viewModel;
        boolean viewModelViewLiveDataValueIsBusinessCustomer = false;
        boolean viewModelViewLiveDataValueGetShowLinkToFullVersion = false;
        boolean viewModelViewLiveDataValueIsProductionFlavor = false;
        boolean viewModelViewLiveDataValueIsNotReady = false;
        StatusMessage viewModelViewLiveDataValueGetGeneralMessage = null;
        java.lang.String textbusinessManager = null;
        java.lang.String textcustomerSupportFaqButtonTitle = null;
        java.lang.String textcustomerSupportFeedbackHeading = null;
        java.lang.String textcustomerSupportContactChat = null;
        java.lang.String textcustomerSupportFeedbackButtonTitle = null;
        java.lang.String textcustomerSupportContactCall = null;
        java.lang.String textcustomerSupportContactUsHeading = null;
        java.lang.String textcustomerSupportContactEmail = null;
        java.lang.String textcustomerSupportLinkToFullVersionText = null;
        java.lang.String textcustomerSupportStoresHeading = null;
        java.lang.String textcustomerSupportFaqHeading = null;
        java.lang.String textcustomerSupportStoresButtonTitle = null;
        java.lang.String textcustomerSupportScreenTitle = null;

        // 0xd covers 0x1, 0x4 and 0x8. For example, after setViewModel only 0x4 is set: 0x4 & 0xd
        // = 0x4, so values are re-read, while 0x4 & 0x8 = 0, so the listener block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<CustomerSupportViewData> viewModelViewLiveData = null;
            if (viewModel != null) {
                viewModelViewLiveData = viewModel.getCustomerSupportViewLiveData();
            }
            // Points observed slot 0 at the current LiveData, or at null when there is no view
            // model, so that later changes arrive through onFieldChange with local id 0.
            updateLiveDataRegistration(0, viewModelViewLiveData);
            CustomerSupportViewData viewModelViewLiveDataValue = null;
            if (viewModelViewLiveData != null) {
                viewModelViewLiveDataValue = viewModelViewLiveData.getValue();
            }
            TranslationsMap viewModelViewLiveDataValueGetTexts = null;
            // When the value is null, all four flags stay false and the message stays null, so the
            // business-manager, full-version and chat buttons and the loader are all bound with
            // false.
            if (viewModelViewLiveDataValue != null) {
                viewModelViewLiveDataValueGetShowLinkToFullVersion = viewModelViewLiveDataValue.getShowLinkToFullVersion();
                viewModelViewLiveDataValueIsProductionFlavor = viewModelViewLiveDataValue.isProductionFlavor();
                viewModelViewLiveDataValueIsNotReady = viewModelViewLiveDataValue.isNotReady();
                viewModelViewLiveDataValueGetGeneralMessage = viewModelViewLiveDataValue.getGeneralMessage();
                viewModelViewLiveDataValueIsBusinessCustomer = viewModelViewLiveDataValue.isBusinessCustomer();
                viewModelViewLiveDataValueGetTexts = viewModelViewLiveDataValue.getTexts();
            }
            // When there are no translations, every title and heading is bound to null.
            if (viewModelViewLiveDataValueGetTexts != null) {
                textbusinessManager = viewModelViewLiveDataValueGetTexts.translate("customer_support_business_manager");
                textcustomerSupportFaqButtonTitle = viewModelViewLiveDataValueGetTexts.translate("customer_support_faq_button_title");
                textcustomerSupportFeedbackHeading = viewModelViewLiveDataValueGetTexts.translate("customer_support_feedback_heading");
                textcustomerSupportContactChat = viewModelViewLiveDataValueGetTexts.translate("customer_support_contact_chat");
                textcustomerSupportFeedbackButtonTitle = viewModelViewLiveDataValueGetTexts.translate("customer_support_feedback_button_title");
                textcustomerSupportContactCall = viewModelViewLiveDataValueGetTexts.translate("customer_support_contact_call");
                textcustomerSupportContactUsHeading = viewModelViewLiveDataValueGetTexts.translate("customer_support_contact_us_heading");
                textcustomerSupportContactEmail = viewModelViewLiveDataValueGetTexts.translate("customer_support_contact_email");
                textcustomerSupportLinkToFullVersionText = viewModelViewLiveDataValueGetTexts.translate("customer_support_link_to_full_version_text");
                textcustomerSupportStoresHeading = viewModelViewLiveDataValueGetTexts.translate("customer_support_stores_heading");
                textcustomerSupportFaqHeading = viewModelViewLiveDataValueGetTexts.translate("customer_support_faq_heading");
                textcustomerSupportStoresButtonTitle = viewModelViewLiveDataValueGetTexts.translate("customer_support_stores_button_title");
                textcustomerSupportScreenTitle = viewModelViewLiveDataValueGetTexts.translate("customer_support_screen_title");
            }
        }
        // Listeners are attached only on a full invalidation; the callback objects are final, so
        // attaching them once is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.businessManagerButton.setOnClickListener(mCallback0);
            this.callButton.setOnClickListener(mCallback8);
            this.faqButton.setOnClickListener(mCallback10);
            this.fullVersionLinkButton.setOnClickListener(mCallback4);
            this.chatButton.setOnClickListener(mCallback12);
            this.emailButton.setOnClickListener(mCallback6);
            this.storesButton.setOnClickListener(mCallback2);
            this.appBar.setOnBackButtonClickListener(mCallback11);
            GeneralMessageLayout.setGeneralMessageChangedListener(this.generalMessage, generalMessageAttrChanged);
            this.supportButton.setOnClickListener(mCallback14);
        }
        // Uses the same mask as the read block, so every view receives the values read above,
        // including nulls and false.
        if ((dirtyFlags & 0xdL) != 0) {

            DefaultButton.setTitle(this.businessManagerButton, textbusinessManager);
            // Visibility follows the data: the business-manager button uses isBusinessCustomer,
            // the full-version link uses getShowLinkToFullVersion, chat uses isProductionFlavor
            // and the loader uses isNotReady.
            BindingAdaptersKt.setVisibleOrGone(this.businessManagerButton, viewModelViewLiveDataValueIsBusinessCustomer);
            DefaultButton.setTitle(this.callButton, textcustomerSupportContactCall);
            CustomerSupportButtonWithImage.setTitle(this.faqButton, textcustomerSupportFaqButtonTitle);
            DefaultButton.setTitle(this.fullVersionLinkButton, textcustomerSupportLinkToFullVersionText);
            BindingAdaptersKt.setVisibleOrGone(this.fullVersionLinkButton, viewModelViewLiveDataValueGetShowLinkToFullVersion);
            DefaultButton.setTitle(this.chatButton, textcustomerSupportContactChat);
            BindingAdaptersKt.setVisibleOrGone(this.chatButton, viewModelViewLiveDataValueIsProductionFlavor);
            DefaultButton.setTitle(this.emailButton, textcustomerSupportContactEmail);
            CustomerSupportButtonWithImage.setTitle(this.storesButton, textcustomerSupportStoresButtonTitle);
            TextViewBindingAdapter.setText(this.contactUsHeading, textcustomerSupportContactUsHeading);
            DefaultAppBar.setTitle(this.appBar, textcustomerSupportScreenTitle);
            BindingAdaptersKt.setVisibleOrGone(this.loader, viewModelViewLiveDataValueIsNotReady);
            // Pushes the data's message into the layout; a change that the layout later reports
            // comes back through generalMessageAttrChanged.
            GeneralMessageLayout.setGeneralMessage(this.generalMessage, viewModelViewLiveDataValueGetGeneralMessage);
            TextViewBindingAdapter.setText(this.faqHeading, textcustomerSupportFaqHeading);
            TextViewBindingAdapter.setText(this.feedbackHeading, textcustomerSupportFeedbackHeading);
            TextViewBindingAdapter.setText(this.storesHeading, textcustomerSupportStoresHeading);
            CustomerSupportButtonWithImage.setTitle(this.supportButton, textcustomerSupportFeedbackButtonTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickIndexed(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CustomerSupportViewModel viewModel = this.viewModel;



        // Index per button: 5 business manager, 4 call, 8 FAQ, 2 full-version link, 6 chat, 3
        // email, 7 stores, 9 support. An unknown index does nothing, and a null view model turns
        // every click into a no-op.
        switch(sourceId) {
            case 7: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCustomerSupportQuadaLiaClicked();
                }
                break;
            }
            case 6: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onLiveChatClicked();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onLinkToFullVersionClicked();
                }
                break;
            }
            case 8: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCustomerSupportRetailFaqClicked();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCustomerSupportMessageClicked();
                }
                break;
            }
            case 9: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCustomerSupportFeedbackClicked();
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCustomerSupportCallClicked();
                }
                break;
            }
            case 5: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCustomerSupportBusinessManagerClicked();
                }
                break;
            }
        }
    }
    @Override
    public final void onBackButtonIndexed(int sourceId ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CustomerSupportViewModel viewModel = this.viewModel;



        // sourceId is not checked because this binding has a single back listener; with no view
        // model the press is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBackButtonClicked();
        }
    }
}
