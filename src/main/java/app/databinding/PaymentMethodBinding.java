/*
 * Binds the payment method screen to an InitiatePaymentViewModel whose state LiveData holds
 * InitiatePaymentViewData. Each state emission, view-model swap or invalidateAll sets a dirtyFlags
 * bit and schedules executeBindings. That pass copies into the views the translated texts, the
 * banklink and card selection, the continue-button state, the general message and two visibility
 * flags. User actions travel the other way. Clicks and the app bar's back button reach the view
 * model through indexed listeners, and an edited general message is written straight into the
 * current state value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.CompletionListener;
import listener.IndexedBackButtonListener;
import app.listener2.IndexedClickListener;
import app.feature.module.TranslationsMap;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import app.wiring2.StatusMessage;
import app.payment2.ColorStateKt;
import app.payment2.InitiatePaymentViewData;
import app.payment2.InitiatePaymentViewModel;

public class PaymentMethodBinding extends WebContentScreenBinding implements IndexedClickListener.IndexedClickAction, IndexedBackButtonListener.IndexedBackButtonAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Gives the general message a two-way path. When the message layout reports a change, its
     * current message is stored by mutating the current state object. No setValue is called, so
     * the LiveData does not emit. If the view model, its LiveData or the value is null, the change
     * is dropped.
     */
    private InverseBindingListener generalMessageCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            StatusMessage old = messageLayout.getGeneralMessage();
            InitiatePaymentViewModel vm = PaymentMethodBinding.this.viewModel;
            if (vm != null) {
                LiveData<InitiatePaymentViewData> ld = vm.getState();
                if (ld != null) {
                    InitiatePaymentViewData data = (InitiatePaymentViewData) ld.getValue();
                    if (data != null) {
                        data.setGeneralMessage(old);
                    }
                }
            }
        }
    };

    // bit 1: view data changed, bit 2: view model set, bit 4: listeners not yet attached
    private long dirtyFlags = -1L;

    private final androidx.constraintlayout.widget.ConstraintLayout root;

    private final lv.bite.manabite.customviews.DefaultLoader loader;

    /**
     * Index 2, set on the title text. onClickIndexed routes it to onBanklinkClicked.
     */
    private final android.view.View.OnClickListener banklinkClickListener;

    /**
     * Index 4, set on the primary button and routed to onContinueClicked.
     */
    private final android.view.View.OnClickListener continueClickListener;

    /**
     * Index 3, set on the subtitle text and routed to onCardClicked.
     */
    private final android.view.View.OnClickListener creditCardClickListener;

    /**
     * Index 1, for the app bar back button. onBackButtonIndexed ignores the index.
     */
    private final CompletionListener backButtonListener;

    static {
        // These five views are found by id into slots 10 to 14 of the fifteen-slot array. Slots 0
        // to 9 come from binding tags.
        sViewsWithIds.put(lv.bite.manabite.R.id.guideline, 10);
        sViewsWithIds.put(lv.bite.manabite.R.id.a_initiate_payment_fl_container, 11);
        sViewsWithIds.put(lv.bite.manabite.R.id.guideline2, 12);
        sViewsWithIds.put(lv.bite.manabite.R.id.a_initiate_payment_wv_banklink_webview, 13);
        sViewsWithIds.put(lv.bite.manabite.R.id.imageView, 14);
    }

    public PaymentMethodBinding(DataBindingComponent bindingComp, View v) {
        this(bindingComp, v, ViewDataBinding.mapBindings(bindingComp, v, 15, sIncludes, sViewsWithIds));
    }

    private PaymentMethodBinding(DataBindingComponent bindingComp, View v, Object[] objs) {
        // The 1 reserves observed-field slot 0 for the state LiveData. The casts map array slots
        // to the base class views, for example slot 7 to the primary button and slot 11 to the
        // frame container.
        super(bindingComp, v, 1, (lv.bite.manabite.customviews.DefaultButton) objs[7], (lv.bite.manabite.customviews.defaultappbar.DefaultAppBar) objs[1], (android.widget.FrameLayout) objs[11], (lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout) objs[8], (android.widget.TextView) objs[4], (android.widget.TextView) objs[5], (View) objs[2], (View) objs[3], (android.webkit.WebView) objs[13], (androidx.constraintlayout.widget.Group) objs[6], (androidx.constraintlayout.widget.Guideline) objs[10], (androidx.constraintlayout.widget.Guideline) objs[12], (android.widget.ImageView) objs[14]);

        primaryButton.setTag(null);
        appBar.setTag(null);
        messageLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        topDivider.setTag(null);
        bottomDivider.setTag(null);
        contentGroup.setTag(null);

        root = (androidx.constraintlayout.widget.ConstraintLayout) objs[0];
        root.setTag(null);

        loader = (lv.bite.manabite.customviews.DefaultLoader) objs[9];
        loader.setTag(null);

        setRootTag(v);

        banklinkClickListener = new IndexedClickListener(this, 2);
        continueClickListener = new IndexedClickListener(this, 4);
        creditCardClickListener = new IndexedClickListener(this, 3);

        backButtonListener = new IndexedBackButtonListener(this, 1);
        // Overwrites the initial all-ones flags with 4, so the first pass both binds the values
        // and attaches every listener.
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
            // Assigning 4 drops pending bits 1 and 2. This is harmless because 4 alone passes the
            // & 7 test and all state is re-read.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field. In the next method, fieldId 0 means the whole
                // value changed, and returning true schedules a rebind.
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<InitiatePaymentViewData>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<InitiatePaymentViewData> observable, int i) {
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
            setViewModel((InitiatePaymentViewModel) var2);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(InitiatePaymentViewModel var) {
        this.viewModel = var;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // Announces that property 4 changed, then schedules the pass that registers the new view
        // model's LiveData.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flag = 0;
        synchronized (this) {
            flag = dirtyFlags;
            // Flags are snapshotted and cleared under the lock. Changes raised while the views are
            // updated set fresh bits and cause another pass.
            dirtyFlags = 0;
        }
        InitiatePaymentViewModel vm = this.viewModel;

        java.lang.String screenTitleText = null;
        java.lang.String continueText = null;
        java.lang.String title = null;
        boolean paymentBlocked = false;
        java.lang.String subtitle = null;
        boolean cardPayment = false;
        StatusMessage generalMessage = null;
        InitiatePaymentViewData paymentData = null;
        boolean isLvProdFlavor = false;
        boolean primaryButtonEnabled = false;
        boolean bankPayment = false;
        boolean dataBankPayment = false;
        boolean paymentDataCardPayment = false;

        if ((flag & 7) != 0) {
            LiveData<InitiatePaymentViewData> vmGetState = null;
            if (vm != null) {
                vmGetState = vm.getState();
            }
            // Passing null when there is no view model drops the observer on an earlier LiveData.
            updateLiveDataRegistration(0, vmGetState);

            if (vmGetState != null) {
                paymentData = (InitiatePaymentViewData) vmGetState.getValue();
            }

            if (paymentData != null) {
                bankPayment = paymentData.isBanklinkPayment();
                generalMessage = paymentData.getGeneralMessage();
                primaryButtonEnabled = paymentData.isContinueButtonEnabled();
                isLvProdFlavor = paymentData.isLvProdFlavor();
                // The same getters are read twice into separate locals. Each pair feeds one text
                // color and one divider color below.
                dataBankPayment = paymentData.isBanklinkPayment();
                TranslationsMap translations = paymentData.getTexts();
                cardPayment = paymentData.isCardPayment();
                paymentDataCardPayment = paymentData.isCardPayment();
                paymentBlocked = paymentData.isPaymentBlocked();

                // With no translations, all four strings stay null and are bound as null. The
                // booleans still come from the state.
                if (translations != null) {
                    title = translations.translate("payment_method_banklink");
                    screenTitleText = translations.translate("payment_method_screen_title");
                    continueText = translations.translate("payment_method_continue");
                    subtitle = translations.translate("payment_method_credit_card");
                }
            }
        }

        if ((flag & 7) != 0) {
            this.primaryButton.setEnabled(primaryButtonEnabled);
            DefaultButton.setButtonText(this.primaryButton, continueText);
            DefaultAppBar.setTitle(this.appBar, screenTitleText);
            GeneralMessageLayout.bindGeneralMessage(this.messageLayout, generalMessage);
            TextViewBindingAdapter.setText(this.titleText, title);
            // Example: banklink true and card false gives state true to the title text and top
            // divider, and false to the subtitle text and bottom divider.
            ColorStateKt.setTextColorByState(this.titleText, dataBankPayment);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            ColorStateKt.setTextColorByState(this.subtitleText, paymentDataCardPayment);
            ColorStateKt.setBackgroundColorByState(this.topDivider, bankPayment);
            ColorStateKt.setBackgroundColorByState(this.bottomDivider, cardPayment);
            // The content group follows isLvProdFlavor and the loader follows isPaymentBlocked.
            // Both receive false when no state is available.
            BindingAdaptersKt.setVisibleOrGone(this.contentGroup, isLvProdFlavor);
            BindingAdaptersKt.setVisibleOrGone(this.loader, paymentBlocked);
        }

        // Bit 4 comes only from invalidateAll, so listeners are attached on the first pass and
        // after full invalidations, never on state emissions alone.
        if ((flag & 4) != 0) {
            this.primaryButton.setOnClickListener(this.continueClickListener);
            this.appBar.setOnBackButtonClickListener(this.backButtonListener);
            GeneralMessageLayout.setGeneralMessageChangedListener(this.messageLayout, this.generalMessageCallback);
            this.titleText.setOnClickListener(this.banklinkClickListener);
            this.subtitleText.setOnClickListener(this.creditCardClickListener);
        }
    }

    @Override
    public final void onBackButtonIndexed(int index) {
        InitiatePaymentViewModel vm = this.viewModel;
        // Back presses with no view model are ignored.
        if (vm != null) {
            vm.onBackButtonClicked();
        }
    }

    @Override
    public final void onClickIndexed(int index, View v) {
        // Any index other than 2, 3 or 4 does nothing. Each case also drops the click when no view
        // model is set.
        switch (index) {
            case 2: {
                InitiatePaymentViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onBanklinkClicked();
                }
                break;
            }
            case 3: {
                InitiatePaymentViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onCardClicked();
                }
                break;
            }
            case 4: {
                InitiatePaymentViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onContinueClicked();
                }
                break;
            }
        }
    }

}
