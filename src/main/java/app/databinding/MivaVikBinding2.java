/*
 * Keeps the cost control screen in step with a MivaVikViewModel by observing its view LiveData and
 * copying each field of the current MivaVikViewData into the card, seek bar, amount field, phone
 * input, switch, labels, icons and four loader bars. dirtyFlags bit 0x1 marks a LiveData change,
 * 0x2 a new view model and 0x4 a full invalidation; executeBindings clears them and redraws every
 * view in one pass. A 0x4 pass also attaches the seek bar, switch and phone text listeners, the
 * phone inverse watcher and four click listeners, while the info layout's click listener is set on
 * every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.listener2.IndexedBooleanListener;
import app.listener2.IndexedClickListener;
import app.listener2.IndexedSeekBarListener;
import app.listener2.IndexedTextListener;
import switchlistener.CheckedChangeListener;
import qualatia.MivaVikViewData;
import qualatia.MivaVikViewModel;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.GreenLoaderProgressBar;
import lv.bite.manabite.customviews.defaultinputwithimage.DefaultInputWithImage;
import lv.bite.manabite.customviews.defaultswitch.DefaultSwitch;
import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.mivavik.amountedittext.MivaVikAmountEditText;
import input.TextChangeListener;
import app.feature.module.TranslationsMap;

/**
 * Binds the cost control layout to a MivaVikViewModel. The indexed listeners created in the
 * constructor all call back into this class, and their index picks the view model method that
 * handles the event.
 */
