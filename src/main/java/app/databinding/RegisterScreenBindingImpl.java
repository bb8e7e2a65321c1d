package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindingadapters.TextBindingAdapters;
import app.feature.module.TranslationsMap;
import app.listener.CompletionListener;
import app.listener2.IndexedClickListener;
import app.listener2.IndexedRunnable;
import app.listener2.IndexedCompletionRunnable;
import app.login4.LoginType;
import app.login4.OnRegisterTypeSelectListener;
import app.register.RegisterViewData;
import app.register.RegisterViewModel;
import app.wiring2.StatusMessage;
import lv.bite.manabite.R;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import lv.bite.manabite.features.register.registertypeselector.RegisterTypeSelector;

/**
 * Binds the register screen to RegisterViewModel. Dirty bits: 0x1 means LiveData emitted, 0x2
 * means the view model changed, and 0x4 means full invalidation plus one-time listener wiring.
 */
public class RegisterScreenBindingImpl extends RegisterScreenBinding implements IndexedRunnable.IndexedAction,
        IndexedClickListener.IndexedClickAction, IndexedCompletionRunnable.IndexedCompletionAction {
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener loginClickListener;
    private final CompletionListener backButtonListener;
    private final OnRegisterTypeSelectListener registerTypeListener;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expressions are placed in slots 7 to 9, after the six tagged
     * slots 0 to 6.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a_register_sv_scrollview, 7);
        sViewsWithIds.put(R.id.a_register_fl_container, 8);
        sViewsWithIds.put(R.id.imageView, 9);
    }
    /**
     * Write-back from the message view into the current RegisterViewData. It does nothing if any
     * link in the chain is null, and it does not emit a new LiveData value.
     */
    private InverseBindingListener generalMessageCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            StatusMessage callbackArg_0 = RegisterScreenBindingImpl.this.generalMessage.getGeneralMessage();
            RegisterViewModel viewModel = RegisterScreenBindingImpl.this.registerViewModel;
            boolean viewModelJavaLangObjectNull = false;
            LiveData<RegisterViewData> viewModelViewLiveData = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelViewLiveData = viewModel.getViewLiveData();

                boolean viewModelViewLiveDataJavaLangObjectNull = false;
                viewModelViewLiveDataJavaLangObjectNull = (viewModelViewLiveData) != (null);
                if (viewModelViewLiveDataJavaLangObjectNull) {
                    RegisterViewData viewModelViewData = viewModelViewLiveData.getValue();

                    boolean viewModelViewDataJavaLangObjectNull = false;
                    viewModelViewDataJavaLangObjectNull = (viewModelViewData) != (null);
                    if (viewModelViewDataJavaLangObjectNull) {
                        viewModelViewData.setGeneralMessage(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes the selector's current LoginType into the view data in place. onRegisterTypeSelected
     * is notified separately through registerTypeListener.
     */
    private InverseBindingListener registerTypeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginType callbackArg_0 = RegisterScreenBindingImpl.this.registerTypeSelector.getRegisterType();
            RegisterViewModel viewModel = RegisterScreenBindingImpl.this.registerViewModel;
            boolean viewModelJavaLangObjectNull = false;
            LiveData<RegisterViewData> viewModelViewLiveData = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelViewLiveData = viewModel.getViewLiveData();

                boolean viewModelViewLiveDataJavaLangObjectNull = false;
                viewModelViewLiveDataJavaLangObjectNull = (viewModelViewLiveData) != (null);
                if (viewModelViewLiveDataJavaLangObjectNull) {
                    RegisterViewData viewModelViewData = viewModelViewLiveData.getValue();

                    boolean viewModelViewDataJavaLangObjectNull = false;
                    viewModelViewDataJavaLangObjectNull = (viewModelViewData) != (null);
                    if (viewModelViewDataJavaLangObjectNull) {
                        viewModelViewData.setRegisterType(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Starts with all bits set so the first pass runs every branch.
     */
    private long mDirtyFlags = -1;

    public RegisterScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The value 10 is the slot count: root 0, tagged views 1 to 6, and id-only views 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RegisterScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (DefaultAppBar) bindings[1]
            , (DefaultLoader) bindings[6]
            , (FrameLayout) bindings[8]
            , (GeneralMessageLayout) bindings[5]
            , (RegisterTypeSelector) bindings[2]
            , (ScrollView) bindings[7]
            , (TextView) bindings[4]
            , (ImageView) bindings[9]
            , (TextView) bindings[3]
            );
        // Only the tagged views are cleared. The scroll view, container and image in slots 7 to 9
        // carry ids rather than binding tags.
        this.appBar.setTag(null);
        this.loader.setTag(null);
        this.generalMessage.setTag(null);
        this.registerTypeSelector.setTag(null);
        this.loginHereLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.alreadyHaveAccountLabel.setTag(null);
        setRootTag(root);
        // listeners
        this.registerTypeListener = new IndexedRunnable(this, 2);
        this.loginClickListener = new IndexedClickListener(this, 3);
        this.backButtonListener = new IndexedCompletionRunnable(this, 1);
        invalidateAll();
    }

    /**
     * Handles emissions from the view LiveData at slot 0. Other field ids return false.
     */
    private boolean onRegisterStateChanged(
        androidx.lifecycle.MutableLiveData<RegisterViewData> LiveData
        , int fieldId
    ) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // variable definitions
        String registrationLoginHereLabel = null;
        String registrationAlreadyHaveAccountText = null;
        String registrationScreenTitle = null;
        boolean viewModelLoading = false;
        TranslationsMap viewModelTexts = null;
        StatusMessage viewModelGeneralMessage = null;
        LoginType viewModelRegisterType = null;
        RegisterViewData viewData = null;
        LiveData<RegisterViewData> viewModelViewLiveData = null;

        // dirty flag synchronized region
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // definitions from dirty variables
        RegisterViewModel viewModel = registerViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelViewLiveData = viewModel.getViewLiveData();
            }
            // Registering even a null LiveData stops observation of the previous model's LiveData.
            updateLiveDataRegistration(0, viewModelViewLiveData);
            if (viewModelViewLiveData != null) {
                viewData = viewModelViewLiveData.getValue();
            }
            if (viewData != null) {
                viewModelGeneralMessage = viewData.getGeneralMessage();
                viewModelLoading = viewData.isLoading();
                viewModelTexts = viewData.getTexts();
                viewModelRegisterType = viewData.getRegisterType();
            }
            // Without translations, the title and both labels are set to null.
            if (viewModelTexts != null) {
                registrationAlreadyHaveAccountText = viewModelTexts.translate("registration_already_have_account_text");
                registrationScreenTitle = viewModelTexts.translate("registration_screen_title");
                registrationLoginHereLabel = viewModelTexts.translate("registration_login_here_label");
            }
        }
        // Listeners are attached only on full invalidation, and the same instances are kept for
        // the life of the binding.
        if ((dirtyFlags & 0x4L) != 0) {
            this.appBar.setOnBackButtonClickListener(this.backButtonListener);
            GeneralMessageLayout.setOnViewDataChanged(this.generalMessage, this.generalMessageCallback);
            this.registerTypeSelector.setOnRegisterTypeSelectListener(this.registerTypeListener);
            // The inverse callback must be attached so that selector clicks update the view data
            // before or alongside the register-type listener.
            RegisterTypeSelector.bindClickListeners(this.registerTypeSelector, this.registerTypeCallback);
            this.loginHereLabel.setOnClickListener(this.loginClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            DefaultAppBar.setTitle(this.appBar, registrationScreenTitle);
            BindingAdaptersKt.setVisibleOrGone(this.loader, viewModelLoading);
            GeneralMessageLayout.bindGeneralMessage(this.generalMessage, viewModelGeneralMessage);
            // The type is applied before the translations. Both run on every dirty pass.
            RegisterTypeSelector.applyRegisterType(this.registerTypeSelector, viewModelRegisterType);
            BindingAdaptersKt.applyTranslation(this.registerTypeSelector, viewModelTexts);
            TextBindingAdapters.setText(this.loginHereLabel, registrationLoginHereLabel);
            TextBindingAdapters.setText(this.alreadyHaveAccountLabel, registrationAlreadyHaveAccountText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickIndexed(int sourceId, View callbackArg) {
        RegisterViewModel registerViewModel = this.registerViewModel;
        boolean registerViewModelJavaLangObjectNull = false;
        registerViewModelJavaLangObjectNull = (registerViewModel) != (null);
        if (registerViewModelJavaLangObjectNull) {
            registerViewModel.onLoginClicked();
        }
    }
    @Override
    public final void runIndexed(int sourceId) {
        RegisterViewModel registerViewModel = this.registerViewModel;
        boolean registerViewModelJavaLangObjectNull = false;
        registerViewModelJavaLangObjectNull = (registerViewModel) != (null);
        if (registerViewModelJavaLangObjectNull) {
            registerViewModel.onRegisterTypeSelected();
        }
    }
    @Override
    public final void onCompletionIndexed(int sourceId) {
        RegisterViewModel registerViewModel = this.registerViewModel;
        boolean registerViewModelJavaLangObjectNull = false;
        registerViewModelJavaLangObjectNull = (registerViewModel) != (null);
        if (registerViewModelJavaLangObjectNull) {
            registerViewModel.onBackButtonClicked();
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits. 0x4 is enough because every branch mask includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object _localFieldObject, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRegisterStateChanged((androidx.lifecycle.MutableLiveData<RegisterViewData>) _localFieldObject, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4 is the viewModel variable id. Other ids are rejected with false.
        if (4 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each call sets bit 0x2 and rebinds, even if the same instance is passed again.
     */
    public void setViewModel(RegisterViewModel ViewModel) {
        this.registerViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

}
