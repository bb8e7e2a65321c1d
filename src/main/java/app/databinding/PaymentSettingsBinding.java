/*
 * Binds the payment-settings screen to a PaymentSettingsViewModel. The screen has an app bar, a
 * card container with number, title and cardholder texts, a description text, a message layout, an
 * add-card button and a loader. executeBindings reads the current PaymentSettingsViewData from the
 * view model's LiveData and sets texts and visibility from it. A generalMessageWatcher writes the
 * message layout's current StatusMessage back into that value. Button and back events go through
 * indexed listener objects that call onClickIndexed or onCompletionIndexed with an id, and
 * listeners are attached on full rebinds only.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.CompletionListener;
import app.listener2.IndexedClickListener;
import app.listener2.IndexedCompletionRunnable;
import app.wiring2.StatusMessage;
import payment2.PaymentSettingsViewData;
import payment2.PaymentSettingsViewModel;
import app.feature.module.TranslationsMap;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

public class PaymentSettingsBinding extends WebViewBinding implements IndexedClickListener.IndexedClickAction, IndexedCompletionRunnable.IndexedCompletionAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The guidelines, the web view and the image at indices 11 to 14 are found by resource id;
     * they take no expressions, so their tags are not cleared below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(lv.bite.manabite.R.id.guideline12, 11);
        sViewsWithIds.put(lv.bite.manabite.R.id.guideline13, 12);
        sViewsWithIds.put(lv.bite.manabite.R.id.a_payment_settings_wv_webview, 13);
        sViewsWithIds.put(lv.bite.manabite.R.id.imageView, 14);
    }

    private final ConstraintLayout rootLayout;
    private final DefaultButton submitButton;
    private final DefaultLoader loader;
    private final View.OnClickListener addCardClickListener;
    private final CompletionListener backListener;
    private final View.OnClickListener openSettingsClickListener;
    /**
     * The watcher is created in a field initializer, before the constructor assigns
     * generalMessage. It reads that field only when the layout reports a change, after
     * executeBindings has attached it. Null checks along the chain drop the change when the view
     * model, LiveData or value is missing.
     */
    private InverseBindingListener generalMessageWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            StatusMessage generalMessageStatusMessage = generalMessage.getGeneralMessage();

            PaymentSettingsViewModel viewModel = mViewModel;

            if (viewModel != null) {
                LiveData<?> observable = viewModel.getViewLiveData();
                if (observable != null) {
                    PaymentSettingsViewData viewData = (PaymentSettingsViewData) observable.getValue();
                    if (viewData != null) {
                        viewData.setGeneralMessage(generalMessageStatusMessage);
                    }
                }
            }
        }
    };


    private final GeneralMessageLayout generalMessage;

    // 1: view state changed, 2: view model set, 4: listeners need binding
    private long dirtyFlags = -1L;

    public PaymentSettingsBinding(DataBindingComponent _bindingComponent, View _root) {
        // Fifteen slots: indices 0 to 10 are tagged views, and 11 to 14 are mapped by id.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 15 /* _numBindings */, sIncludes, sViewsWithIds));
    }

    private PaymentSettingsBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 1 /* _localFieldCount */
        , (DefaultAppBar) _bindings[1]
        , (TextView) _bindings[7]
        , (ConstraintLayout) _bindings[2]
        , (WebView) _bindings[13]
        , (Guideline) _bindings[11]
        , (Guideline) _bindings[12]
        , (ImageView) _bindings[14]
        , (ImageView) _bindings[4]
        , (TextView) _bindings[5]
        , (TextView) _bindings[3]
        , (TextView) _bindings[6]);
        this.appBar.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.secondIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.generalMessage = (GeneralMessageLayout) _bindings[10];
        this.generalMessage.setTag(null);
        this.submitButton = (DefaultButton) _bindings[8];
        this.submitButton.setTag(null);
        this.loader = (DefaultLoader) _bindings[9];
        this.loader.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(_root);
        // listeners
        this.addCardClickListener = new IndexedClickListener(this, 3);
        // Ids 3 and 2 must match the cases in onClickIndexed, and id 1 is the back action handled
        // by onCompletionIndexed.
        this.backListener = new IndexedCompletionRunnable(this, 1);
        this.openSettingsClickListener = new IndexedClickListener(this, 2);
        // Flags become 4, so the first pass both attaches the listeners and binds the data.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps any bit raised during the
            // update for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentSettingsViewModel viewModel = mViewModel;

        java.lang.String translationValue = null;
        TranslationsMap texts = null;
        java.lang.String formattedCardNumber = null;
        java.lang.String cardholderName = null;
        java.lang.String addCardButtonText = null;
        boolean viewToAdd = false;
        StatusMessage statusMessage = null;
        java.lang.String translationValue1 = null;
        java.lang.String translationValue2 = null;
        boolean isLoaded = false;
        boolean isLoading = false;

        // Bits 1, 2 and 4 all cause the same full refresh; after setViewModel the flags are 2, and
        // 2 & 7 = 2.
        long dirtyFlagsAnd7 = dirtyFlags & 7;
        if (dirtyFlagsAnd7 != 0) {


            LiveData<?> observable1 = null;
            if (viewModel != null) {
                observable1 = viewModel.getViewLiveData();
            }
            // Moves the LiveData observer at slot 0 to the current view model, or drops it when
            // there is none.
            updateLiveDataRegistration( /* index */ 0, /* livedata */ observable1);




            PaymentSettingsViewData viewData = observable1 != null ? (PaymentSettingsViewData) observable1.getValue() : null;
            // Without view data all booleans stay false, so the description, card container,
            // add-card button and loader are all gone, and every text is bound as null.
            if(viewData != null){
                viewToAdd = viewData.hasCreditCard();
                isLoaded = viewData.isLoaded();
                statusMessage = viewData.getGeneralMessage();
                formattedCardNumber = viewData.getFormattedCardNumber();
                translationValue = viewData.getDescription();
                isLoading = viewData.isLoading();
                texts = viewData.getTexts();
                cardholderName = viewData.getCardholderName();

            }

            if(texts != null){
                translationValue2 = texts.translate("payment_settings_screen_title");
                translationValue1 = texts.translate("payment_settings_card_title");
                addCardButtonText = texts.translate("payment_settings_add_card_button");
            }

        }
        // Only invalidateAll sets bit 4, so setViewModel leaves the listeners as they are. This
        // works because the listeners read mViewModel when an event fires.
        if ((dirtyFlags & 4) != 0) {
            this.appBar.setOnBackButtonClickListener(this.backListener);

            // Clicking secondIcon goes through id 2, which asks the view model to delete the
            // credit card.
            this.secondIcon.setOnClickListener(this.openSettingsClickListener);

            GeneralMessageLayout.setGeneralMessageListener(this.generalMessage, generalMessageWatcher);

            this.submitButton.setOnClickListener(this.addCardClickListener);
        }
        if (dirtyFlagsAnd7 != 0) {

            DefaultAppBar.setTitle(this.appBar, translationValue2);
            // titleText shows the description from the view data, not a translation, and is
            // visible only once loaded.
            TextViewBindingAdapter.setText(this.titleText, translationValue);

            BindingAdaptersKt.setVisibleOrGone(this.titleText, isLoaded);
            // The card container follows hasCreditCard, while the add-card button follows
            // isLoaded, so the button's visibility is not tied to whether a card exists.
            BindingAdaptersKt.setVisibleOrGone(this.container, viewToAdd);
            GeneralMessageLayout.bindGeneralMessage(this.generalMessage, statusMessage);
            DefaultButton.setButtonText(this.submitButton, addCardButtonText);
            BindingAdaptersKt.setVisibleOrGone(this.submitButton, isLoaded);
            BindingAdaptersKt.setVisibleOrGone(this.loader, isLoading);
            TextViewBindingAdapter.setText(this.primaryText, formattedCardNumber);

            TextViewBindingAdapter.setText(this.secondaryText, translationValue1);
            TextViewBindingAdapter.setText(this.tertiaryText, cardholderName);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStateChanged((MutableLiveData<PaymentSettingsViewData>) object, fieldId);
        }


        return false;
    }

    private boolean onStateChanged(MutableLiveData<PaymentSettingsViewData> STATE, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        if (4 == variableId) {
            setViewModel((PaymentSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PaymentSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void onClickIndexed(int _internalCallbackId, android.view.View callbackArg_0) {
        // Id 3 adds a card, id 2 deletes the credit card, and any other id does nothing.
        // mViewModel is read at click time, and a null model skips the call.
        switch (_internalCallbackId) {
            case 3: {
                PaymentSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAddCardClicked();
                }
                break;
            }
            case 2: {
                PaymentSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onDeleteCreditCardClicked();
                }
                break;
            }
        }
    }

    @Override
    public final void onCompletionIndexed(int _internalCallbackId) {
        // The id is ignored because only the back listener, id 1, reports completion here.
        PaymentSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onBackButtonClicked();
        }
    }
}