public class MivaVikBinding2 extends MivaVikBinding implements IndexedClickListener.IndexedClickAction, IndexedBooleanListener.IndexedBooleanAction, IndexedTextListener.IndexedTextAction, IndexedSeekBarListener.IndexedSeekBarAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Four views without binding tags are located by resource id and stored in slots 27 to 30: the
     * min and max amount labels and the SMS and block lines.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(lv.bite.manabite.R.id.f_cost_control_tv_min_amount_eur, 27);
        sViewsWithIds.put(lv.bite.manabite.R.id.f_cost_control_tv_max_amount_eur, 28);
        sViewsWithIds.put(lv.bite.manabite.R.id.f_cost_control_v_sms_line, 29);
        sViewsWithIds.put(lv.bite.manabite.R.id.f_cost_control_v_block_line, 30);
    }

    /**
     * Views only this subclass holds: the root FrameLayout from slot 0 and four loader bars from
     * slots 25, 26, 5 and 7, each driven by a different pending flag.
     */
    private final FrameLayout frameLayout;
    private final GreenLoaderProgressBar loaderBar1;
    private final GreenLoaderProgressBar loaderBar2;
    private final GreenLoaderProgressBar loaderBar3;
    private final GreenLoaderProgressBar loaderBar4;
    /**
     * The index given to each listener below picks its callback branch: 1 tooltip, 3 info layout,
     * 5 SMS option, 6 termination option and 8 save go through onClickIndexed; 2 is the switch, 4
     * the seek bar and 7 the phone text, each with its own callback.
     */
    private final View.OnClickListener nClickListener;
    private final CheckedChangeListener toggleCheckedListener;
    private final TextChangeListener textChangeListener;
    private final View.OnClickListener fClickListener;
    private final SeekBarBindingAdapter.OnProgressChanged seekBarListener;
    private final View.OnClickListener infoClickListener;
    private final View.OnClickListener uClickListener;
    private final View.OnClickListener lClickListener;

    public MivaVikBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 31 slots, indices 0 to 30: slot 0 is the root, 27 to 30 come from
        // sViewsWithIds and the rest are tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private MivaVikBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the view LiveData; the slot order must match the base
        // constructor's parameters, for instance slot 13 is the seek bar and slot 20 the phone
        // number input.
        super(bindingComponent, root, 1
            , (CardView) bindings[1]
            , (AppCompatSeekBar) bindings[13]
            , (MivaVikAmountEditText) bindings[11]
            , (ConstraintLayout) bindings[10]
            , (DefaultButton) bindings[22]
            , (DefaultInputWithImage) bindings[20]
            , (DefaultSwitch) bindings[6]
            , (ImageView) bindings[18]
            , (ImageView) bindings[24]
            , (ImageView) bindings[16]
            , (ImageView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[19]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[28]
            , (TextView) bindings[14]
            , (TextView) bindings[27]
            , (TextView) bindings[21]
            , (TextView) bindings[17]
            , (TextView) bindings[2]
            , (View) bindings[30]
            , (View) bindings[23]
            , (View) bindings[29]
            , (View) bindings[9]
            , (Group) bindings[8]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.cardView.setTag(null);
        this.seekBar.setTag(null);
        this.amountEditText.setTag(null);
        this.infoLayout.setTag(null);
        this.saveButton.setTag(null);
        this.phoneNumberInput.setTag(null);
        this.toggleSwitch.setTag(null);
        this.terminationIcon.setTag(null);
        this.lockIcon.setTag(null);
        this.notificationIcon.setTag(null);
        this.tooltipIcon.setTag(null);
        this.currentAmountView.setTag(null);
        this.terminationOption.setTag(null);
        this.changingLabel.setTag(null);
        this.maxLimitLabel.setTag(null);
        this.minLimitLabel.setTag(null);
        this.numberFieldDescriptionText.setTag(null);
        this.smsOptionLabel.setTag(null);
        this.headingLabel.setTag(null);
        this.lockSeparator.setTag(null);
        this.activeSeparator.setTag(null);
        this.mivaVikGroup.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.loaderBar1 = (GreenLoaderProgressBar) bindings[25];
        this.loaderBar1.setTag(null);
        this.loaderBar2 = (GreenLoaderProgressBar) bindings[26];
        this.loaderBar2.setTag(null);
        this.loaderBar3 = (GreenLoaderProgressBar) bindings[5];
        this.loaderBar3.setTag(null);
        this.loaderBar4 = (GreenLoaderProgressBar) bindings[7];
        this.loaderBar4.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        nClickListener = new IndexedClickListener(this, 6);
        toggleCheckedListener = new IndexedBooleanListener(this, 2);
        textChangeListener = new IndexedTextListener(this, 7);
        fClickListener = new IndexedClickListener(this, 8);
        seekBarListener = new IndexedSeekBarListener(this, 4);
        infoClickListener = new IndexedClickListener(this, 3);
        uClickListener = new IndexedClickListener(this, 5);
        lClickListener = new IndexedClickListener(this, 1);
        // Runs after every listener field exists, because the first executeBindings attaches them.
        invalidateAll();
    }

    // Writes the edited phone number back into the current view data
    private InverseBindingListener amountTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneNumberInputGetText = MivaVikBinding2.this.phoneNumberInput.getText();
            MivaVikViewModel viewModel = MivaVikBinding2.this.viewModel;
            // With no view model, no LiveData or no current value, the typed number is dropped.
            if (viewModel != null) {
                LiveData viewModelViewLiveData = viewModel.getViewLiveData();
                if (viewModelViewLiveData != null) {
                    MivaVikViewData viewModelViewLiveDataValue = (MivaVikViewData) viewModelViewLiveData.getValue();
                    if (viewModelViewLiveDataValue != null) {
                        viewModelViewLiveDataValue.setPhoneNumber(phoneNumberInputGetText);
                    }
                }
            }
        }
    };

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4; since 0x4 lies in the 0x7 mask the next
                // pass still redraws everything, and it also reattaches the once-only listeners.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Any set bit means the views lag behind the view data.
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted, cast to the view model; every other id returns false.
        if (4 == variableId) {
            setViewModel((MivaVikViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(MivaVikViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass call getViewLiveData on the new view model and move the
            // observation to it.
            dirtyFlags |= 0x2L;
        }
        // Notifies observers that variable 4 changed, then schedules a rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock; bits set while the pass runs lead to another rebind
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stay when the view model, LiveData or value is null: every text null,
        // both seek bar numbers 0 and false passed to every setVisible call and to both enabled
        // and switch state.
        MivaVikViewModel viewModel = this.viewModel;
        String numberFieldPlaceholderText = null;
        String saveChangesText = null;
        String toggleText = null;
        String serviceBlockingText = null;
        String changingText = null;
        String smsNotificationText = null;
        String numberFieldDescriptionText = null;
        boolean terminationInformType = false;
        boolean notificationInformType = false;
        String minLimitText = null;
        String phoneNumber = null;
        String maxLimitText = null;
        boolean lockVisible = false;
        boolean ltBuild = false;
        boolean mivaVikActivated = false;
        int maxLimitBar = 0;
        boolean mivaVikActiveInProd = false;
        int progressBar = 0;
        boolean currentAmountVisible = false;
        boolean saveEnabled = false;
        String countryCodeWithPrefix = null;
        boolean mivaVikAvailable = false;
        boolean initialDataComplete = false;
        boolean saveButtonVisible = false;
        boolean putMivaVikPending = false;
        boolean mivaVikChanging = false;
        boolean enableDisableIncomplete = false;
        boolean statusChanging = false;
        String mivaVikHeading = null;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData viewModelViewLiveData = null;
            if (viewModel != null) {
                viewModelViewLiveData = viewModel.getViewLiveData();
            }
            // Registering local field 0 routes LiveData updates to onFieldChange; a null argument
            // removes the earlier registration.
            updateLiveDataRegistration(0, viewModelViewLiveData);

            MivaVikViewData viewModelViewLiveDataValue = viewModelViewLiveData != null ? (MivaVikViewData) viewModelViewLiveData.getValue() : null;
            TranslationsMap viewModelViewLiveDataTexts = null;

            if (viewModelViewLiveDataValue != null) {
                terminationInformType = viewModelViewLiveDataValue.isTerminationInformType();
                notificationInformType = viewModelViewLiveDataValue.isNotificationInformType();
                minLimitText = viewModelViewLiveDataValue.getMinLimitText();
                phoneNumber = viewModelViewLiveDataValue.getPhoneNumber();
                maxLimitText = viewModelViewLiveDataValue.getMaxLimitText();
                viewModelViewLiveDataTexts = viewModelViewLiveDataValue.getTexts();
                lockVisible = viewModelViewLiveDataValue.isLockVisible();
                ltBuild = viewModelViewLiveDataValue.isLtBuild();
                mivaVikActivated = viewModelViewLiveDataValue.isMivaVikActivated();
                maxLimitBar = viewModelViewLiveDataValue.getMaxLimitBar();
                mivaVikActiveInProd = viewModelViewLiveDataValue.isMivaVikActiveInProd();
                progressBar = viewModelViewLiveDataValue.getProgressBar();
                currentAmountVisible = viewModelViewLiveDataValue.isCurrentAmountVisible();
                saveEnabled = viewModelViewLiveDataValue.isSaveEnabled();
                countryCodeWithPrefix = viewModelViewLiveDataValue.getCountryCodeWithPrefix();
                mivaVikAvailable = viewModelViewLiveDataValue.isMivaVikAvailable();
                initialDataComplete = viewModelViewLiveDataValue.isInitialDataComplete();
                saveButtonVisible = viewModelViewLiveDataValue.isSaveButtonVisible();
                putMivaVikPending = viewModelViewLiveDataValue.isPutMivaVikPending();
                mivaVikChanging = viewModelViewLiveDataValue.isMivaVikChanging();
                enableDisableIncomplete = viewModelViewLiveDataValue.isEnableDisableIncomplete();
                statusChanging = viewModelViewLiveDataValue.isStatusChanging();
                mivaVikHeading = viewModelViewLiveDataValue.getMivaVikHeading();
            }

            // Seven labels come from translation keys; with no translations map they stay null.
            if (viewModelViewLiveDataTexts != null) {
                numberFieldDescriptionText = viewModelViewLiveDataTexts.translate("cost_control_number_field_description");
                saveChangesText = viewModelViewLiveDataTexts.translate("cost_control_save_changes");
                toggleText = viewModelViewLiveDataTexts.translate("cost_control_toggle_text");
                serviceBlockingText = viewModelViewLiveDataTexts.translate("cost_control_option_service_blocking");
                changingText = viewModelViewLiveDataTexts.translate("cost_control_changing");
                smsNotificationText = viewModelViewLiveDataTexts.translate("cost_control_option_sms_notification");
                numberFieldPlaceholderText = viewModelViewLiveDataTexts.translate("cost_control_number_field_placeholder");
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            VisibilityBindingAdapters.setVisible(this.cardView, initialDataComplete);
            // Max is set before progress because a SeekBar clamps progress to its current max:
            // with progressBar 150 and maxLimitBar 200, setting progress first under an older max
            // of 100 would leave it at 100.
            this.seekBar.setMax(maxLimitBar);
            // From the second pass on, the seek bar listener is attached, so a binding-driven
            // change of progress also reaches onProgressChanged, with fromUser false.
            SeekBarBindingAdapter.setProgress(this.seekBar, progressBar);
            MivaVikAmountEditText.setLtBuild(this.amountEditText, ltBuild);
            // Unlike the other click listeners, this one is set on every pass together with the
            // clickable state, which follows ltBuild; ltBuild is also passed to the amount field.
            ViewBindingAdapter.setOnClick(this.infoLayout, this.infoClickListener, ltBuild);
            // Save has separate enabled and visible flags from the view data.
            this.saveButton.setEnabled(saveEnabled);
            DefaultButton.setButtonText(this.saveButton, saveChangesText);
            VisibilityBindingAdapters.setVisible(this.saveButton, saveButtonVisible);
            DefaultInputWithImage.setHint(this.phoneNumberInput, numberFieldPlaceholderText);
            DefaultInputWithImage.setInputText(this.phoneNumberInput, phoneNumber);
            // The country code prefix goes in as placeholder text, apart from the hint and the
            // typed number.
            DefaultInputWithImage.setPlaceholderText(this.phoneNumberInput, countryCodeWithPrefix);
            // mivaVikActivated sets the switch state and also the visibility of mivaVikGroup
            // further down.
            DefaultSwitch.setSwitchChecked(this.toggleSwitch, mivaVikActivated);
            DefaultSwitch.setTitle(this.toggleSwitch, toggleText);
            VisibilityBindingAdapters.setVisible(this.toggleSwitch, mivaVikAvailable);
            VisibilityBindingAdapters.setVisible(this.terminationIcon, terminationInformType);
            VisibilityBindingAdapters.setVisible(this.lockIcon, lockVisible);
            VisibilityBindingAdapters.setVisible(this.notificationIcon, notificationInformType);
            VisibilityBindingAdapters.setVisible(this.currentAmountView, currentAmountVisible);
            TextViewBindingAdapter.setText(this.terminationOption, serviceBlockingText);
            TextViewBindingAdapter.setText(this.changingLabel, changingText);
            // The changing label and loaderBar3 both follow mivaVikChanging.
            VisibilityBindingAdapters.setVisible(this.changingLabel, mivaVikChanging);
            TextViewBindingAdapter.setText(this.maxLimitLabel, maxLimitText);
            TextViewBindingAdapter.setText(this.minLimitLabel, minLimitText);
            TextViewBindingAdapter.setText(this.numberFieldDescriptionText, numberFieldDescriptionText);
            TextViewBindingAdapter.setText(this.smsOptionLabel, smsNotificationText);
            TextViewBindingAdapter.setText(this.headingLabel, mivaVikHeading);
            // lockVisible drives both the lock icon and its separator.
            VisibilityBindingAdapters.setVisible(this.lockSeparator, lockVisible);
            VisibilityBindingAdapters.setVisible(this.activeSeparator, mivaVikActiveInProd);
            VisibilityBindingAdapters.setVisible(this.mivaVikGroup, mivaVikActivated);
            // loaderBar1 follows statusChanging, loaderBar2 putMivaVikPending, loaderBar3
            // mivaVikChanging and loaderBar4 enableDisableIncomplete, so several can be visible at
            // once.
            VisibilityBindingAdapters.setVisible(this.loaderBar1, statusChanging);
            VisibilityBindingAdapters.setVisible(this.loaderBar2, putMivaVikPending);
            VisibilityBindingAdapters.setVisible(this.loaderBar3, mivaVikChanging);
            VisibilityBindingAdapters.setVisible(this.loaderBar4, enableDisableIncomplete);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only once, on the initial binding
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, null, null, this.seekBarListener, null);
            // Links the amount field to the info layout; this runs only on a 0x4 pass.
            MivaVikAmountEditText.setParentLayout(this.amountEditText, this.infoLayout);
            this.saveButton.setOnClickListener(this.fClickListener);
            // The phone input gets the inverse watcher that stores its text and indexed listener 7
            // that reports it to the view model.
            DefaultInputWithImage.setTextWatcher(this.phoneNumberInput, this.amountTextWatcher);
            this.phoneNumberInput.setOnTextChangeListener(this.textChangeListener);
            this.toggleSwitch.setOnCheckedChangeListener(this.toggleCheckedListener);
            // The tooltip icon, termination option and SMS option label get indexed click
            // listeners 1, 6 and 5.
            this.tooltipIcon.setOnClickListener(this.lClickListener);
            this.terminationOption.setOnClickListener(this.nClickListener);
            this.smsOptionLabel.setOnClickListener(this.uClickListener);
        }
    }
    // callback impls
    @Override
    public final void onTextIndexed(int sourceId  , java.lang.CharSequence callbackArg_0) {
        // Only listener 7 reaches this callback, so sourceId is not checked.
        MivaVikViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onPhoneNumberChanged(callbackArg_0);
        }
    }
    @Override
    public final void onClickIndexed(int sourceId , android.view.View callbackArg_0) {
        // Branches on the index fixed in the constructor; 3 comes from the info layout, and any
        // unmatched id does nothing.
        switch(sourceId) {
            case 1: {
                MivaVikViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onTooltipClicked();
                }
                break;
            }
            case 3: {
                MivaVikViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onInputClicked();
                }
                break;
            }
            case 5: {
                MivaVikViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onNotificationModeSelected();
                }
                break;
            }
            case 6: {
                MivaVikViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onTerminationModeSelected();
                }
                break;
            }
            case 8: {
                MivaVikViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSaveClicked();
                }
                break;
            }
        }
    }
    @Override
    public final void onSeekBarIndexed(int sourceId  , SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // Forwards the new progress and whether the user moved the thumb; progress set through
        // binding arrives with fromUser false.
        MivaVikViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onProgressChanged(callbackArg_1, callbackArg_2);
        }
    }
    @Override
    public final void onBooleanIndexed(int sourceId  , boolean callbackArg_0) {
        // The single switch listener forwards the new checked state.
        MivaVikViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onMivaVikSwitched(callbackArg_0);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view LiveData registered in executeBindings; other ids are not
        // observed.
        switch (localFieldId) {
            case 0 :
                return onDataChanged((androidx.lifecycle.MutableLiveData<MivaVikViewData>) object, fieldId);
        }
        return false;
    }
    private boolean onDataChanged(androidx.lifecycle.MutableLiveData<MivaVikViewData> ViewModelLiveData, int fieldId) {
        // fieldId 0 is a change of the LiveData value: bit 0x1 is set and true makes the base
        // class schedule a rebind; other field ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
            }
            return true;
        }
        return false;
    }
}
