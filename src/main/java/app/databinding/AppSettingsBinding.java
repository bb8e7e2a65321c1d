/*
 * Binds the app settings screen to an AppSettingsViewModel. It reads the view model's LiveData of
 * AppSettingsViewData and pushes translated texts, the switch state, the language selection and
 * visibility flags into the inherited views. Clicks and the fingerprint switch are routed back to
 * view model methods through indexed callbacks. A dirtyFlags bit mask records what changed:
 * setViewModel, a LiveData change arriving through onFieldChange, and invalidateAll each set a bit
 * and request a rebind, and executeBindings later takes and clears the mask under the same lock.
 * Listeners are built once in the constructor and attached only on a full rebind, while values are
 * re-read on every rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.CompletionListener;
import switchlistener.CheckedChangeListener;
import app.feature.module.TranslationsMap;
import app.listener2.IndexedCompletionRunnable;
import app.listener2.IndexedBooleanListener;
import app.listener2.IndexedClickListener;
import app.settings.AppSettingsViewData;
import app.settings.AppSettingsViewModel;
import app.wiring2.StatusMessage;
import lv.bite.manabite.R;
import lv.bite.manabite.customviews.DefaultExpandableLayout;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.defaultswitch.DefaultSwitch;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import lv.bite.manabite.features.settings.appsettings.AppSettingsLanguageSelector;

public class AppSettingsBinding extends ExpandableSwitchBinding implements IndexedBooleanListener.IndexedBooleanAction, IndexedClickListener.IndexedClickAction, IndexedCompletionRunnable.IndexedCompletionAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each listed view id a fixed slot from 12 to 16 in the array mapBindings returns; slots
     * 0 to 11 are filled from the views' binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // bit 0: view data, bit 1: view model, bit 2: full rebind
    private long dirtyFlags = -1;
    /**
     * Built with id 1 and installed as the app bar's back button listener, so it ends up in
     * onCompletionIndexed.
     */
    @NonNull
    private final CompletionListener backClickListener;
    /**
     * Built with id 6, but onBooleanIndexed ignores the id, so every checked change goes to
     * onFingerprintSwitched.
     */
    @NonNull
    private final CheckedChangeListener checkedChangeListener;
    @NonNull
    private final View dividerView;
    /**
     * Each click listener wraps this binding with its own id, and onClickIndexed switches on that
     * id to pick the view model method.
     */
    @NonNull
    private final View.OnClickListener expandClickListener;
    @NonNull
    private final View.OnClickListener latvianClickListener;
    @NonNull
    private final View.OnClickListener russianClickListener;
    @NonNull
    private final View.OnClickListener changePinClickListener;

    /**
     * Taken from mapBindings slots 4 and 5 in the constructor; their text and selected state are
     * set in executeBindings.
     */
    @NonNull
    private final AppSettingsLanguageSelector latvianLanguageSelector;

    @NonNull
    private final AppSettingsLanguageSelector russianLanguageSelector;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Handed to GeneralMessageLayout on a full rebind, so the layout can report a changed message
     * back into the view data.
     */
    @NonNull
    private final InverseBindingListener generalMessageAttrChanged;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 12);
        sViewsWithIds.put(R.id.guideline3, 13);
        sViewsWithIds.put(R.id.guideline4, 14);
        sViewsWithIds.put(R.id.imageView2, 15);
        sViewsWithIds.put(R.id.l_default_switch_v_line, 16);
    }

    @Override
    public final void onCompletionIndexed(int num) {
        // Reading the field once into a local means the null check and the call use the same
        // instance even if setViewModel runs in between.
        AppSettingsViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.onBackButtonClicked();
        }
    }

    // callback ids: 2 language selection, 3 latvian, 4 russian, 5 change PIN
    @Override
    public final void onClickIndexed(int num, View view) {
        // Any id outside 2 to 5 matches no case and is ignored, and each case does nothing while
        // the view model is null.
        switch (num) {
            case 2: {
                AppSettingsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLanguageSelectionClicked();
                }
                break;
            }
            case 3: {
                AppSettingsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLvLanguageSelected();
                }
                break;
            }
            case 4: {
                AppSettingsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRuLanguageSelected();
                }
                break;
            }
            case 5: {
                AppSettingsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onChangePinClicked();
                }
                break;
            }
        }
    }

    @Override
    public final void onBooleanIndexed(int num, boolean checked) {
        AppSettingsViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.onFingerprintSwitched(checked);
        }
    }

    public AppSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree into 17 slots: slot 0 is the root, tagged views fill the
        // slot named by their tag, and the views in sViewsWithIds fill 12 to 16.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    private AppSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // The 1 is the local field count: the only observed field is slot 0, the view data
        // LiveData registered in executeBindings. Slots are matched to the superclass parameters
        // by position, e.g. slot 1 is the app bar, 10 the message layout and 11 the loader.
        super(bindingComponent, view, 1,
                (DefaultAppBar) os[1],
                (GeneralMessageLayout) os[10],
                (DefaultLoader) os[11],
                (DefaultExpandableLayout) os[3],
                (DefaultSwitch) os[8],
                (Guideline) os[13],
                (Guideline) os[14],
                (ImageView) os[12],
                (ImageView) os[15],
                (View) os[16],
                (TextView) os[2],
                (TextView) os[6],
                (TextView) os[7]
        );

        // writes the message shown by the layout back into the view data
        generalMessageAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Takes the message the layout now holds, then walks from the view model to its
                // LiveData to the value, stopping silently at the first null. The value object is
                // changed in place; no new LiveData value is set.
                StatusMessage generalMessageValue = generalMessage.getGeneralMessage();

                AppSettingsViewModel viewModelJavaLangObjectNull = viewModel;

                if (viewModelJavaLangObjectNull != null) {
                    LiveData<AppSettingsViewData> viewModelViewLiveData = viewModelJavaLangObjectNull.getAppSettingsViewLiveData();

                    if (viewModelViewLiveData != null) {
                        AppSettingsViewData dataValue = viewModelViewLiveData.getValue();

                        if (dataValue != null) {

                            dataValue.setGeneralMessage(generalMessageValue);
                        }
                    }
                }
            }
        };
        // Clears the binding tags that mapBindings matched on, so these views carry no tag after
        // setup.
        this.appBar.setTag(null);
        this.generalMessage.setTag(null);
        this.loader.setTag(null);
        this.languageExpandableLayout.setTag(null);
        this.fingerprintSwitch.setTag(null);

        rootLayout = (ConstraintLayout) os[0];
        rootLayout.setTag(null);

        latvianLanguageSelector = (AppSettingsLanguageSelector) os[4];
        latvianLanguageSelector.setTag(null);

        russianLanguageSelector = (AppSettingsLanguageSelector) os[5];
        russianLanguageSelector.setTag(null);

        dividerView = (View) os[9];
        dividerView.setTag(null);

        this.titleText.setTag(null);
        this.unlockTitleText.setTag(null);
        this.valueText.setTag(null);

        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(view);
        // These ids must match the callback methods: 1 back, 2 to 5 clicks, 6 the switch.
        checkedChangeListener = new IndexedBooleanListener(this, 6);
        expandClickListener = new IndexedClickListener(this, 2);

        backClickListener = new IndexedCompletionRunnable(this, 1);
        latvianClickListener = new IndexedClickListener(this, 3);
        russianClickListener = new IndexedClickListener(this, 4);
        changePinClickListener = new IndexedClickListener(this, 5);
        // Replaces the initial -1 mask with the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x4 alone is enough, because executeBindings re-reads
            // every value when any of the three bits is set, and bit 0x4 also attaches the
            // listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Starts at -1, so this reports true until the first executeBindings clears the mask.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean res = true;
        // Id 4 is the same id setViewModel passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller this binding has no such variable.
        if (4 == variableId) {
            setViewModel((AppSettingsViewModel) variable);
        } else {
            res = false;
        }
        return res;
    }

    public void setViewModel(@Nullable AppSettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings re-register local field 0 against the new
            // model's LiveData, which replaces the observer on the old one.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view data LiveData, is observed. Returning true lets the
        // framework schedule a rebind for the change.
        switch (localFieldId) {
            case 0:

                return onChangeDataLiveData((MutableLiveData<AppSettingsViewData>) object, fieldId);
        }
        return false;
    }


    private boolean onChangeDataLiveData(MutableLiveData<AppSettingsViewData> appSettingsViewDataLiveData, int fieldId) {
        // A LiveData reports its changes with field id 0. Any other id is ignored and triggers no
        // rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Swapping the mask to 0 under the lock means a change flagged while this pass runs
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final AppSettingsViewModel viewModel = this.viewModel;
        // Every value defaults to null or false. With no view model, no LiveData or no value, the
        // views are still bound: texts become null and every setVisibleOrGone call gets false.
        LiveData<AppSettingsViewData> viewModelAppSettingsViewLiveData2 = null;
        AppSettingsViewData viewModelLiveDataGetValue = null;
        TranslationsMap viewModelLiveDataGetValueGetTexts = null;
        String viewModelLiveDataGetValueGetTextsTranslate = null;
        String viewModelLiveDataGetValueGetTextsTranslate1 = null;
        String viewModelLiveDataGetValueGetTextsTranslate2 = null;
        boolean viewModelLiveDataGetValueIsLanguageSelectionExpanded = false;
        boolean viewModelLiveDataGetValueIsFingerprintAvailable = false;
        boolean viewModelLiveDataGetValueIsLatvian = false;
        String viewModelLiveDataGetValueGetTextsTranslate3 = null;
        String viewModelLiveDataGetValueGetTextsTranslate4 = null;
        boolean viewModelLiveDataGetValueIsRussian = false;
        String viewModelLiveDataGetValueGetTextsTranslate5 = null;
        String viewModelLiveDataGetValueGetTextsTranslate6 = null;
        String viewModelLiveDataGetValueGetTextsTranslate7 = null;
        StatusMessage viewModelLiveDataGetValueGetGeneralMessage = null;
        boolean viewModelLiveDataGetValueIsLvProdFlavor = false;
        boolean viewModelLiveDataGetValueIsFingerprintEnabled = false;
        boolean viewModelLiveDataGetValueIsLoading = false;


        // Any of the three bits triggers a re-read. For example, a LiveData change alone gives a
        // mask of 1: 1 & 7 is 1, so the values are refreshed, and 1 & 4 is 0, so the listeners are
        // left as they are.
        if ((dirtyFlags & 7) != 0) {


            if (viewModel != null) {

                viewModelAppSettingsViewLiveData2 = viewModel.getAppSettingsViewLiveData();
            }
            // Called even with null, so switching to a model without LiveData drops the observer
            // on the old one. This registration is what feeds onFieldChange.
            updateLiveDataRegistration(0, viewModelAppSettingsViewLiveData2);


            if (viewModelAppSettingsViewLiveData2 != null) {

                viewModelLiveDataGetValue = viewModelAppSettingsViewLiveData2.getValue();
            }


            if (viewModelLiveDataGetValue != null) {
                viewModelLiveDataGetValueIsLvProdFlavor = viewModelLiveDataGetValue.isLvProdFlavor();
                viewModelLiveDataGetValueIsLoading = viewModelLiveDataGetValue.isLoading();
                viewModelLiveDataGetValueIsRussian = viewModelLiveDataGetValue.isRussian();
                viewModelLiveDataGetValueIsFingerprintEnabled = viewModelLiveDataGetValue.isFingerprintEnabled();
                viewModelLiveDataGetValueIsFingerprintAvailable = viewModelLiveDataGetValue.isFingerprintAvailable();
                viewModelLiveDataGetValueIsLatvian = viewModelLiveDataGetValue.isLatvian();
                viewModelLiveDataGetValueGetTexts = viewModelLiveDataGetValue.getTexts();


                viewModelLiveDataGetValueIsLanguageSelectionExpanded = viewModelLiveDataGetValue.isLanguageSelectionExpanded();
                viewModelLiveDataGetValueGetGeneralMessage = viewModelLiveDataGetValue.getGeneralMessage();
            }


            // When getTexts is null, all eight translations stay null and every bound title and
            // label is cleared.
            if (viewModelLiveDataGetValueGetTexts != null) {

                viewModelLiveDataGetValueGetTextsTranslate = viewModelLiveDataGetValueGetTexts.translate("app_settings_screen_title");
                viewModelLiveDataGetValueGetTextsTranslate1 = viewModelLiveDataGetValueGetTexts.translate("app_settings_language_latvian");
                viewModelLiveDataGetValueGetTextsTranslate2 = viewModelLiveDataGetValueGetTexts
                        .translate("app_settings_unlock_heading");
                viewModelLiveDataGetValueGetTextsTranslate3 = viewModelLiveDataGetValueGetTexts.translate("app_settings_fingerprint_option");


                viewModelLiveDataGetValueGetTextsTranslate4 = viewModelLiveDataGetValueGetTexts.translate("app_settings_language_option");
                viewModelLiveDataGetValueGetTextsTranslate5 = viewModelLiveDataGetValueGetTexts.translate("app_settings_language_heading");
                viewModelLiveDataGetValueGetTextsTranslate6 = viewModelLiveDataGetValueGetTexts.translate("app_settings_change_pin_option");


                viewModelLiveDataGetValueGetTextsTranslate7 = viewModelLiveDataGetValueGetTexts.translate("app_settings_language_russian");
            }


        }

        // listeners are attached only on a full rebind
        if ((dirtyFlags & 4) != 0) {
            // The listener block runs only for mask bit 4, which invalidateAll sets; setViewModel
            // and LiveData changes do not reattach these.
            this.appBar.setOnBackButtonClickListener(this.backClickListener);


            // Registering the inverse listener lets the layout push its message back into the
            // current view data.
            GeneralMessageLayout.setGeneralMessageAttrChanged(this.generalMessage, this.generalMessageAttrChanged);


            this.languageExpandableLayout.setOnClickListener(this.expandClickListener);


            this.fingerprintSwitch.setOnCheckedChangeListener(checkedChangeListener);


            this.latvianLanguageSelector.setOnClickListener(this.latvianClickListener);


            this.russianLanguageSelector.setOnClickListener(this.russianClickListener);


            // The change PIN click is taken by valueText, the same view that shows the change PIN
            // option text below.
            this.valueText.setOnClickListener(this.changePinClickListener);
        }

        // With a mask of 0 nothing below runs, so a pass with no flags leaves the views unchanged.
        if ((dirtyFlags & 7) != 0) {


            DefaultAppBar.setTitle(this.appBar, viewModelLiveDataGetValueGetTextsTranslate);


            GeneralMessageLayout.setGeneralMessage(this.generalMessage, viewModelLiveDataGetValueGetGeneralMessage);


            BindingAdaptersKt.setVisibleOrGone(this.loader, viewModelLiveDataGetValueIsLoading);


            // The language layout and titleText share the flavor flag, and the fingerprint switch
            // and the divider share the availability flag, so each pair shows and hides together.
            BindingAdaptersKt.setVisibleOrGone(this.languageExpandableLayout, viewModelLiveDataGetValueIsLvProdFlavor);


            DefaultExpandableLayout.setTitleText(this.languageExpandableLayout, viewModelLiveDataGetValueGetTextsTranslate4);


            DefaultExpandableLayout.setExpanded(this.languageExpandableLayout, viewModelLiveDataGetValueIsLanguageSelectionExpanded);


            // The checked state is set even when the availability flag hides the switch.
            DefaultSwitch.setChecked(this.fingerprintSwitch, viewModelLiveDataGetValueIsFingerprintEnabled);


            DefaultSwitch.setTitle(this.fingerprintSwitch, viewModelLiveDataGetValueGetTextsTranslate3);


            BindingAdaptersKt.setVisibleOrGone(this.fingerprintSwitch, viewModelLiveDataGetValueIsFingerprintAvailable);


            AppSettingsLanguageSelector.setTitleText(this.latvianLanguageSelector, viewModelLiveDataGetValueGetTextsTranslate1);


            // Each selector's state comes from its own flag, and the two flags are read
            // separately. Both selectors show exactly what the view data reports.
            AppSettingsLanguageSelector.setSelectedState(this.latvianLanguageSelector, viewModelLiveDataGetValueIsLatvian);


            AppSettingsLanguageSelector.setTitleText(this.russianLanguageSelector, viewModelLiveDataGetValueGetTextsTranslate7);


            AppSettingsLanguageSelector.setSelectedState(this.russianLanguageSelector, viewModelLiveDataGetValueIsRussian);


            BindingAdaptersKt.setVisibleOrGone(this.dividerView, viewModelLiveDataGetValueIsFingerprintAvailable);


            TextViewBindingAdapter.setText(this.titleText, viewModelLiveDataGetValueGetTextsTranslate5);


            BindingAdaptersKt.setVisibleOrGone(this.titleText, viewModelLiveDataGetValueIsLvProdFlavor);


            TextViewBindingAdapter.setText(this.unlockTitleText, viewModelLiveDataGetValueGetTextsTranslate2);


            TextViewBindingAdapter.setText(this.valueText, viewModelLiveDataGetValueGetTextsTranslate6);

        }
    }
}
