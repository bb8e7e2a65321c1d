/*
 * Binds the profile settings form, in both directions, to ProfileSettingsViewData held in a
 * LiveData on a ProfileSettingsViewModel. executeBindings pushes the email, name, surname, status
 * message, translated labels, editability, save state and loader flag into the views. The four
 * InverseBindingListener fields carry edits of the message and the three inputs back into the
 * current view data object. Clicks, text changes and the app bar back action go through indexed
 * listeners, whose source ids pick a view-model method in onClickIndexed, onTextIndexed or
 * onCompletionIndexed. Bits in dirtyFlags, touched only under synchronized(this), decide which
 * parts a pass refreshes.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener2.IndexedCompletionRunnable;
import app.listener2.IndexedClickListener;
import app.listener2.IndexedTextListener;
import app.listener.CompletionListener;
import lv.bite.manabite.R;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import lv.bite.manabite.features.settings.profilesettings.customviews.ProfileSettingsInput;
import app.wiring2.StatusMessage;
import app.profile.ProfileSettingsViewData;
import app.profile.ProfileSettingsViewModel;
import input.TextChangeListener;
import app.feature.module.TranslationsMap;

public class ProfileSettingsBinding2 extends ProfileSettingsBinding implements IndexedClickListener.IndexedClickAction, IndexedTextListener.IndexedTextAction, IndexedCompletionRunnable.IndexedCompletionAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions are found by resource id instead of by tag. The values are
     * their slots, 13 to 15, in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView, 13);
        sViewsWithIds.put(R.id.a_profile_settings_iv_personal_id, 14);
        sViewsWithIds.put(R.id.barrier5, 15);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x4, so the first pass
     * both wires listeners and binds data.
     */
    private long dirtyFlags = -1;
    private final DefaultLoader loader;
    /**
     * Each listener below is built once with a fixed source id, and that id, not the field name,
     * selects the handler. Click ids: 5 save, 6 change password, 7 ID banklink, 8 ID e-signature,
     * 9 social networks. Text ids: 2 name, 3 surname, 4 email. Completion id 1 is back.
     */
    private final View.OnClickListener primaryClickListener;
    private final TextChangeListener secondaryTextChangeListener;
    private final View.OnClickListener firstClickListener;
    private final TextChangeListener thirdTextChangeListener;
    private final View.OnClickListener secondClickListener;
    private final TextChangeListener firstTextChangeListener;
    private final View.OnClickListener saveClickListener;
    private final CompletionListener backButtonListener;
    private final View.OnClickListener deleteClickListener;
    /**
     * Two-way callback for the message view. It reads the view's current message and stores it
     * through setGeneralMessage on the current view data. A null view model, LiveData or value
     * drops the edit silently.
     */
    private InverseBindingListener generalMessageCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            StatusMessage newVal = generalMessage.getGeneralMessage();
            ProfileSettingsViewModel viewmodel = viewModel;
            boolean havenull_viewmodel = (viewmodel != null);
            if (havenull_viewmodel) {
                LiveData vmfield = viewmodel.getProfileSettingsViewLiveData();
                boolean haveNull = (vmfield != null);
                boolean notnull_vmfield = haveNull;
                if (notnull_vmfield) {
                    ProfileSettingsViewData data = (ProfileSettingsViewData) vmfield.getValue();
                    boolean havenull_data = (data != null);
                    if (havenull_data) {
                        data.setGeneralMessage(newVal);
                    }
                }
            }
        }
    };
    /**
     * Same path as the message callback: firstInput's text is stored as the view data's email.
     */
    private InverseBindingListener firstTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newVal = firstInput.getText();
            ProfileSettingsViewModel viewmodel = viewModel;
            boolean havenull_viewmodel = (viewmodel != null);
            if (havenull_viewmodel) {
                LiveData vmfield = viewmodel.getProfileSettingsViewLiveData();
                boolean haveNull = (vmfield != null);
                boolean notnull_vmfield = haveNull;
                if (notnull_vmfield) {
                    ProfileSettingsViewData data = (ProfileSettingsViewData) vmfield.getValue();
                    boolean havenull_data = (data != null);
                    if (havenull_data) {
                        data.setEmail(newVal);
                    }
                }
            }
        }
    };
    /**
     * secondInput's text is stored as the view data's name, with the same null checks.
     */
    private InverseBindingListener secondTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newVal = secondInput.getText();
            ProfileSettingsViewModel viewmodel = viewModel;
            boolean havenull_viewmodel = (viewmodel != null);
            if (havenull_viewmodel) {
                LiveData vmfield = viewmodel.getProfileSettingsViewLiveData();
                boolean haveNull = (vmfield != null);
                boolean notnull_vmfield = haveNull;
                if (notnull_vmfield) {
                    ProfileSettingsViewData data = (ProfileSettingsViewData) vmfield.getValue();
                    boolean havenull_data = (data != null);
                    if (havenull_data) {
                        data.setName(newVal);
                    }
                }
            }
        }
    };
    /**
     * thirdInput's text is stored as the view data's surname, with the same null checks.
     */
    private InverseBindingListener thirdTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newVal = thirdInput.getText();
            ProfileSettingsViewModel viewmodel = viewModel;
            boolean havenull_viewmodel = (viewmodel != null);
            if (havenull_viewmodel) {
                LiveData vmfield = viewmodel.getProfileSettingsViewLiveData();
                boolean haveNull = (vmfield != null);
                boolean notnull_vmfield = haveNull;
                if (notnull_vmfield) {
                    ProfileSettingsViewData data = (ProfileSettingsViewData) vmfield.getValue();
                    boolean havenull_data = (data != null);
                    if (havenull_data) {
                        data.setSurname(newVal);
                    }
                }
            }
        }
    };

    /**
     * Reached through onFieldChange. Field id 0 sets bit 0x1 and returns true so a rebind follows;
     * any other id returns false.
     */
    private boolean onChangeViewModelLiveData(MutableLiveData<ProfileSettingsViewData> viewModelViewData, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Dispatches on the source id given to each IndexedTextListener. Only the email handler, id 4,
     * receives the new text; the name and surname handlers get no argument. Unlisted ids are
     * ignored, and every case does nothing while no view model is set.
     */
    @Override
    public final void onTextIndexed(int sourceId, CharSequence code) {
        switch (sourceId) {
            case 2 : {
                ProfileSettingsViewModel viewModel = this.viewModel;
                boolean haveNull = (viewModel != null);
                boolean notnull_viewModel = haveNull;
                if (notnull_viewModel) {
                    viewModel.onNameTextChanged();
                }
                break;
            }
            case 3 : {
                ProfileSettingsViewModel viewModel = this.viewModel;
                boolean haveNull = (viewModel != null);
                boolean notnull_viewModel = haveNull;
                if (notnull_viewModel) {
                    viewModel.onSurnameTextChanged();
                }
                break;
            }
            case 4 : {
                ProfileSettingsViewModel viewModel = this.viewModel;
                boolean haveNull = (viewModel != null);
                boolean notnull_viewModel = haveNull;
                if (notnull_viewModel) {
                    viewModel.onEmailTextChanged(code);
                }
                break;
            }
        }
    }

    /**
     * Ids 5 to 9 call save, change password, ID banklink, ID e-signature and social networks in
     * turn. Which view carries each id is decided in the invalidate-all block of executeBindings.
     * Other ids and a null view model do nothing.
     */
    @Override
    public final void onClickIndexed(int sourceId, android.view.View view) {
        switch (sourceId) {
            case 5 : {
                ProfileSettingsViewModel viewModel = this.viewModel;
                boolean haveNull = (viewModel != null);
                boolean notnull_viewModel = haveNull;
                if (notnull_viewModel) {
                    viewModel.onSaveClicked();
                }
                break;
            }
            case 6 : {
                ProfileSettingsViewModel viewModel = this.viewModel;
                boolean haveNull = (viewModel != null);
                boolean notnull_viewModel = haveNull;
                if (notnull_viewModel) {
                    viewModel.onChangePasswordClicked();
                }
                break;
            }
            case 7 : {
                ProfileSettingsViewModel viewModel = this.viewModel;
                boolean haveNull = (viewModel != null);
                boolean notnull_viewModel = haveNull;
                if (notnull_viewModel) {
                    viewModel.onAuthorizeIdBanklinkClicked();
                }
                break;
            }
            case 8 : {
                ProfileSettingsViewModel viewModel = this.viewModel;
                boolean haveNull = (viewModel != null);
                boolean notnull_viewModel = haveNull;
                if (notnull_viewModel) {
                    viewModel.onAuthorizeIdESignatureClicked();
                }
                break;
            }
            case 9 : {
                ProfileSettingsViewModel viewModel = this.viewModel;
                boolean haveNull = (viewModel != null);
                boolean notnull_viewModel = haveNull;
                if (notnull_viewModel) {
                    viewModel.onSocialNetworksClicked();
                }
                break;
            }
        }
    }

    /**
     * Sixteen slots: indices 0 to 12 come from layout tags, and 13 to 15 come from sViewsWithIds.
     */
    public ProfileSettingsBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private ProfileSettingsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The index order fixes which view each inherited field refers to. The 1 reserves the
        // single observable slot used for the view LiveData under id 0.
        super(bindingComponent, view, 1
            , (DefaultAppBar) bindings[1]
            , (GeneralMessageLayout) bindings[12]
            , (DefaultButton) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[14]
            , (ProfileSettingsInput) bindings[5]
            , (ProfileSettingsInput) bindings[3]
            , (ProfileSettingsInput) bindings[4]
            , (TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (Barrier) bindings[15]
            , (ImageView) bindings[13]
        );
        // Tags are cleared only for tagged views. The views at indices 13 to 15 were found by id
        // and are left untouched.
        appBar.setTag(null);
        generalMessage.setTag(null);
        saveButton.setTag(null);
        rootLayout.setTag(null);
        firstInput.setTag(null);
        secondInput.setTag(null);
        thirdInput.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        labelText.setTag(null);
        valueText.setTag(null);
        hintText.setTag(null);
        this.loader = (DefaultLoader) bindings[11];
        this.loader.setTag(null);
        setRootTag(view);
        // Every listener must exist before invalidateAll below, because the pass it schedules
        // attaches them all.
        primaryClickListener = new IndexedClickListener(this, 6);
        secondaryTextChangeListener = new IndexedTextListener(this, 2);
        firstClickListener = new IndexedClickListener(this, 7);
        thirdTextChangeListener = new IndexedTextListener(this, 3);
        secondClickListener = new IndexedClickListener(this, 8);
        firstTextChangeListener = new IndexedTextListener(this, 4);
        saveClickListener = new IndexedClickListener(this, 5);
        backButtonListener = new IndexedCompletionRunnable(this, 1);
        deleteClickListener = new IndexedClickListener(this, 9);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so an edit or LiveData change during the
        // pass sets fresh bits instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileSettingsViewModel viewModel = this.viewModel;
        StatusMessage viewModelViewDataMessage = null;
        boolean viewModelViewDataSaveEnabled = false;
        SpannableStringBuilder viewModelViewDataInfoText = null;
        boolean viewModelViewDataNameEditable = false;
        boolean viewModelViewDataLoading = false;
        TranslationsMap viewModelViewDataTexts = null;
        String viewModelViewDataName = null;
        String viewModelViewDataEmail = null;
        boolean viewModelViewDataESignatureAvailable = false;
        boolean viewModelViewDataSurnameEditable = false;
        String viewModelViewDataSurname = null;
        String textScreenTitle = null;
        String textChangePassword = null;
        String textAuthorizeIdESignature = null;
        String textPersonSurname = null;
        String textAuthorizeIdBanklink = null;
        String textPersonEmail = null;
        String textChangeSocialSettings = null;
        String textPersonName = null;
        String textButtonSave = null;
        // Any of the three bits re-reads the whole value. For example, setViewModel alone gives
        // 0x2 & 0x7 = 0x2, which is nonzero.
        long flagViewData = dirtyFlags & 0x7L;
        if (flagViewData != 0) {
            LiveData viewLive = null;
            if (viewModel != null) {
                viewLive = viewModel.getProfileSettingsViewLiveData();
            }
            // Observes the LiveData under local id 0 so its later changes arrive in onFieldChange.
            // A null view model or LiveData drops any earlier registration.
            updateLiveDataRegistration(0, viewLive);
            ProfileSettingsViewData data = null;
            boolean havenull_viewLive = (viewLive != null);
            if (havenull_viewLive) {
                data = (ProfileSettingsViewData) viewLive.getValue();
            }
            // With no value, defaults apply: null texts and message, and false for save enabled,
            // loading, e-signature and both editability flags.
            boolean havenull_data = (data != null);
            if (havenull_data) {
                viewModelViewDataMessage = data.getGeneralMessage();
                viewModelViewDataSaveEnabled = data.isSaveEnabled();
                viewModelViewDataInfoText = data.getInfoText();
                viewModelViewDataNameEditable = data.isNameEditable();
                viewModelViewDataLoading = data.isLoading();
                viewModelViewDataTexts = data.getTexts();
                viewModelViewDataName = data.getName();
                viewModelViewDataEmail = data.getEmail();
                viewModelViewDataESignatureAvailable = data.isESignatureAvailable();
                viewModelViewDataSurnameEditable = data.isSurnameEditable();
                viewModelViewDataSurname = data.getSurname();
            }
            // All nine labels stay null when the view data has no texts map.
            if (viewModelViewDataTexts != null) {
                textScreenTitle = viewModelViewDataTexts.getText("profile_settings_screen_title");
                textChangePassword = viewModelViewDataTexts.getText("profile_settings_change_password");
                textAuthorizeIdESignature = viewModelViewDataTexts.getText("profile_settings_authorize_id_esignature");
                textPersonSurname = viewModelViewDataTexts.getText("profile_settings_person_surname");
                textAuthorizeIdBanklink = viewModelViewDataTexts.getText("profile_settings_authorize_id_banklink");
                textPersonEmail = viewModelViewDataTexts.getText("profile_settings_person_email");
                textChangeSocialSettings = viewModelViewDataTexts.getText("profile_settings_change_social_settings");
                textPersonName = viewModelViewDataTexts.getText("profile_settings_person_name");
                textButtonSave = viewModelViewDataTexts.getText("profile_settings_button_save");
            }
        }
        // Runs only on an invalidate-all pass. Each input gets a two-way callback that writes its
        // text into the view data, and an indexed text listener that notifies the view model.
        // firstInput is marked valid with a constant here; the other two inputs take validity from
        // data further down.
        if ((dirtyFlags & 0x4L) != 0) {
            this.appBar.setOnBackButtonClickListener(backButtonListener);
            GeneralMessageLayout.setGeneralMessageAttrChanged(generalMessage, generalMessageCallback);
            this.saveButton.setOnClickListener(saveClickListener);
            ProfileSettingsInput.setTextAttrChanged(firstInput, firstTextCallback);
            firstInput.setOnTextChangeListener(firstTextChangeListener);
            ProfileSettingsInput.setValid(firstInput, Boolean.TRUE);
            ProfileSettingsInput.setTextAttrChanged(secondInput, secondTextCallback);
            secondInput.setOnTextChangeListener(secondaryTextChangeListener);
            ProfileSettingsInput.setTextAttrChanged(thirdInput, thirdTextCallback);
            thirdInput.setOnTextChangeListener(thirdTextChangeListener);
            // titleText uses id 7 (banklink), subtitleText uses id 8 (e-signature), labelText uses
            // id 6 (change password) and hintText uses id 9 (social networks).
            titleText.setOnClickListener(firstClickListener);
            subtitleText.setOnClickListener(secondClickListener);
            labelText.setOnClickListener(primaryClickListener);
            hintText.setOnClickListener(deleteClickListener);
        }
        // Any of the three bits refreshes every data-driven view, even when only the view model
        // was replaced.
        if (flagViewData != 0) {
            DefaultAppBar.setTitle(appBar, textScreenTitle);
            GeneralMessageLayout.bindGeneralMessage(generalMessage, viewModelViewDataMessage);
            // On a null value isSaveEnabled is taken as false, so the button is disabled until
            // data arrives.
            this.saveButton.setEnabled(viewModelViewDataSaveEnabled);
            DefaultButton.bindText(saveButton, textButtonSave);
            ProfileSettingsInput.bindText(firstInput, viewModelViewDataEmail);
            ProfileSettingsInput.bindLabel(firstInput, textPersonEmail);
            ProfileSettingsInput.bindText(secondInput, viewModelViewDataName);
            // Name and surname validity follow their editability flags. For example,
            // isNameEditable false passes false to setValid for secondInput.
            ProfileSettingsInput.setValid(secondInput, viewModelViewDataNameEditable);
            ProfileSettingsInput.bindLabel(secondInput, textPersonName);
            ProfileSettingsInput.bindText(thirdInput, viewModelViewDataSurname);
            ProfileSettingsInput.setValid(thirdInput, viewModelViewDataSurnameEditable);
            ProfileSettingsInput.bindLabel(thirdInput, textPersonSurname);
            TextViewBindingAdapter.setText(titleText, textAuthorizeIdBanklink);
            TextViewBindingAdapter.setText(subtitleText, textAuthorizeIdESignature);
            // The e-signature row gets its text, and then its visibility follows
            // isESignatureAvailable.
            BindingAdaptersKt.setVisibleOrGone(subtitleText, viewModelViewDataESignatureAvailable);
            TextViewBindingAdapter.setText(labelText, textChangePassword);
            TextViewBindingAdapter.setText(valueText, viewModelViewDataInfoText);
            TextViewBindingAdapter.setText(hintText, textChangeSocialSettings);
            // The loader reflects isLoading, which is false when no value is present.
            BindingAdaptersKt.setVisibleOrGone(loader, viewModelViewDataLoading);
        }
    }

    /**
     * True while any bit is set, including the constructor's 0x4 until the first pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces rather than ORs the bits, since 0x4 alone forces listener wiring and a data
     * refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only local field 0, the profile settings LiveData, is registered; other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                return onChangeViewModelLiveData((MutableLiveData<ProfileSettingsViewData>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only variable id 4 is accepted; other ids return false. A value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((ProfileSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass read the new view model's LiveData and move the registration to
     * it. The callbacks read this.viewModel at call time, so they use the new model at once.
     */
    public void setViewModel(ProfileSettingsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The back action is the only completion runnable, with id 1, so the source id is not checked.
     * With no view model set, it does nothing.
     */
    @Override
    public final void onCompletionIndexed(int sourceId) {
        ProfileSettingsViewModel viewModel = this.viewModel;
        boolean haveNull = (viewModel != null);
        boolean notnull_viewModel = haveNull;
        if (notnull_viewModel) {
            viewModel.onBackButtonClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.profileSettingsViewLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
