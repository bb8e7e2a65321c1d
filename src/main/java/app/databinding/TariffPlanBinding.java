/*
 * Binds the tariff plan screen to a TariffPlansViewModel, whose getViewData() LiveData holds a
 * TariffPlansViewData. executeBindings reads many values from the current view data and pushes
 * them into the views: a general message layout, a progress bar, a card with plan name, prices and
 * dates, an empty-state layout and a spacer. It sets each view's visibility from a boolean flag of
 * that same value. The general message is bound both ways: after the first pass the message layout
 * gets generalMessageListener, which copies its current StatusMessage back with setGeneralMessage.
 * dirtyFlags, shared under synchronized(this) by setViewModel, the LiveData observer and
 * invalidateAll, decides when the pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.di.tariffplans.TariffPlansViewData;
import app.di.tariffplans.TariffPlansViewModel;
import app.feature.module.TranslationsMap;
import app.wiring2.StatusMessage;
import lv.bite.manabite.customviews.EmptyDashboardTabLayout;
import lv.bite.manabite.customviews.GreenLoaderProgressBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

@SuppressWarnings("all")
public class TariffPlanBinding extends LoaderMessageBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slot 14, the barrier, is the only view found by id. The other fourteen slots are found
        // through binding tags, and the barrier is the one view passed to the base class whose tag
        // is not cleared below.
        VIEWS_WITH_IDS.put(lv.bite.manabite.R.id.f_tariff_plan_top_information_barrier, 14);
    }
    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final EmptyDashboardTabLayout emptyTabLayout;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final Space spacer;
    /**
     * Inverse listener for the general message. It reads the layout's current StatusMessage and
     * stores it on the view-data value. If the model, its LiveData or the value is null, the
     * message is dropped.
     */
    private InverseBindingListener generalMessageListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewData.generalMessage
            //         is viewModel.viewData.setGeneralMessage(callbackArg_0)
            StatusMessage generalMessageGetGeneralMessage = messageLayout.getGeneralMessage();
            // localize variables for thread safety
            // viewModel
            TariffPlansViewModel viewModel = TariffPlanBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.viewData
            TariffPlansViewData viewModelViewData = null;
            // viewModel.viewData != null
            boolean viewModelViewDataJavaLangObjectNull = false;
            // viewModel.viewData
            LiveData<TariffPlansViewData> viewModelViewDataDi = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelViewDataDi = viewModel.getViewData();

                viewModelViewDataJavaLangObjectNull = (viewModelViewDataDi) != (null);
                if (viewModelViewDataJavaLangObjectNull) {

                    viewModelViewData = viewModelViewDataDi.getValue();

                    viewModelViewDataJavaLangObjectNull = (viewModelViewData) != (null);
                    if (viewModelViewDataJavaLangObjectNull) {

                        // Writes into the existing value object rather than setting a new LiveData
                        // value.
                        viewModelViewData.setGeneralMessage(generalMessageGetGeneralMessage);
                    }
                }
            }
        }
    };
    // 0x1: view data changed, 0x2: view model set, 0x4: initial binding
    private long dirtyFlags = -1;

    public TariffPlanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, indexes 0 to 14, all read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES,
                VIEWS_WITH_IDS));
    }

    private TariffPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for the view-data LiveData. The casts decide
        // which slot becomes which base-class field, so their order must match the base
        // constructor's parameters.
        super(bindingComponent, root, 1
                , (GeneralMessageLayout) bindings[12]
                , (GreenLoaderProgressBar) bindings[13]
                , (TextView) bindings[10]
                , (View) bindings[9]
                , (Barrier) bindings[14]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.messageLayout.setTag(null);
        this.progressBar.setTag(null);
        this.headerText.setTag(null);
        this.divider.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        // The root, card, empty-state layout and spacer are held in this class's own private
        // fields, and all but the root take part in executeBindings.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView =  (CardView) bindings[1];
        this.cardView.setTag(null);
        this.emptyTabLayout = (EmptyDashboardTabLayout) bindings[11];
        this.emptyTabLayout.setTag(null);
        this.spacer = (Space) bindings[8];
        this.spacer.setTag(null);
        setRootTag(root);
        // Called last, so the first pass can read every view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only 0x4, which re-reads every value and reattaches the message listener.
                dirtyFlags = 0x4L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable: the view-data LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<TariffPlansViewData>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the view model variable
        if (4 == variableId) {
            setViewModel((TariffPlansViewModel) variable);
        }
        else {
            // Only variable id 4 is accepted; any other id returns false.
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<TariffPlansViewData> ViewModelData, int fieldId) {
        switch (fieldId) {
            // A LiveData value change arrives with field id 0. It marks 0x1, and returning true
            // schedules the rebind.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(@Nullable TariffPlansViewModel ViewModel) {
        // The model is stored before the flag is set. A null model is allowed and binds defaults
        // on the next pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 4 changed, then requests the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen under one lock, so changes during the pass leave fresh bits
            // for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize fields for thread safety
        // viewModel
        TariffPlansViewModel viewModel = this.viewModel;
        // viewModel.viewData
        LiveData<TariffPlansViewData> viewModelViewData = null;
        // viewModel.viewData.tariffPlansMissing
        boolean viewModelViewDataTariffPlansMissing = false;
        // viewModel.viewData.noPlanText
        String viewModelViewDataNoPlanText = null;
        // viewModel.viewData.contractTerm
        String viewModelViewDataContractTerm = null;
        // viewModel.viewData.price
        String viewModelViewDataPrice = null;
        // viewModel.viewData.hasContractTerm()
        boolean viewModelViewDataHasContractTerm = false;
        // viewModel.viewData.discountPrice
        String viewModelViewDataDiscountPrice = null;
        // viewModel.viewData.hasDiscountPrice()
        boolean viewModelViewDataHasDiscountPrice = false;
        // viewModel.viewData.tariffPlansLoadedWithName
        boolean viewModelViewDataTariffPlansLoadedWithName = false;
        // viewModel.viewData.planName
        String viewModelViewDataPlanName = null;
        // viewModel.viewData.priceLabel
        String viewModelViewDataPriceLabel = null;
        // viewModel.viewData.generalMessage
        StatusMessage viewModelViewDataGeneralMessage = null;
        // viewModel.viewData.blankPlanWithoutPrice
        boolean viewModelViewDataBlankPlanWithoutPrice = false;
        // viewModel.viewData.contractTermEmpty
        boolean viewModelViewDataContractTermEmpty = false;
        // viewModel.viewData.showDiscount
        boolean viewModelViewDataShowDiscount = false;
        // viewModel.viewData.planDate
        String viewModelViewDataPlanDate = null;
        // viewModel.viewData.texts
        TranslationsMap viewModelViewDataTexts = null;
        // viewModel.viewData.validUntilDate
        String viewModelViewDataValidUntilDate = null;
        // viewModel.viewData.validUntilDateOk
        boolean viewModelViewDataValidUntilDateOk = false;
        // viewModel.viewData
        TariffPlansViewData viewModelViewData1 = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.viewData
                viewModelViewData = viewModel.getViewData();
            }
            // Called even with null, which drops the observer on any LiveData registered earlier.
            updateLiveDataRegistration(0, viewModelViewData);

            if (viewModelViewData != null) {
                // read viewModel.viewData.value
                viewModelViewData1 = viewModelViewData.getValue();
            }

            // This repeats the outer test and always passes here.
            if ((dirtyFlags & 0x7L) != 0) {
                // With a null value, every string below stays null and every flag false. For
                // example, the card, empty layout and spacer then all receive false.
                if (viewModelViewData1 != null) {
                    // read viewModel.viewData.tariffPlansMissing
                    viewModelViewDataTariffPlansMissing = viewModelViewData1.isTariffPlansMissing();
                    // read viewModel.viewData.contractTerm
                    viewModelViewDataContractTerm = viewModelViewData1.getContractTerm();
                    // read viewModel.viewData.price
                    viewModelViewDataPrice = viewModelViewData1.getPrice();
                    // read viewModel.viewData.hasContractTerm
                    viewModelViewDataHasContractTerm = viewModelViewData1.hasContractTerm();
                    // read viewModel.viewData.discountPrice
                    viewModelViewDataDiscountPrice = viewModelViewData1.getDiscountPrice();
                    // read viewModel.viewData.hasDiscountPrice
                    viewModelViewDataHasDiscountPrice = viewModelViewData1.hasDiscountPrice();
                    // read viewModel.viewData.tariffPlansLoadedWithName
                    viewModelViewDataTariffPlansLoadedWithName = viewModelViewData1.isTariffPlansLoadedWithName();
                    // read viewModel.viewData.planName
                    viewModelViewDataPlanName = viewModelViewData1.getPlanName();
                    // read viewModel.viewData.generalMessage
                    viewModelViewDataGeneralMessage = viewModelViewData1.getGeneralMessage();
                    // read viewModel.viewData.blankPlanWithoutPrice
                    viewModelViewDataBlankPlanWithoutPrice = viewModelViewData1.isBlankPlanWithoutPrice();
                    // read viewModel.viewData.contractTermEmpty
                    viewModelViewDataContractTermEmpty = viewModelViewData1.isContractTermEmpty();
                    // read viewModel.viewData.showDiscount
                    viewModelViewDataShowDiscount = viewModelViewData1.isShowDiscount();
                    // read viewModel.viewData.planDate
                    viewModelViewDataPlanDate = viewModelViewData1.getPlanDateLabel();
                    // read viewModel.viewData.texts
                    viewModelViewDataTexts = viewModelViewData1.getTexts();
                    // read viewModel.viewData.validUntilDate
                    viewModelViewDataValidUntilDate = viewModelViewData1.getValidUntilDate();
                    // read viewModel.viewData.validUntilDateOk
                    viewModelViewDataValidUntilDateOk = viewModelViewData1.isValidUntilDateOk();
                }

                if ((dirtyFlags & 0x7L) != 0) {

                        // noPlanText and priceLabel come only from the translation map, not from
                        // fields of the view data.
                        if (viewModelViewDataTexts != null) {
                            // read viewModel.viewData.noPlanText
                            viewModelViewDataNoPlanText = viewModelViewDataTexts.translate("empty_view_message_rate_plans");
                            // read viewModel.viewData.priceLabel
                            viewModelViewDataPriceLabel = viewModelViewDataTexts.translate("user_plan_price_label");
                        }
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The StatusMessage is handed to the layout as is, including null.
            GeneralMessageLayout.bindGeneralMessage(this.messageLayout, viewModelViewDataGeneralMessage);
            BindingAdaptersKt.setVisibleOrGone(this.progressBar, viewModelViewDataTariffPlansMissing);
            TextViewBindingAdapter.setText(this.headerText, viewModelViewDataContractTerm);
            // The header text and the divider share hasContractTerm, so they are shown or hidden
            // together.
            BindingAdaptersKt.setVisibleOrGone(this.headerText, viewModelViewDataHasContractTerm);
            BindingAdaptersKt.setVisibleOrGone(this.divider, viewModelViewDataHasContractTerm);
            // textView1 shows the plan date label, but its visibility follows isValidUntilDateOk.
            // textView2 receives the valid-until date and has no visibility binding.
            TextViewBindingAdapter.setText(this.textView1, viewModelViewDataPlanDate);
            BindingAdaptersKt.setVisibleOrGone(this.textView1, viewModelViewDataValidUntilDateOk);
            TextViewBindingAdapter.setText(this.textView2, viewModelViewDataValidUntilDate);
            TextViewBindingAdapter.setText(this.textView3, viewModelViewDataDiscountPrice);
            TextViewBindingAdapter.setText(this.textView4, viewModelViewDataPriceLabel);
            // textView3 carries the discount price. The price label in textView4 uses
            // setVisibleOrInvisible keyed on hasDiscountPrice, unlike the setVisibleOrGone calls
            // around it.
            BindingAdaptersKt.setVisibleOrInvisible(this.textView4, viewModelViewDataHasDiscountPrice);
            TextViewBindingAdapter.setText(this.textView5, viewModelViewDataPlanName);
            TextViewBindingAdapter.setText(this.textView6, viewModelViewDataPrice);
            // textView6 holds the regular price, and its visibility follows isShowDiscount.
            BindingAdaptersKt.setVisibleOrGone(this.textView6, viewModelViewDataShowDiscount);
            // The card, empty-state layout and spacer each follow their own flag:
            // isTariffPlansLoadedWithName, isBlankPlanWithoutPrice and isContractTermEmpty.
            BindingAdaptersKt.setVisibleOrGone(this.cardView, viewModelViewDataTariffPlansLoadedWithName);
            EmptyDashboardTabLayout.setMessage(this.emptyTabLayout, viewModelViewDataNoPlanText);
            BindingAdaptersKt.setVisibleOrGone(this.emptyTabLayout, viewModelViewDataBlankPlanWithoutPrice);
            BindingAdaptersKt.setVisibleOrGone(this.spacer, viewModelViewDataContractTermEmpty);
        }
        // The listener is attached only on 0x4 passes, after the message was bound in the block
        // above, so the first bound message is set before the listener is in place.
        if ((dirtyFlags & 0x4L) != 0) {

            GeneralMessageLayout.setGeneralMessageListener(this.messageLayout, generalMessageListener);
        }
    }
}
