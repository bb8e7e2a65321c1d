/*
 * Pushes one YourPlanViewData snapshot into the plan page's views on each binding pass. The view
 * model, set through setViewModel or setVariable with id 4, supplies a MutableLiveData observed in
 * slot 0. Its value changes arrive through onFieldChange as bit 0x1, a new view model sets 0x2,
 * and invalidateAll sets 0x4. executeBindings clears the bits, reads every field of the current
 * value and writes them all. It falls back to nulls and false when any link is missing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.purchase.YourPlanViewData;
import app.purchase.YourPlanViewModel;
import app.wiring2.StatusMessage;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

/**
 * Binds the your-plan page (fragment_your_plan) to YourPlanViewModel: the status message, the plan
 * card with its name, price, struck-through old price and contract term, the data, calls and
 * messages sections (filled with rows by YourPlanFragment), the link to the full version, and the
 * loader shown until the plan has arrived.
 */
public class YourPlanBinding extends PaymentSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The row containers carry ids and no expressions; the screen fills them.
        sViewsWithIds = new SparseIntArray();
        // Slots 14 to 16 must match the indexes the constructor passes to the superclass for the
        // data, calls and messages containers.
        sViewsWithIds.put(lv.bite.manabite.R.id.f_your_plan_cl_data_container, 14);
        sViewsWithIds.put(lv.bite.manabite.R.id.f_your_plan_cl_calls_container, 15);
        sViewsWithIds.put(lv.bite.manabite.R.id.f_your_plan_cl_messages_container, 16);
    }

    @NonNull
    private final FrameLayout rootLayout;

    // 0x1: view data changed, 0x2: view model set, 0x4: initial binding
    private long dirtyFlags = -1;

    public YourPlanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 0 is the root and 14 to 16 are the id-only containers. The rest are passed to
        // the superclass in its parameter order, which is not slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private YourPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observable slot count, for the view data LiveData. Slots are passed out of
        // numeric order (9, 14, 10, 15, 11, 16, ...) to match the superclass parameters.
        // Reordering either side breaks the casts or the field mapping.
        super(bindingComponent, root, 1
                , (GeneralMessageLayout) bindings[1]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[16]
                , (FrameLayout) bindings[13]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[3]
                , (CardView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (View) bindings[8]
        );
        // Tags are cleared on slots 1 to 13; the id-only containers in slots 14 to 16 are left
        // untouched.
        this.messageLayout.setTag(null);
        this.cardView.setTag(null);
        this.text1.setTag(null);
        this.layout7.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.text4.setTag(null);
        this.divider.setTag(null);
        this.layout1.setTag(null);
        this.layout3.setTag(null);
        this.layout5.setTag(null);
        this.text5.setTag(null);
        this.frameLayout.setTag(null);
        // The root is kept locally and gets no expression in this binding.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, so any earlier bits are dropped; a full bind rewrites every view anyway.
            dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 4 is the id of the view model variable
        if (4 == variableId) {
            setViewModel((YourPlanViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable YourPlanViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR-ed, so a pending LiveData change or full bind is kept.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view data LiveData; field id 0 is a change of its value.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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
        YourPlanViewModel viewModel = this.viewModel;
        // With no view model or view data every text is null and every section hidden.
        StatusMessage generalMessage = null;
        String planName = null;
        String price = null;
        String oldPrice = null;
        CharSequence contractTerm = null;
        CharSequence linkText = null;
        boolean hasTariffPlans = false;
        boolean loading = false;
        boolean showDiscount = false;
        boolean hasContractTerm = false;
        boolean hasRestrictions = false;
        boolean hasAddOns = false;
        boolean hasExtras = false;

        // 0x7 covers all three bits, so any change rebinds the whole page.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<YourPlanViewData> viewLiveData = viewModel != null ? viewModel.getViewLiveData() : null;
            // Registering the current LiveData on each pass follows a new view model. A null
            // argument drops the old observer.
            updateLiveDataRegistration(0, viewLiveData);
            YourPlanViewData viewData = viewLiveData != null ? viewLiveData.getValue() : null;
            if (viewData != null) {
                generalMessage = viewData.getGeneralMessage();
                planName = viewData.getPlanName();
                // The price shown is the discounted one; with no discount it holds the plan price.
                price = viewData.getDiscountPrice();
                oldPrice = viewData.getPlanPrice();
                contractTerm = viewData.getContractTerm();
                linkText = viewData.getLinkToFullVersionText();
                hasTariffPlans = viewData.getHasTariffPlans();
                // loading mirrors getTariffPlansNotReceived and drives the frame in slot 13.
                loading = viewData.getTariffPlansNotReceived();
                showDiscount = viewData.getShowDiscount();
                hasContractTerm = viewData.getHasContractTerm();
                hasRestrictions = viewData.getHasRestrictions();
                hasAddOns = viewData.getHasAddOns();
                hasExtras = viewData.getHasExtras();
            }
        }
        // Same mask as above, so reading and writing always happen together in one pass.
        if ((dirtyFlags & 0x7L) != 0) {
            GeneralMessageLayout.bindGeneralMessage(this.messageLayout, generalMessage);
            BindingAdaptersKt.setVisibleOrGone(this.cardView, hasTariffPlans);
            TextViewBindingAdapter.setText(this.text1, planName);
            TextViewBindingAdapter.setText(this.text2, price);
            TextViewBindingAdapter.setText(this.text3, oldPrice);
            // The old price gets its text even when hidden. It is shown only while getShowDiscount
            // is true.
            BindingAdaptersKt.setVisibleOrGone(this.text3, showDiscount);
            TextViewBindingAdapter.setText(this.text4, contractTerm);
            BindingAdaptersKt.setVisibleOrGone(this.text4, hasContractTerm);
            // The divider shows if any section does. For example, restrictions false, add-ons true
            // and extras false gives true, which shows the divider and only layout3.
            BindingAdaptersKt.setVisibleOrGone(this.divider, hasRestrictions || hasAddOns || hasExtras);
            BindingAdaptersKt.setVisibleOrGone(this.layout1, hasRestrictions);
            BindingAdaptersKt.setVisibleOrGone(this.layout3, hasAddOns);
            BindingAdaptersKt.setVisibleOrGone(this.layout5, hasExtras);
            TextViewBindingAdapter.setText(this.text5, linkText);
            // The loader frame is visible only while the plans have not been received. The card
            // uses its own flag, hasTariffPlans, so the two are set independently.
            BindingAdaptersKt.setVisibleOrGone(this.frameLayout, loading);
        }
    }
}
