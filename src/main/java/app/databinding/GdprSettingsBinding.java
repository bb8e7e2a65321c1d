/*
 * Binds a consent settings screen to a GdprSettingsViewModel: it reads the view model's LiveData
 * of GdprSettingsViewData and pushes its flags and strings into four consent switches, their text
 * and group visibility, the account and MSISDN switcher, the app bar, the save button, the loader
 * and a general message area. A three-bit dirty mask stored in dirtyFlags records what changed,
 * and executeBindings reads that mask and clears it in one step. Clicks and switch changes come
 * back through indexed listener objects that call the dispatch methods at the bottom, which switch
 * on the source id and forward to the matching view model method. The message layout also writes
 * its message back into the current view data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import no.OnSelectAccountClickListener;
import no.OnSelectMsisdnClickListener;
import app.consents.di.GdprSettingsViewData;
import app.consents.di.GdprSettingsViewModel;
import app.feature.module.TranslationsMap;
import app.listener.CompletionListener;
import app.listener2.IndexedSelectAccountRunnable;
import app.listener2.IndexedBackClickListener;
import app.listener2.IndexedCheckedListener;
import app.listener2.IndexedClickListener;
import app.listener2.IndexedSelectMsisdnRunnable;
import app.wiring2.StatusMessage;
import lv.bite.manabite.R;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import lv.bite.manabite.features.settings.gdpr.accountandmsisdnswitch.AccountAndMsisdnSwitchView;

public class GdprSettingsBinding extends AccountAndMsisdnSwitchBinding implements IndexedCheckedListener.IndexedCheckedAction, IndexedSelectMsisdnRunnable.IndexedSelectMsisdnAction, IndexedClickListener.IndexedClickAction, IndexedBackClickListener.IndexedBackClickAction, IndexedSelectAccountRunnable.IndexedSelectAccountAction  {

    /**
     * No included layouts are bound, so mapBindings receives null for this argument.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps view ids to binding slots for the views that mapBindings must find by id rather than by
     * a binding tag; slots 26 to 30 are the four switch container views and the image view, within
     * the 31 slots requested below.
     */
    private static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();
    static {
        VIEW_ID_INDEXES.put(R.id.a_gdpr_settings_v_first_switch_view, 26);
        VIEW_ID_INDEXES.put(R.id.a_gdpr_settings_v_second_switch_view, 27);
        VIEW_ID_INDEXES.put(R.id.a_gdpr_settings_v_third_switch_view, 28);
        VIEW_ID_INDEXES.put(R.id.a_gdpr_settings_v_fourth_switch_view, 29);
        VIEW_ID_INDEXES.put(R.id.imageView, 30);
    }

    // Writes the message shown by the layout back into the view data (two-way binding)
    private InverseBindingListener generalMessageCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Each link of the chain (view model, LiveData, current value) may be null, and in
            // that case the message from the layout is dropped instead of stored.
            StatusMessage statusMessage = generalMessageLayout.getGeneralMessage();
            final GdprSettingsViewModel inner = ((GdprSettingsBinding.this.viewModel));
            if (inner != null) {
                final LiveData viewData = (inner.getViewData());
                if (viewData != null) {
                    final GdprSettingsViewData data = (GdprSettingsViewData) viewData.getValue();
                    if (data != null) {
                        data.setGeneralMessage(statusMessage);
                    }
                }
            }
        }
    };

    /**
     * Bit 0x1 means the observed LiveData changed, 0x2 means a new view model was set and 0x4
     * means a full rebind that also attaches the listeners. The -1 start value only lasts until
     * invalidateAll in the constructor replaces it with 0x4.
     */
    private long dirtyFlags = -1;

    /**
     * Root, loader and scroll view are held here because the superclass constructor call does not
     * receive them; they come from slots 0, 24 and 3.
     */
    private final ConstraintLayout rootLayout;

    private final DefaultLoader loader;

    private final ScrollView scrollView;

    /**
     * Each callback field holds a listener that wraps this binding and a source id; the listener
     * hands that id back to the indexed methods below, which choose the view model call with it.
     */
    private final CompoundButton.OnCheckedChangeListener mCallback6;

    private final CompoundButton.OnCheckedChangeListener mCallback7;

    private final OnSelectMsisdnClickListener mCallback9;

    private final android.view.View.OnClickListener mCallback11;

    private final android.view.View.OnClickListener mCallback12;

    private final android.view.View.OnClickListener mCallback13;

    private final CompletionListener mCallback16;

    private final CompoundButton.OnCheckedChangeListener mCallback8;

    private final CompoundButton.OnCheckedChangeListener mCallback4;

    private final OnSelectAccountClickListener mCallback5;

    private final android.view.View.OnClickListener mCallback10;

    private final android.view.View.OnClickListener mCallback14;

    public GdprSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the 31 bound views from the inflated tree into an array whose indexes are the
        // slot numbers used by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, INCLUDES, VIEW_ID_INDEXES));
    }
    private GdprSettingsBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single
        // updateLiveDataRegistration slot 0 used in executeBindings; every later argument is a
        // view cast from its slot.
        super(bindingComponent, root0, 1
                , (lv.bite.manabite.features.settings.gdpr.accountandmsisdnswitch.AccountAndMsisdnSwitchView) bindings[2], (lv.bite.manabite.customviews.defaultappbar.DefaultAppBar) bindings[1]
                , (lv.bite.manabite.customviews.DefaultButton) bindings[19], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[17], (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[14], (androidx.appcompat.widget.SwitchCompat) bindings[9], (androidx.appcompat.widget.SwitchCompat) bindings[18], (androidx.appcompat.widget.SwitchCompat) bindings[12]
                , (androidx.appcompat.widget.SwitchCompat) bindings[15], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[26], (android.view.View) bindings[29], (android.view.View) bindings[27], (android.view.View) bindings[28]
                , (lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout) bindings[25], (androidx.constraintlayout.widget.Group) bindings[20], (androidx.constraintlayout.widget.Group) bindings[21], (androidx.constraintlayout.widget.Group) bindings[22]
                , (androidx.constraintlayout.widget.Group) bindings[23], (android.widget.ImageView) bindings[30]);
        // Clearing the tags that mapBindings used to locate each view leaves them free for other
        // uses.
        this.accountSwitchView.setTag(null);
        this.appBar.setTag(null);
        this.continueButton.setTag(null);
        this.firstInfoIcon.setTag(null);
        this.fourthInfoIcon.setTag(null);
        this.secondInfoIcon.setTag(null);
        this.thirdInfoIcon.setTag(null);
        this.firstSwitch.setTag(null);
        this.fourthSwitch.setTag(null);
        this.secondSwitch.setTag(null);
        this.thirdSwitch.setTag(null);
        this.boldText.setTag(null);
        this.firstConsentText.setTag(null);
        this.fourthConsentText.setTag(null);
        this.introHeading.setTag(null);
        this.settingsText.setTag(null);
        this.secondConsentText.setTag(null);
        this.thirdConsentText.setTag(null);
        this.generalMessageLayout.setTag(null);
        this.firstConsentGroup.setTag(null);
        this.fourthConsentGroup.setTag(null);
        this.secondConsentGroup.setTag(null);
        this.thirdConsentGroup.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loader = (lv.bite.manabite.customviews.DefaultLoader) bindings[24];
        this.loader.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[3];
        this.scrollView.setTag(null);
        // Ties the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root0);
        // listeners

        this.mCallback4 = new app.listener2.IndexedCheckedListener(this, 11);
        // The source ids pair with the dispatch cases: 5, 7, 9 and 11 are the first to fourth
        // switches; 4, 6, 8 and 10 the first to fourth info icons; 12 the save button; 1 back; 2
        // account; 3 MSISDN.
        this.mCallback7 = new app.listener2.IndexedCheckedListener(this, 7);
        this.mCallback9 = new app.listener2.IndexedSelectMsisdnRunnable(this, 3);
        this.mCallback12 = new app.listener2.IndexedClickListener(this, 12);
        this.mCallback14 = new app.listener2.IndexedClickListener(this, 8);
        this.mCallback13 = new app.listener2.IndexedClickListener(this, 4);
        this.mCallback16 = new app.listener2.IndexedBackClickListener(this, 1);
        this.mCallback8 = new app.listener2.IndexedCheckedListener(this, 9);
        this.mCallback6 = new app.listener2.IndexedCheckedListener(this, 5);
        this.mCallback5 = new app.listener2.IndexedSelectAccountRunnable(this, 2);
        this.mCallback11 = new app.listener2.IndexedClickListener(this, 10);
        this.mCallback10 = new app.listener2.IndexedClickListener(this, 6);
        // Schedules the first binding pass, which both fills the views and attaches the listeners
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so this leaves only the 0x4 bit set; that bit is still
                // inside the 0x7 mask tested by executeBindings, so the values are rebound as well
                // as the listeners.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any of the three bits is set and has not yet been consumed by
            // executeBindings.
            return dirtyFlags != 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 4, the same id notified by setViewModel, is accepted; any other id
            // leaves the binding unchanged and returns false.
            if (4 == variableId) {
                setViewModel((app.consents.di.GdprSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the view model raises bit 0x2, so the next pass fetches the view model's LiveData
     * again and moves the observer to it.
     */
    public void setViewModel(GdprSettingsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // Only local field 0, the LiveData registered in executeBindings, is handled; any other
        // field reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelData((androidx.lifecycle.MutableLiveData<app.consents.di.GdprSettingsViewData>) object, fieldId);
    }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<GdprSettingsViewData> ViewModelData, int fieldId)  {
        // Only field id 0 marks the whole view data as changed by setting 0x1; other ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings()  {
        // The mask is copied and cleared under the lock so a change that arrives during this pass
        // sets new bits and gets a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GdprSettingsViewModel viewModel = this.viewModel;
        boolean viewDataGdprAvailable = false;
        boolean viewDataFirstConsentChecked = false;
        StatusMessage viewDataGeneralMessage = null;
        java.lang.String viewDataThirdConsentText = null;
        java.lang.String viewDataMsisdnNumber = null;
        boolean viewDataLoading = false;
        boolean viewDataFourthConsentChecked = false;
        boolean viewDataHasOnlySelectedAccount = false;
        boolean viewDataSecondConsentVisible = false;
        boolean viewDataFourthConsentVisible = false;
        boolean viewDataSaveButtonVisible = false;
        java.lang.String viewDataFourthConsentText = null;
        boolean viewDataHasSelectedMsisdn = false;
        boolean viewDataSecondConsentChecked = false;
        java.lang.String viewDataSecondConsentText = null;
        boolean viewDataThirdConsentVisible = false;
        boolean viewDataThirdConsentChecked = false;
        java.lang.String viewDataMsisdnTitle = null;
        boolean viewDataFirstConsentVisible = false;
        java.lang.String viewDataAccountTitle = null;
        java.lang.String viewDataAccountNumber = null;
        java.lang.String viewDataFirstConsentText = null;
        java.lang.String viewDataTextsGdprSettingsText = null;
        java.lang.String viewDataTextsGdprSettingsSaveButton = null;
        java.lang.String viewDataTextsGdprSettingsBoldText = null;
        java.lang.String viewDataTextsGdprSettingsScreenTitle = null;
        java.lang.String viewDataTextsGdprIntroHeading = null;

        // Any of the three bits refreshes the values, because a new view model, a new LiveData
        // value and a full rebind can each change what is displayed.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            LiveData viewModelData = null;
            if (viewModel != null) {
                viewModelData = viewModel.getViewData();
            }
            // Registers slot 0 as the observer of this LiveData, so its updates reach
            // onFieldChange and set bit 0x1; a null view model passes null here.
            updateLiveDataRegistration(0, viewModelData);

            GdprSettingsViewData viewModelDataValue = null;
            if (viewModelData != null) {
                viewModelDataValue = (GdprSettingsViewData) viewModelData.getValue();
            }

            TranslationsMap viewDataTexts = null;
            // When the view model, its LiveData or its current value is null, these reads are
            // skipped and the views get the defaults declared above: switches unchecked, groups
            // hidden and all texts null.
            if (viewModelDataValue != null) {
                viewDataGdprAvailable = viewModelDataValue.isGdprAvailable();
                viewDataFirstConsentChecked = viewModelDataValue.isFirstConsentChecked();
                viewDataGeneralMessage = viewModelDataValue.getGeneralMessage();
                viewDataThirdConsentText = viewModelDataValue.getThirdConsentText();
                viewDataMsisdnNumber = viewModelDataValue.getMsisdnNumber();
                viewDataLoading = viewModelDataValue.isLoading();
                viewDataFourthConsentChecked = viewModelDataValue.isFourthConsentChecked();
                viewDataTexts = viewModelDataValue.getTexts();
                viewDataHasOnlySelectedAccount = viewModelDataValue.hasOnlySelectedAccount();
                viewDataSecondConsentVisible = viewModelDataValue.isSecondConsentVisible();
                viewDataFourthConsentVisible = viewModelDataValue.isFourthConsentVisible();
                viewDataSaveButtonVisible = viewModelDataValue.isSaveButtonVisible();
                viewDataFourthConsentText = viewModelDataValue.getFourthConsentText();
                viewDataHasSelectedMsisdn = viewModelDataValue.hasSelectedMsisdn();
                viewDataSecondConsentChecked = viewModelDataValue.isSecondConsentChecked();
                viewDataSecondConsentText = viewModelDataValue.getSecondConsentText();
                viewDataThirdConsentVisible = viewModelDataValue.isThirdConsentVisible();
                viewDataThirdConsentChecked = viewModelDataValue.isThirdConsentChecked();
                viewDataMsisdnTitle = viewModelDataValue.getMsisdnTitle();
                viewDataFirstConsentVisible = viewModelDataValue.isFirstConsentVisible();
                viewDataAccountTitle = viewModelDataValue.getAccountTitle();
                viewDataAccountNumber = viewModelDataValue.getAccountNumber();
                viewDataFirstConsentText = viewModelDataValue.getFirstConsentText();
            }

            // The translation map is read only after the value is known; with no map, the title,
            // intro, body, bold text and save label all stay null.
            if (viewDataTexts != null) {
                viewDataTextsGdprSettingsText = viewDataTexts.translate("gdpr_settings_text");
                viewDataTextsGdprSettingsSaveButton = viewDataTexts.translate("gdpr_settings_save_button");
                viewDataTextsGdprSettingsBoldText = viewDataTexts.translate("gdpr_settings_bold_text");
                viewDataTextsGdprSettingsScreenTitle = viewDataTexts.translate("gdpr_settings_screen_title");
                viewDataTextsGdprIntroHeading = viewDataTexts.translate("gdpr_intro_heading");
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            AccountAndMsisdnSwitchView.setHasOnlySelectedAccount(accountSwitchView, viewDataHasOnlySelectedAccount);
            AccountAndMsisdnSwitchView.setAccountTitle(accountSwitchView, viewDataAccountTitle);
            AccountAndMsisdnSwitchView.setAccountNumber(accountSwitchView, viewDataAccountNumber);
            AccountAndMsisdnSwitchView.setMsisdnTitle(accountSwitchView, viewDataMsisdnTitle);
            AccountAndMsisdnSwitchView.setMsisdnNumber(accountSwitchView, viewDataMsisdnNumber);
            AccountAndMsisdnSwitchView.setHasSelectedMsisdn(accountSwitchView, viewDataHasSelectedMsisdn);
            // The same availability flag drives both this switcher and the scroll view further
            // down, so both follow the same value.
            BindingAdaptersKt.setVisibleOrGone(accountSwitchView, viewDataGdprAvailable);
            DefaultAppBar.setTitleText(appBar, viewDataTextsGdprSettingsScreenTitle);
            DefaultButton.setButtonText(continueButton, viewDataTextsGdprSettingsSaveButton);
            BindingAdaptersKt.setVisibleOrGone(continueButton, viewDataSaveButtonVisible);
            // On the first pass these checked states are written before the 0x4 block attaches the
            // switch listeners, so the initial states do not call the view model's consent change
            // methods.
            CompoundButtonBindingAdapter.setChecked(firstSwitch, viewDataFirstConsentChecked);
            CompoundButtonBindingAdapter.setChecked(fourthSwitch, viewDataFourthConsentChecked);
            CompoundButtonBindingAdapter.setChecked(secondSwitch, viewDataSecondConsentChecked);
            CompoundButtonBindingAdapter.setChecked(thirdSwitch, viewDataThirdConsentChecked);
            TextViewBindingAdapter.setText(boldText, viewDataTextsGdprSettingsBoldText);
            TextViewBindingAdapter.setText(firstConsentText, viewDataFirstConsentText);
            TextViewBindingAdapter.setText(fourthConsentText, viewDataFourthConsentText);
            TextViewBindingAdapter.setText(introHeading, viewDataTextsGdprIntroHeading);
            TextViewBindingAdapter.setText(settingsText, viewDataTextsGdprSettingsText);
            TextViewBindingAdapter.setText(secondConsentText, viewDataSecondConsentText);
            TextViewBindingAdapter.setText(thirdConsentText, viewDataThirdConsentText);
            // Displays the current message; the reverse direction from the layout to the view data
            // goes through generalMessageCallback, which is attached in the 0x4 block.
            GeneralMessageLayout.bindGeneralMessage(generalMessageLayout, viewDataGeneralMessage);
            BindingAdaptersKt.setVisibleOrGone(firstConsentGroup, viewDataFirstConsentVisible);
            BindingAdaptersKt.setVisibleOrGone(fourthConsentGroup, viewDataFourthConsentVisible);
            BindingAdaptersKt.setVisibleOrGone(secondConsentGroup, viewDataSecondConsentVisible);
            BindingAdaptersKt.setVisibleOrGone(thirdConsentGroup, viewDataThirdConsentVisible);
            BindingAdaptersKt.setVisibleOrGone(loader, viewDataLoading);
            BindingAdaptersKt.setVisibleOrGone(scrollView, viewDataGdprAvailable);
        }
        // Listeners are attached only on a full rebind; for example, a LiveData change sets only
        // 0x1, and 0x1 & 0x4 is 0, so this block is skipped and the same listener objects stay in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.accountSwitchView.setOnSelectAccountClickListener(mCallback5);
            this.accountSwitchView.setOnSelectMsisdnClickListener(mCallback9);
            this.appBar.setOnBackButtonClickListener(mCallback16);
            this.continueButton.setOnClickListener(mCallback12);
            this.firstInfoIcon.setOnClickListener(mCallback13);
            this.fourthInfoIcon.setOnClickListener(mCallback11);
            this.secondInfoIcon.setOnClickListener(mCallback10);
            this.thirdInfoIcon.setOnClickListener(mCallback14);
            // The null second argument means no attribute change listener is attached for the
            // checked state; the callback only forwards the user's change.
            CompoundButtonBindingAdapter.setListeners(firstSwitch, this.mCallback6, null);
            CompoundButtonBindingAdapter.setListeners(fourthSwitch, this.mCallback4, null);
            CompoundButtonBindingAdapter.setListeners(secondSwitch, this.mCallback7, null);
            CompoundButtonBindingAdapter.setListeners(thirdSwitch, this.mCallback8, null);
            // Attaches the callback that copies the layout's message back into the view data.
            GeneralMessageLayout.setGeneralMessageAttrChanged(generalMessageLayout, generalMessageCallback);
        }
    }
    @Override
    public final void runSelectMsisdnIndexed(int sourceId)  {
        // The view model field is read when the event fires, so a view model replaced later gets
        // the call; with no view model the click has no effect.
        final GdprSettingsViewModel inner = ((GdprSettingsBinding.this.viewModel));
        if (inner != null) {
            inner.onSelectMsisdnClicked();
        }
    }
    @Override
    public final void runSelectAccountIndexed(int sourceId)  {
        final GdprSettingsViewModel inner = ((GdprSettingsBinding.this.viewModel));
        if (inner != null) {
            inner.onSelectAccountClicked();
        }
    }
    @Override
    public final void onBackClickIndexed(int sourceId)  {
        final GdprSettingsViewModel inner = ((GdprSettingsBinding.this.viewModel));
        if (inner != null) {
            inner.onBackClicked();
        }
    }
    @Override
    public final void onCheckedIndexed(int sourceId, CompoundButton buttonView, boolean isChecked)  {
        // Each case forwards the new checked state of one switch; a source id with no case does
        // nothing.
        switch(sourceId) {
        case 5: {
            final GdprSettingsViewModel inner = ((GdprSettingsBinding.this.viewModel));
            if (inner != null) {
                inner.onFirstConsentChanged(isChecked);
            }
        break;
            }
case 7: {
            final GdprSettingsViewModel inner = ((GdprSettingsBinding.this.viewModel));
            if (inner != null) {
                inner.onSecondConsentChanged(isChecked);
            }
        break;
            }
case 9: {
            final GdprSettingsViewModel inner = ((GdprSettingsBinding.this.viewModel));
            if (inner != null) {
                inner.onThirdConsentChanged(isChecked);
            }
        break;
            }
case 11: {
            final GdprSettingsViewModel inner = ((GdprSettingsBinding.this.viewModel));
            if (inner != null) {
                inner.onFourthConsentChanged(isChecked);
            }
        break;
            }
    }
    }
    @Override
    public final void onClickIndexed(int sourceId, View callbackArg_0)  {
        // Four ids map to the info icons and 12 to the save button; the break below closes case 12
        // too, and an unknown id does nothing.
        switch(sourceId) {
        case 4: {
            final GdprSettingsViewModel inner = ((GdprSettingsBinding.this.viewModel));
            if (inner != null) {
                inner.onFirstInfoClicked();
            }
        break;
            }
case 6: {
            final GdprSettingsViewModel inner = ((GdprSettingsBinding.this.viewModel));
            if (inner != null) {
                inner.onSecondInfoClicked();
            }
        break;
            }
case 8: {
            final GdprSettingsViewModel inner = ((GdprSettingsBinding.this.viewModel));
            if (inner != null) {
                inner.onThirdInfoClicked();
            }
        break;
            }
case 10: {
            final GdprSettingsViewModel inner = ((GdprSettingsBinding.this.viewModel));
            if (inner != null) {
                inner.onFourthInfoClicked();
            }
        break;
            }
case 12: {
            final GdprSettingsViewModel inner = ((GdprSettingsBinding.this.viewModel));
            if (inner != null) {
                inner.onSaveClicked();
            }
        }
        break;
            }
    }
}
