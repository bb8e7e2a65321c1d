/*
 * Every path ends in executeBindings. setViewModel sets bit 0x8, invalidateAll sets 0x10, and
 * value changes in observer slots 0 and 1 set 0x1 and 0x2 through onFieldChange. A single pass
 * reads both LiveData values and pushes them into the amount selector, card list, texts and
 * switch, then passes the view model to the included new-card row. User input flows back through
 * the two InverseBindingListeners and the click and selection callbacks. All of these call the
 * current view model and do nothing while it is null.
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

import java.util.ArrayList;

import app.creditcard.CreditCard;
import app.di.repo.PaymentCreditCardAdapter;
import app.di.repo.PaymentCreditCardViewData;
import app.di.repo.PaymentCreditCardViewModel;
import app.di.repo.PositionListener;
import app.di.repo.SelectionListener;
import app.feature.module.TranslationsMap;
import app.listener2.IndexedClickListener;
import app.payment2.InitiatePaymentViewData;
import lv.bite.manabite.R;
import lv.bite.manabite.customviews.defaultswitch.DefaultSwitch;
import lv.bite.manabite.features.payment.amountselector.PaymentAmountSelectorLayout;
import lv.bite.manabite.features.payment.creditcard.PaymentCreditCardRecyclerView;
import pelderio.PeldeRio;

/**
 * Binds the card payment form to PaymentCreditCardViewModel: the amount (two-way, into the
 * initiate-payment view data), the saved cards with the chosen one, the new-card row, and the
 * save-card switch (two-way) shown while paying with a new card.
 */
