/*
 * Binds one device-on-lease item by observing its view model's viewData LiveData and reading the
 * view data and the BeltaNex object it carries. From them it writes text, visibility, marked state
 * and progress into about twenty views. Pending work is kept as bits in dirtyFlags: 0x1 for a
 * LiveData emission, 0x2 for a replaced view model, 0x4 for a full rebind from invalidateAll. Any
 * bit triggers the same complete refresh in executeBindings, while 0x4 alone also attaches the
 * icon's click listener. A tap on the icon returns through onClickIndexed and reaches the view
 * model's onInsuranceInformationClicked only when a view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener2.IndexedClickListener;
import app.velbenex.pager.DevicesOnLeaseItemViewData;
import app.velbenex.pager.DevicesOnLeaseItemViewModel;
import app.beltanex.BeltaNex;
import lv.bite.manabite.R;
import app.feature.module.TranslationsMap;

public class DeviceLeasingItemBinding extends DevicesOnLeaseItemBinding implements IndexedClickListener.IndexedClickAction {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps the resource ids of four views that have no bindings, two images and two barriers, to
     * slots 19 to 22 so mapBindings can find them by id; slots 0 to 18 are located through binding
     * tags.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.f_device_limits_devices_on_lease_expanded_view_pager_adapter_item_image, 19);
        VIEWS_WITH_IDS.put(R.id.f_device_limits_devices_on_lease_expanded_view_pager_adapter_item_image_error, 20);
        VIEWS_WITH_IDS.put(R.id.f_device_limits_devices_on_lease_expanded_view_pager_adapter_item_insurances_barrier, 21);
        VIEWS_WITH_IDS.put(R.id.f_device_limits_devices_on_lease_expanded_view_pager_adapter_item_insurances_states_barrier, 22);
    }

    private final android.widget.FrameLayout rootLayout;
    /**
     * The only click listener this binding creates; it is built in the constructor with index 1
     * and hands taps back to onClickIndexed.
     */
    private final android.view.View.OnClickListener mCallback5;
    /**
     * The field starts with every bit set, but the constructor's invalidateAll overwrites it with
     * 4; it is read and written only inside synchronized(this).
     */
    private long dirtyFlags = -1;
    public DeviceLeasingItemBinding(DataBindingComponent bindingComponent, View root) {
        // 23 is the total slot count: tagged slots 0 to 18 plus the id-only slots 19 to 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, INCLUDES, VIEWS_WITH_IDS));
    }
    private DeviceLeasingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable slot, id 0, for the viewData LiveData; each cast must
        // match the view found at that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.label3.setTag(null);
        this.label4.setTag(null);
        this.label5.setTag(null);
        this.label6.setTag(null);
        this.label7.setTag(null);
        this.label8.setTag(null);
        this.label9.setTag(null);
        this.label10.setTag(null);
        this.progressBar.setTag(null);
        this.hintText.setTag(null);
        this.actionText.setTag(null);
        this.iconImage.setTag(null);
        this.captionText.setTag(null);
        this.footnoteText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // listeners
        mCallback5 = new IndexedClickListener(this, 1);
        // Sets bit 0x4, so the first pass both fills every view and attaches the icon listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Assigns 4 rather than OR-ing it, discarding earlier bits; 4 already
                    // satisfies both the data mask 0x7 and the listener mask 0x4.
                    dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Only slot 0 is registered, so any other localFieldId returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDeviceLeasing((androidx.lifecycle.MutableLiveData<DevicesOnLeaseItemViewData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDeviceLeasing(androidx.lifecycle.MutableLiveData<DevicesOnLeaseItemViewData> VmDeviceLeasing, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed; setting 0x1 and returning true
        // schedules executeBindings.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the view model in the inherited mVm and sets 0x2; the new view model's LiveData is
     * registered only when executeBindings runs, so emissions from it before that pass are not
     * observed.
     */
    public void setViewModel(DevicesOnLeaseItemViewModel ViewModel) {
        this.mVm = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // 4 is the view model's variable id, matching setVariable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 4 is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((DevicesOnLeaseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock lets a change that arrives during this pass
        // set new bits and schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every local starts at its default, so a missing view model, value, texts map or BeltaNex
        // object leaves texts null, visibilities false and the progress at 0.
        DevicesOnLeaseItemViewModel vm = this.mVm;
        LiveData<DevicesOnLeaseItemViewData> vmViewData = null;
        DevicesOnLeaseItemViewData vmViewDataValue = null;
        TranslationsMap vmViewDataTexts = null;
        BeltaNex vmViewDataDeviceLeasing = null;
        java.lang.String vmTextsTranslateDeviceLeasingTotalAmountLabel = null;
        java.lang.String vmTextsTranslateDeviceLeasingScreenInsuranceLabel = null;
        java.lang.String vmTextsTranslateDeviceLeasingLeftAmountLabel = null;
        java.lang.String vmTextsTranslateDeviceLeasingDeviceInsuranceLabel = null;
        java.lang.String vmViewDataScreenInsuranceText = null;
        java.lang.String vmViewDataDeviceInsuranceText = null;
        java.lang.String vmViewDataMonthPriceTag = null;
        java.lang.String vmViewDataPriceTag = null;
        boolean vmViewDataFeeVisibility = false;
        boolean vmViewDataLeftAmountLabelVisibility = false;
        boolean vmViewDataLeftPaymentAmountVisibility = false;
        boolean vmViewDataLeftAmountVisibility = false;
        boolean vmViewDataDeviceInsuranceVisibility = false;
        boolean vmViewDataOutOfMonthsVisibility = false;
        boolean vmViewDataPaidMonthsVisibility = false;
        boolean vmViewDataTotalCostVisibility = false;
        boolean vmViewDataPriceTagVisibility = false;
        boolean vmViewDataMonthPriceTagVisibility = false;
        boolean vmViewDataTotalAmountLabelVisibility = false;
        boolean vmViewDataDeviceNameVisibility = false;
        java.lang.String vmDeviceLeasingDeviceImageUrl = null;
        java.lang.String vmDeviceLeasingTotalCost = null;
        java.lang.String vmDeviceLeasingDeviceName = null;
        boolean vmDeviceLeasingScreenInsured = false;
        int vmDeviceLeasingPaidMonthsPercentage = 0;
        java.lang.String vmDeviceLeasingLeftAmount = null;
        java.lang.String vmDeviceLeasingOutOfMonths = null;
        java.lang.String vmDeviceLeasingPaidMonths = null;
        boolean vmDeviceLeasingDeviceInsured = false;
        java.lang.String vmDeviceLeasingPricePerMonth = null;
        java.lang.String vmDeviceLeasingLeftPaymentAmount = null;
        boolean vmDeviceLeasingPaidMonthsVisible = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                        // read vm.viewData
                        vmViewData = vm.getViewData();
                    }
                // Re-registers slot 0 each pass; a null argument stops observing whatever LiveData
                // was registered before.
                updateLiveDataRegistration(0, vmViewData);


                if (vmViewData != null) {
                        // read vm.viewData.getValue()
                        vmViewDataValue = vmViewData.getValue();
                    }


                // All visibility flags come from the view data itself except the progress bar's,
                // which is read below from BeltaNex.isPaidMonthsVisible.
                if (vmViewDataValue != null) {
                        vmViewDataFeeVisibility = vmViewDataValue.isFeeVisible();
                        vmViewDataLeftAmountLabelVisibility = vmViewDataValue.isLeftAmountLabelVisible();
                        vmViewDataTexts = vmViewDataValue.getTexts();
                        vmViewDataScreenInsuranceText = vmViewDataValue.getScreenInsuranceText();
                        vmViewDataDeviceInsuranceText = vmViewDataValue.getDeviceInsuranceText();
                        vmViewDataMonthPriceTag = vmViewDataValue.getMonthPriceTag();
                        vmViewDataLeftPaymentAmountVisibility = vmViewDataValue.isLeftPaymentAmountVisible();
                        vmViewDataLeftAmountVisibility = vmViewDataValue.isLeftAmountVisible();
                        vmViewDataDeviceInsuranceVisibility = vmViewDataValue.isDeviceInsuranceVisible();
                        vmViewDataOutOfMonthsVisibility = vmViewDataValue.isOutOfMonthsVisible();
                        vmViewDataPaidMonthsVisibility = vmViewDataValue.isPaidMonthsVisible();
                        vmViewDataTotalCostVisibility = vmViewDataValue.isTotalCostVisible();
                        vmViewDataPriceTagVisibility = vmViewDataValue.isPriceTagVisible();
                        vmViewDataDeviceLeasing = vmViewDataValue.getBeltaNex();
                        vmViewDataMonthPriceTagVisibility = vmViewDataValue.isMonthPriceTagVisible();
                        vmViewDataPriceTag = vmViewDataValue.getPriceTag();
                        vmViewDataTotalAmountLabelVisibility = vmViewDataValue.isTotalAmountLabelVisible();
                        vmViewDataDeviceNameVisibility = vmViewDataValue.isDeviceNameVisible();
                    }


                // Four translation keys supply the label texts; when texts is null, all four stay
                // null.
                if (vmViewDataTexts != null) {
                        vmTextsTranslateDeviceLeasingTotalAmountLabel = vmViewDataTexts.translate("device_leasing_total_amount_label");
                        vmTextsTranslateDeviceLeasingScreenInsuranceLabel = vmViewDataTexts.translate("device_leasing_screen_insurance_label");
                        vmTextsTranslateDeviceLeasingLeftAmountLabel = vmViewDataTexts.translate("device_leasing_left_amount_label");
                        vmTextsTranslateDeviceLeasingDeviceInsuranceLabel = vmViewDataTexts.translate("device_leasing_device_insurance_label");
                    }


                // Per-device values come from the BeltaNex object; when it is null, the amounts,
                // name and image URL stay null, both insured flags false and the percentage 0.
                if (vmViewDataDeviceLeasing != null) {
                        vmDeviceLeasingDeviceImageUrl = vmViewDataDeviceLeasing.getDeviceImageUrl();
                        vmDeviceLeasingTotalCost = vmViewDataDeviceLeasing.getTotalCost();
                        vmDeviceLeasingDeviceName = vmViewDataDeviceLeasing.getDeviceName();
                        vmDeviceLeasingScreenInsured = vmViewDataDeviceLeasing.isScreenInsured();
                        vmDeviceLeasingPaidMonthsPercentage = vmViewDataDeviceLeasing.getPaidMonthsPercentage();
                        vmDeviceLeasingLeftAmount = vmViewDataDeviceLeasing.getLeftAmount();
                        vmDeviceLeasingOutOfMonths = vmViewDataDeviceLeasing.getOutOfMonths();
                        vmDeviceLeasingPaidMonths = vmViewDataDeviceLeasing.getPaidMonths();
                        vmDeviceLeasingDeviceInsured = vmViewDataDeviceLeasing.isDeviceInsured();
                        vmDeviceLeasingPricePerMonth = vmViewDataDeviceLeasing.getPricePerMonth();
                        vmDeviceLeasingLeftPaymentAmount = vmViewDataDeviceLeasing.getLeftPaymentAmount();
                        vmDeviceLeasingPaidMonthsVisible = vmViewDataDeviceLeasing.isPaidMonthsVisible();
                    }
                }
        // The write block uses the same mask as the read block, so any dirty bit rewrites every
        // bound view; there is no per-field partial update.
        if ((dirtyFlags & 0x7L) != 0) {

            // The device-insurance label and its value share isDeviceInsuranceVisible, so they
            // appear and disappear together, and the value's marked state follows isDeviceInsured.
            TextViewBindingAdapter.setText(this.titleText, vmTextsTranslateDeviceLeasingDeviceInsuranceLabel);
            BindingAdaptersKt.setVisibleOrGone(this.titleText, vmViewDataDeviceInsuranceVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, vmViewDataDeviceInsuranceText);
            BindingAdaptersKt.setMarked(this.subtitleText, vmDeviceLeasingDeviceInsured);
            BindingAdaptersKt.setVisibleOrGone(this.subtitleText, vmViewDataDeviceInsuranceVisibility);
            TextViewBindingAdapter.setText(this.label1, vmDeviceLeasingLeftAmount);
            BindingAdaptersKt.setVisibleOrGone(this.label1, vmViewDataLeftAmountVisibility);
            TextViewBindingAdapter.setText(this.label2, vmTextsTranslateDeviceLeasingLeftAmountLabel);
            BindingAdaptersKt.setVisibleOrGone(this.label2, vmViewDataLeftAmountLabelVisibility);
            TextViewBindingAdapter.setText(this.label3, vmDeviceLeasingPaidMonths);
            BindingAdaptersKt.setVisibleOrGone(this.label3, vmViewDataPaidMonthsVisibility);
            TextViewBindingAdapter.setText(this.label4, vmDeviceLeasingOutOfMonths);
            BindingAdaptersKt.setVisibleOrGone(this.label4, vmViewDataOutOfMonthsVisibility);
            TextViewBindingAdapter.setText(this.label5, vmDeviceLeasingLeftPaymentAmount);
            BindingAdaptersKt.setVisibleOrGone(this.label5, vmViewDataLeftPaymentAmountVisibility);
            TextViewBindingAdapter.setText(this.label6, vmDeviceLeasingDeviceName);
            BindingAdaptersKt.setVisibleOrGone(this.label6, vmViewDataDeviceNameVisibility);
            // label7 and label10 both take isMonthPriceTagVisible, so the month price tag and the
            // price per month always show or hide as a pair.
            TextViewBindingAdapter.setText(this.label7, vmViewDataMonthPriceTag);
            BindingAdaptersKt.setVisibleOrGone(this.label7, vmViewDataMonthPriceTagVisibility);
            TextViewBindingAdapter.setText(this.label8, vmViewDataPriceTag);
            BindingAdaptersKt.setVisibleOrGone(this.label8, vmViewDataPriceTagVisibility);
            TextViewBindingAdapter.setText(this.label9, vmDeviceLeasingDeviceImageUrl);
            BindingAdaptersKt.setVisibleOrGone(this.label9, vmViewDataFeeVisibility);
            TextViewBindingAdapter.setText(this.label10, vmDeviceLeasingPricePerMonth);
            BindingAdaptersKt.setVisibleOrGone(this.label10, vmViewDataMonthPriceTagVisibility);
            // Example: a paid-months percentage of 40 sets progress 40 on the bar's scale; with no
            // BeltaNex object, progress is 0 and the bar is gone, because its visibility flag then
            // defaults to false.
            this.progressBar.setProgress(vmDeviceLeasingPaidMonthsPercentage);
            BindingAdaptersKt.setVisibleOrGone(this.progressBar, vmDeviceLeasingPaidMonthsVisible);
            // The screen-insurance label and value get no visibility binding, so they keep
            // whatever visibility the layout gives them; only their text and marked state change
            // here.
            TextViewBindingAdapter.setText(this.hintText, vmTextsTranslateDeviceLeasingScreenInsuranceLabel);
            TextViewBindingAdapter.setText(this.actionText, vmViewDataScreenInsuranceText);
            BindingAdaptersKt.setMarked(this.actionText, vmDeviceLeasingScreenInsured);
            TextViewBindingAdapter.setText(this.captionText, vmDeviceLeasingTotalCost);
            BindingAdaptersKt.setVisibleOrGone(this.captionText, vmViewDataTotalCostVisibility);
            TextViewBindingAdapter.setText(this.footnoteText, vmTextsTranslateDeviceLeasingTotalAmountLabel);
            BindingAdaptersKt.setVisibleOrGone(this.footnoteText, vmViewDataTotalAmountLabelVisibility);
        }
        // Only the full-rebind bit attaches the listener; a swapped view model needs no new
        // listener because onClickIndexed reads mVm at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.iconImage.setOnClickListener(this.mCallback5);
        }
    }

    /**
     * sourceId is not checked because the icon's listener, index 1, is the only indexed click
     * source here; a tap while no view model is set does nothing.
     */
    @Override
    public final void onClickIndexed(int sourceId, android.view.View callbackArg_0) {
        // vm.onInsuranceInformationClicked()
        DevicesOnLeaseItemViewModel vmInsuranceInformationClicked = mVm;
        // vm
        DevicesOnLeaseItemViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        vmJavaLangObjectNull = (vm) != (null);


        if (vmJavaLangObjectNull) {




        // Both locals hold the same read of mVm, so the null test on vm also covers this call.
        vmInsuranceInformationClicked.onInsuranceInformationClicked();
        }
    }
}
