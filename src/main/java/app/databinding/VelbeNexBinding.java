/*
 * Binds a card with a loader, seven texts and a progress bar to the view model's LiveData of view
 * data. executeBindings reads flags and labels from the current value and from its nested BeltaNex
 * object, then gives each text and the progress bar a value and a visibility flag, and toggles the
 * whole card with the visible flag. Data changes and setViewModel set dirty bits, any bit
 * refreshes the whole set of views, and the constructor's invalidateAll schedules the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class VelbeNexBinding extends LoaderTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image is found by resource id, in slot 11; slots 1 to 10 are found by tag.
        sViewsWithIds.put(lv.bite.manabite.R.id.f_device_limits_devices_on_lease_collapsed_image, 11);
    }
    // views
    private final android.widget.FrameLayout rootLayout;
    /**
     * Held here because the parent binding does not receive it; its visibility follows the data's
     * visible flag.
     */
    private final androidx.cardview.widget.CardView cardView;
    private long mDirtyFlags = -1L;

    public VelbeNexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: 0 is the root, 1 the card, 2 to 10 the bound views and 11 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VelbeNexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, 0, for the view model's LiveData; the ten views cast below go
        // to the parent.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (lv.bite.manabite.customviews.GreenLoaderProgressBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            );
        this.loader.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        this.progress.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which passes both 0x7 checks in executeBindings.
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
        // Only id 4, the one setViewModel announces, is accepted.
        if (4 == variableId) {
            setViewModel((device.lease.collapsed.DevicesOnLeaseCollapsedViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(device.lease.collapsed.DevicesOnLeaseCollapsedViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<device.lease.collapsed.VelbeNexDevicesOnLeaseCollapsedViewData> ViewModelData, int fieldId) {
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
        // Snapshots and clears the bits under the lock, so changes arriving during the update
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataBeltaNexOutOfMonths = null;
        java.lang.String viewModelDataFormatPriceLabel = null;
        java.lang.String viewModelDataBeltaNexName = null;
        java.lang.String viewModelDataBeltaNexPaidMonths = null;
        device.lease.collapsed.DevicesOnLeaseCollapsedViewModel viewModel = this.viewModel;
        java.lang.String viewModelDataBeltaNexPricePerMonth = null;
        boolean viewModelDataBeltaNexShowPaidMonthsPercentage = false;
        device.lease.collapsed.VelbeNexDevicesOnLeaseCollapsedViewData viewModelData = null;
        androidx.lifecycle.LiveData<device.lease.collapsed.VelbeNexDevicesOnLeaseCollapsedViewData> viewModelViewLiveData = null;
        boolean viewModelDataSecondaryText = false;
        java.lang.String viewModelDataMonthPriceLabel = null;
        int viewModelDataBeltaNexPaidMonthsPercentage = 0;
        boolean viewModelDataTertiaryText = false;
        boolean viewModelDataPrimaryText = false;
        boolean viewModelDataVisible = false;
        boolean viewModelDataHasDueDate = false;
        app.beltanex.BeltaNex viewModelDataBeltaNex = null;
        boolean viewModelDataLeaseDetails = false;
        boolean viewModelDataHasPriceText = false;
        boolean viewModelDataLoading = false;
        java.lang.String viewModelDataBeltaNexPosition = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewLiveData
                    viewModelViewLiveData = viewModel.getViewLiveData();
                }

                // Registered even when null, so slot 0 follows the current view model's LiveData.
                updateLiveDataRegistration(0, viewModelViewLiveData);

                if (viewModelViewLiveData != null) {
                    // read viewModel.viewLiveData.getValue()
                    viewModelData = viewModelViewLiveData.getValue();
                }


                // Each value is read only when the current value exists; otherwise every flag
                // stays false and every label null.
                if (viewModelData != null) {
                    // read viewModel.viewLiveData.getValue().secondaryText
                    viewModelDataSecondaryText = viewModelData.hasSecondaryText();
                    // read viewModel.viewLiveData.getValue().visible
                    viewModelDataVisible = viewModelData.isVisible();
                    // read viewModel.viewLiveData.getValue().formatPriceLabel()
                    viewModelDataFormatPriceLabel = viewModelData.formatPriceLabel();
                    // read viewModel.viewLiveData.getValue().tertiaryText
                    viewModelDataTertiaryText = viewModelData.hasTertiaryText();
                    // read viewModel.viewLiveData.getValue().leaseDetails
                    viewModelDataLeaseDetails = viewModelData.hasLeaseDetails();
                    // read viewModel.viewLiveData.getValue().beltaNex
                    viewModelDataBeltaNex = viewModelData.getBeltaNex();
                    // read viewModel.viewLiveData.getValue().hasDueDate
                    viewModelDataHasDueDate = viewModelData.hasDueDate();
                    // read viewModel.viewLiveData.getValue().loading
                    viewModelDataLoading = viewModelData.getLoading();
                    // read viewModel.viewLiveData.getValue().hasPriceText
                    viewModelDataHasPriceText = viewModelData.hasPriceText();
                    // read viewModel.viewLiveData.getValue().monthPriceLabel
                    viewModelDataMonthPriceLabel = viewModelData.getMonthPriceLabel();
                    // read viewModel.viewLiveData.getValue().primaryText
                    viewModelDataPrimaryText = viewModelData.hasPrimaryText();
                }

            // The nested object is read only when present; without it the five strings taken from
            // it stay null, the percentage 0 and the show flag false.
            if (viewModelDataBeltaNex != null) {
                // read viewModel.viewLiveData.getValue().beltaNex.position
                viewModelDataBeltaNexPosition = viewModelDataBeltaNex.getPosition();
                // read viewModel.viewLiveData.getValue().beltaNex.name
                viewModelDataBeltaNexName = viewModelDataBeltaNex.getName();
                // read viewModel.viewLiveData.getValue().beltaNex.outOfMonths
                viewModelDataBeltaNexOutOfMonths = viewModelDataBeltaNex.getOutOfMonths();
                // read viewModel.viewLiveData.getValue().beltaNex.paidMonthsPercentage
                viewModelDataBeltaNexPaidMonthsPercentage = viewModelDataBeltaNex.getPaidMonthsPercentage();
                // read viewModel.viewLiveData.getValue().beltaNex.pricePerMonth
                viewModelDataBeltaNexPricePerMonth = viewModelDataBeltaNex.getPricePerMonth();
                // read viewModel.viewLiveData.getValue().beltaNex.paidMonths
                viewModelDataBeltaNexPaidMonths = viewModelDataBeltaNex.getPaidMonths();
                // read viewModel.viewLiveData.getValue().beltaNex.showPaidMonthsPercentage
                viewModelDataBeltaNexShowPaidMonthsPercentage = viewModelDataBeltaNex.getShowPaidMonthsPercentage();
            }
        }

        // Each text gets its own value and flag, but hasDueDate is shared: it drives both the
        // month price label text and the paid months text, through setVisibleOrInvisible rather
        // than setVisibleOrGone.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdaptersKt.setVisibleOrGone(this.loader, viewModelDataLoading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDataBeltaNexPricePerMonth);
            BindingAdaptersKt.setVisibleOrGone(this.titleText, viewModelDataTertiaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelDataBeltaNexOutOfMonths);
            BindingAdaptersKt.setVisibleOrGone(this.subtitleText, viewModelDataSecondaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOne, viewModelDataBeltaNexName);
            BindingAdaptersKt.setVisibleOrGone(this.textOne, viewModelDataPrimaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwo, viewModelDataMonthPriceLabel);
            BindingAdaptersKt.setVisibleOrInvisible(this.textTwo, viewModelDataHasDueDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThree, viewModelDataFormatPriceLabel);
            BindingAdaptersKt.setVisibleOrInvisible(this.textThree, viewModelDataHasPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFour, viewModelDataBeltaNexPosition);
            BindingAdaptersKt.setVisibleOrGone(this.textFour, viewModelDataLeaseDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFive, viewModelDataBeltaNexPaidMonths);
            BindingAdaptersKt.setVisibleOrInvisible(this.textFive, viewModelDataHasDueDate);
            // ProgressBar clamps the value to its range; for example a percentage of 40 on a 0 to
            // 100 range fills 40 of 100, and a missing nested object sets 0.
            this.progress.setProgress(viewModelDataBeltaNexPaidMonthsPercentage);
            BindingAdaptersKt.setVisibleOrGone(this.progress, viewModelDataBeltaNexShowPaidMonthsPercentage);
            // The card as a whole is toggled by the visible flag, independent of the flags for the
            // views inside it.
            BindingAdaptersKt.setVisibleOrGone(this.cardView, viewModelDataVisible);
        }
    }
}