public class PaymentCreditCardBinding2 extends PaymentCreditCardBinding
        implements IndexedClickListener.IndexedClickAction, PositionListener, SelectionListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // 8 is the slot count. The layout_payment_credit_card_new include sits under slot 0, the
        // root, and its binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_payment_credit_card_new"},
                new int[]{4}, new int[]{R.layout.layout_payment_credit_card_new});
    }

    /**
     * The included new-card row's binding. It is invalidated, flushed and given the lifecycle
     * owner together with this binding.
     */
    private final CreditCardNewBinding newCardRow;
    /**
     * Built once in the constructor. Index 1 identifies the tooltip click, the only click routed
     * through it.
     */
    private final View.OnClickListener tooltipClickListener;
    // 0x1 card view data, 0x2 payment view data, 0x4 new-card row, 0x8 view model, 0x10 full bind
    private long dirtyFlags = -1L;

    /**
     * Runs when the amount selector reports a change. It writes the selector's amount into the
     * current payment view data, and is skipped while the view model or its value is null.
     */
    private final InverseBindingListener amountListener = () -> {
        InitiatePaymentViewData data = paymentData();
        if (data != null) {
            data.setAmount(amountSelectorLayout.getAmount());
        }
    };

    private final InverseBindingListener saveCardListener = () -> {
        PaymentCreditCardViewData data = cardData();
        // A null from getChecked is not written, so the stored choice stays as it was.
        Boolean checked = switchView.getChecked();
        if (data != null && checked != null) {
            data.setSaveNewCardInfo(checked);
        }
    };

    public PaymentCreditCardBinding2(DataBindingComponent bindingComponent, View root) {
        // sViewsWithIds is null, so no view is mapped by id alone. The eight slots come from the
        // layout's bound views and the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PaymentCreditCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the observable slot count: card LiveData, payment LiveData and new-card row. Slots
        // 6 and 7 are wrapped in a PaymentAmountSelectorBinding, and the trailing nulls leave
        // those superclass fields empty.
        super(bindingComponent, root, 3, null, (ConstraintLayout) bindings[0], (DefaultSwitch) bindings[5],
                new PaymentAmountSelectorBinding((TextView) bindings[6], (ImageView) bindings[7]),
                (PaymentAmountSelectorLayout) bindings[1], (PaymentCreditCardRecyclerView) bindings[3],
                (TextView) bindings[2], null, null, null, null, null);
        this.newCardRow = (CreditCardNewBinding) bindings[4];
        // Makes the include a child, so the rebinds it requests are routed through this binding.
        setContainedBinding(this.newCardRow);
        this.rootLayout.setTag(null);
        this.amountSelectorLayout.setTag(null);
        this.text1.setTag(null);
        this.cardRecyclerView.setTag(null);
        this.switchView.setTag(null);
        this.amountSelectorBinding.titleText.setTag(null);
        this.amountSelectorBinding.tooltipIcon.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first full bind has a listener to attach.
        this.tooltipClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    private PaymentCreditCardViewData cardData() {
        // Both helpers read the LiveData value at call time, so the inverse listeners write into
        // whatever view data is current. They return null if any link is missing.
        LiveData<PaymentCreditCardViewData> live = viewModel != null ? viewModel.getViewLiveData() : null;
        return live != null ? live.getValue() : null;
    }

    private InitiatePaymentViewData paymentData() {
        LiveData<InitiatePaymentViewData> live = viewModel != null ? viewModel.getInitiatePaymentViewLiveData() : null;
        return live != null ? live.getValue() : null;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is assigned rather than OR-ed. The included row is invalidated too, so both
            // rebind in full.
            dirtyFlags = 0x10L;
        }
        newCardRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included row has unflushed bits.
        return newCardRow.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setViewModel((PaymentCreditCardViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(PaymentCreditCardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included row's LiveData observers follow the same
        // lifecycle.
        newCardRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only value changes (fieldId 0) in slots 0 to 2 are accepted.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // The slot index doubles as the bit position: slot 0 gives 0x1, slot 1 gives 0x2, slot
            // 2 gives 0x4.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are snapshotted and cleared under the lock, so changes made during this
            // pass schedule another one.
            this.dirtyFlags = 0;
        }
        PaymentCreditCardViewModel viewModel = this.viewModel;
        TranslationsMap texts = null;
        ArrayList<CreditCard> creditCards = null;
        Integer selectedCreditCardId = null;
        boolean withoutCard = false;
        boolean saveNewCard = false;
        float amount = 0f;
        PeldeRio.MsisdnType msisdnType = null;
        String amountLabel = null;

        // 0x1B is 0x1, 0x2, 0x8 and 0x10 together, so the new-card bit 0x4 alone skips this block.
        // For example, dirtyFlags 0x4 gives 0x4 & 0x1B = 0, and only executeBindingsOn below runs.
        if ((dirtyFlags & 0x1BL) != 0) {
            LiveData<PaymentCreditCardViewData> cardLive = viewModel != null ? viewModel.getViewLiveData() : null;
            // Registering slots 0 and 1 on every pass follows a replaced view model to its new
            // LiveData objects. A null argument drops the previous observer.
            updateLiveDataRegistration(0, cardLive);
            LiveData<InitiatePaymentViewData> paymentLive = viewModel != null ? viewModel.getInitiatePaymentViewLiveData() : null;
            updateLiveDataRegistration(1, paymentLive);
            PaymentCreditCardViewData cardData = cardLive != null ? cardLive.getValue() : null;
            // Without card data the defaults above stand: no texts, no cards, no selection, and
            // the switch hidden and unchecked.
            if (cardData != null) {
                texts = cardData.getTexts();
                creditCards = cardData.getCreditCards();
                selectedCreditCardId = cardData.getSelectedCreditCardId();
                withoutCard = cardData.isPaymentWithoutCard();
                saveNewCard = cardData.getSaveNewCardInfo();
            }
            InitiatePaymentViewData paymentData = paymentLive != null ? paymentLive.getValue() : null;
            // Without payment data the selector gets amount 0 and a null type and label.
            if (paymentData != null) {
                amount = paymentData.getAmount();
                msisdnType = paymentData.getMsisdnType();
                amountLabel = paymentData.getPaymentAmountLabel();
            }
            PaymentAmountSelectorLayout.applyAmountValue(this.amountSelectorLayout, amount);
            PaymentAmountSelectorLayout.applyMsisdnType(this.amountSelectorLayout, msisdnType);
            PaymentAmountSelectorLayout.applyAmountTitle(this.amountSelectorLayout, amountLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1,
                    texts != null ? texts.translate("payment_credit_card_saved_cards") : null);
            // selectedCreditCardId may be null when nothing is chosen or no data has arrived.
            PaymentCreditCardAdapter.updateSelectionFromRecycler(this.cardRecyclerView, selectedCreditCardId);
            BindingAdaptersKt.applyTranslation(this.cardRecyclerView, texts);
            BindingAdaptersKt.setRecyclerViewItem(this.cardRecyclerView, creditCards);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountSelectorBinding.titleText,
                    texts != null ? texts.translate("payment_credit_card_save_card") : null);
            // The switch is shown only while isPaymentWithoutCard is true. Its checked state comes
            // from getSaveNewCardInfo.
            BindingAdaptersKt.setVisibleOrGone(this.switchView, withoutCard);
            DefaultSwitch.updateChecked(this.switchView, saveNewCard);
            // The row receives the view model itself, not a value, and binds its own fields from
            // it.
            newCardRow.setItem(viewModel);
        }
        // Listeners are attached only on a full bind. They read the view model at event time, so
        // they need no refresh when data changes.
        if ((dirtyFlags & 0x10L) != 0) {
            PaymentAmountSelectorLayout.applyAmountListener(this.amountSelectorLayout, amountListener);
            DefaultSwitch.setChangeListener(this.switchView, saveCardListener);
            this.amountSelectorBinding.tooltipIcon.setOnClickListener(tooltipClickListener);
            this.cardRecyclerView.setOnPaymentCreditCardSelectListener(this);
            this.cardRecyclerView.setOnPaymentDeleteCreditCardListener(this);
        }
        // Runs on every pass, so pending bits in the row are flushed together with this binding's.
        executeBindingsOn(newCardRow);
    }

    /** The tooltip icon. */
    @Override
    public final void onClickIndexed(int index, View view) {
        // index is not checked, because only the tooltip uses this listener.
        if (viewModel != null) {
            viewModel.onTooltipClicked();
        }
    }

    /** A saved card chosen; the list reports the card's id. */
    @Override
    public void onPosition(int creditCardId) {
        if (viewModel != null) {
            viewModel.onCreditCardSelected(creditCardId);
        }
    }

    /** A saved card's delete button; the list reports the card's id. */
    @Override
    public void onSelected(int creditCardId) {
        if (viewModel != null) {
            viewModel.onDeleteCreditCardClicked(creditCardId);
        }
    }
}
