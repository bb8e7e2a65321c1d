/*
 * Concrete data binding for the welcome screen: login and register buttons, a general status
 * message, Latvian and Russian radio buttons in a language group, and a texts pager, all fed from
 * a WelcomeViewModel. setViewModel and changes in the model's welcome LiveData set bits in
 * dirtyFlags and request a rebind. executeBindings then clears the bits and applies texts,
 * visibility, the message and the selected language. Two inverse listeners copy the shown status
 * message and the checked language back into the current view data. Button clicks and language
 * selection return through indexed callbacks to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.feature.module.TranslationsMap;
import app.listener2.IndexedClickListener;
import app.listener2.IndexedLanguageListener;
import app.selection.SelectionListener;
import app.user.AppUser.UserLanguage;
import app.wiring2.StatusMessage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import lv.bite.manabite.R;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.FixedTransformerViewPager;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import lv.bite.manabite.features.welcome.welcomelanguageradiogroup.WelcomeLanguageRadioGroup;
import welcome.WelcomeViewData;
import welcome.WelcomeViewModel;

public class WelcomeBinding extends WelcomeLanguageBinding implements IndexedClickListener.IndexedClickAction, IndexedLanguageListener.IndexedLanguageAction {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the animations pager and the guideline, which carry no data, to slots 8 and 9 of the
     * mapBindings array.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Copies the message shown by generalMessageLayout into the current view data; it is skipped
     * when the model, its LiveData or that LiveData's value is null.
     */
    private InverseBindingListener generalMessageCallback;
    /**
     * Copies the language checked in the radio group into the current view data; it is skipped
     * when the model, its LiveData or that LiveData's value is null.
     */
    private InverseBindingListener userLanguageCallback;
    // bit 0: view data changed, bit 1: view model set, bit 2: full rebind
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener loginClickListener;
    /**
     * Listener indices are 1 for language selection, 2 for register and 3 for login.
     */
    private final SelectionListener languageSelectedListener;
    private final View.OnClickListener registerClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.a_welcome_vp_animations, 8);
        viewsWithIds.put(R.id.guideline2, 9);
    }

    public WelcomeBinding(DataBindingComponent bindingComponent, View view) {
        // Builds 10 slots: slot 0 is the root, slots 1 to 7 are the bound views, and slots 8 and 9
        // come from viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includedLayouts, viewsWithIds));
    }

    private WelcomeBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 1 is the number of observed local fields: the welcome LiveData at local id 0.
        super(bindingComponent, view, 1, (DefaultButton) objArr[6], (GeneralMessageLayout) objArr[7], (RadioButton) objArr[2], (RadioButton) objArr[3], (WelcomeLanguageRadioGroup) objArr[1], (FixedTransformerViewPager) objArr[8], (FixedTransformerViewPager) objArr[4], (DefaultButton) objArr[5], (Guideline) objArr[9]);
        this.generalMessageCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                StatusMessage generalMessage = WelcomeBinding.this.generalMessageLayout.getGeneralMessage();
                WelcomeViewModel welcomeViewModel = WelcomeBinding.this.viewModel;
                if (welcomeViewModel != null) {
                    LiveData<WelcomeViewData> welcomeViewLiveData2 = welcomeViewModel.getWelcomeViewLiveData();
                    if (welcomeViewLiveData2 != null) {
                        WelcomeViewData viewData = welcomeViewLiveData2.getValue();
                        if (viewData != null) {
                            viewData.setGeneralMessage(generalMessage);
                        }
                    }
                }
            }
        };
        this.userLanguageCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                UserLanguage userLanguage = WelcomeBinding.this.languageRadioGroup.getUserLanguage();
                WelcomeViewModel welcomeViewModel = WelcomeBinding.this.viewModel;
                if (welcomeViewModel != null) {
                    LiveData<WelcomeViewData> welcomeViewLiveData2 = welcomeViewModel.getWelcomeViewLiveData();
                    if (welcomeViewLiveData2 != null) {
                        WelcomeViewData viewData = welcomeViewLiveData2.getValue();
                        if (viewData != null) {
                            viewData.setUserLanguage(userLanguage);
                        }
                    }
                }
            }
        };
        // invalidateAll at the end replaces this with 4, so the first pass wires the listeners and
        // fills the views.
        this.dirtyFlags = -1L;
        this.loginButton.setTag(null);
        this.generalMessageLayout.setTag(null);
        this.latvianRadioButton.setTag(null);
        this.russianRadioButton.setTag(null);
        this.languageRadioGroup.setTag(null);
        this.textsViewPager.setTag(null);
        this.registerButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        this.loginClickListener = new IndexedClickListener(this, 3);
        this.languageSelectedListener = new IndexedLanguageListener(this, 1);
        this.registerClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Only fieldId 0 marks the view data dirty (bit 0); other ids return false.
     */
    private boolean onViewDataChanged(MutableLiveData<WelcomeViewData> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void onLanguageIndexed(int i, UserLanguage userLanguage) {
        WelcomeViewModel welcomeViewModel = this.viewModel;
        if (welcomeViewModel != null) {
            welcomeViewModel.onLanguageSelected(userLanguage);
        }
    }

    @Override
    public final void onClickIndexed(int i, View view) {
        boolean hasViewModel = false;
        if (i != 2) {
            if (i == 3) {
                WelcomeViewModel welcomeViewModel = this.viewModel;
                if (!(welcomeViewModel == null ? false : true)) {
                    return;
                }
                welcomeViewModel.onLoginClicked();
                return;
            }
            return;
        }
        WelcomeViewModel registerViewModel = this.viewModel;
        if (registerViewModel != null) {
            hasViewModel = true;
        }
        if (!hasViewModel) {
            return;
        }
        registerViewModel.onRegisterClicked();
    }

    @Override
    protected void executeBindings() {
        UserLanguage userLanguage;
        StatusMessage statusMessage;
        TranslationsMap translationsMap;
        boolean languageGroupVisible;
        // Only loginText starts as null here: the null-translations branch below does not reset
        // it, while the other texts are set in every branch.
        String loginText = null;
        String registerText;
        String russianText;
        String latvianText;
        long flags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes made during binding
            // schedule another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WelcomeViewModel welcomeViewModel = this.viewModel;
        // For example, flags 1 from a LiveData change gives 1 & 7 = 1, so the view data is read
        // again; flags 0 skips every view update.
        long viewDataFlags = flags & 7;
        if (viewDataFlags != 0) {
            LiveData<WelcomeViewData> welcomeViewLiveData2 = welcomeViewModel != null ? welcomeViewModel.getWelcomeViewLiveData() : null;
            // Moves the observer onto the current model's LiveData and drops the previous one when
            // the model is replaced or null.
            updateLiveDataRegistration(0, welcomeViewLiveData2);
            WelcomeViewData viewData = welcomeViewLiveData2 != null ? welcomeViewLiveData2.getValue() : null;
            // Without view data, the language group gets false for visibility and null for the
            // language, while the message and translations are also null.
            if (viewData != null) {
                userLanguage = viewData.getUserLanguage();
                statusMessage = viewData.getGeneralMessage();
                translationsMap = viewData.getTexts();
                languageGroupVisible = viewData.isLanguageGroupVisible();
            } else {
                userLanguage = null;
                statusMessage = null;
                translationsMap = null;
                languageGroupVisible = false;
            }
            // Four keys are looked up; with no translations map, all four texts stay null.
            if (translationsMap != null) {
                registerText = translationsMap.translate("welcome_register");
                loginText = translationsMap.translate("welcome_login");
                russianText = translationsMap.translate("welcome_language_short_name_ru");
                latvianText = translationsMap.translate("welcome_language_short_name_lv");
            } else {
                registerText = null;
                russianText = null;
                latvianText = null;
            }
        } else {
            translationsMap = null;
            userLanguage = null;
            statusMessage = null;
            registerText = null;
            russianText = null;
            latvianText = null;
            languageGroupVisible = false;
        }
        // Listeners are attached only on a full rebind (bit 2); later data changes reuse them.
        if ((flags & 4) != 0) {
            this.loginButton.setOnClickListener(this.loginClickListener);
            GeneralMessageLayout.setStatusListener(this.generalMessageLayout, this.generalMessageCallback);
            this.languageRadioGroup.setOnLanguageSelectedListener(this.languageSelectedListener);
            // Links radio group checks to userLanguageCallback, the reverse path of the
            // applyUserLanguage call below.
            WelcomeLanguageRadioGroup.attachCheckListener(this.languageRadioGroup, this.userLanguageCallback);
            this.registerButton.setOnClickListener(this.registerClickListener);
        }
        if (viewDataFlags != 0) {
            DefaultButton.setText(this.loginButton, loginText);
            GeneralMessageLayout.setStatusMessage(this.generalMessageLayout, statusMessage);
            TextViewBindingAdapter.setText(this.latvianRadioButton, latvianText);
            TextViewBindingAdapter.setText(this.russianRadioButton, russianText);
            // The group is shown or hidden by the view data's flag, and its checked language is
            // then set from userLanguage.
            BindingAdaptersKt.setVisibleOrGone(this.languageRadioGroup, languageGroupVisible);
            WelcomeLanguageRadioGroup.applyUserLanguage(this.languageRadioGroup, userLanguage);
            BindingAdaptersKt.applyTranslation(this.textsViewPager, translationsMap);
            DefaultButton.setText(this.registerButton, registerText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than adding to them. Pending bits 0 and 1 are
            // dropped, but bit 2 alone still makes flags & 7 non-zero, so everything is bound
            // again.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        // Only local field 0, the welcome LiveData, is observed.
        if (i != 0) {
            return false;
        }
        return onViewDataChanged((MutableLiveData) obj, fieldId);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Variable id 4 is the view model; any other id returns false.
        if (4 != i) {
            return false;
        }
        setViewModel((WelcomeViewModel) obj);
        return true;
    }

    public void setViewModel(WelcomeViewModel welcomeViewModel) {
        // Bit 1 marks the new model. requestRebind then runs executeBindings, which moves the
        // LiveData registration to this model.
        this.viewModel = welcomeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
