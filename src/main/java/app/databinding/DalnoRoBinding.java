/*
 * Binds a layout with an app bar, identification type selector, continue button, message area and
 * loader to a DalnoRoOrMsisdnViewModel. It observes the view model's view-data LiveData and pushes
 * its values into the views. A dirty-flag long, shared by the setters, the LiveData callback and
 * executeBindings, decides what each pass refreshes. Two inverse callbacks write user changes back
 * into the current view data object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import dalnoro.DalnoRoOrMsisdnViewData;
import dalnoro.DalnoRoOrMsisdnViewModel;
import app.listener.CompletionListener;
import app.listener2.IndexedCompletionRunnable;
import app.listener2.IndexedClickListener;
import app.listener2.IndexedActionRunnable;
import app.model.Action;
import app.model.IdentifierType;
import app.feature.module.TranslationsMap;
import app.wiring2.StatusMessage;
import lv.bite.manabite.R;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import lv.bite.manabite.features.addbillingaccountormsisdn.identificationtypeselector.IdentificationTypeSelector;

/**
 * Binds the add-billing-account layout to an DalnoRoViewModel and routes back,
 * identification-type select and continue events to it through indexed listeners.
 */
public class DalnoRoBinding extends IdentificationTypeBinding
        implements IndexedCompletionRunnable.IndexedCompletionAction, IndexedActionRunnable.IndexedActionHandler, IndexedClickListener.IndexedClickAction {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions get fixed slots here: 6 for the image view
     * and 7 for the frame container. These match the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.a_add_billing_account_or_msisd_fl_container, 7);
    }
    // listeners
    private final CompletionListener backButtonListener;
    /**
     * All three listeners wrap this binding with a position number, but the callbacks at the end
     * of the class ignore the position and dispatch only by callback type.
     */
    private final Action identificationTypeSelectListener;
    private final View.OnClickListener continueClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener identificationTypeCallback = new InverseBindingListener() {
        // Runs when the selector reports a change: it reads the selector's current type and sets
        // it on the view data object the LiveData currently holds. If the view model, its LiveData
        // or the LiveData value is null, the change is dropped. The object is modified in place
        // through its setter; setValue is not called.
        @Override
        public void onChange() {
            // Inverse of viewData.identificationType
            IdentifierType identificationTypeValue = identificationTypeSelector.getIdentificationType();
            // viewModel
            DalnoRoOrMsisdnViewModel viewModel = DalnoRoBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getViewDataLiveData()
                LiveData<DalnoRoOrMsisdnViewData> viewModelViewDataLiveData = viewModel.getViewDataLiveData();
                // viewModel.getViewDataLiveData() != null
                boolean viewModelViewDataLiveDataJavaLangObjectNull = false;


                viewModelViewDataLiveDataJavaLangObjectNull = (viewModelViewDataLiveData) != (null);
                if (viewModelViewDataLiveDataJavaLangObjectNull) {


                    // viewModel.getViewDataLiveData().getValue()
                    DalnoRoOrMsisdnViewData viewModelViewDataLiveDataValue = viewModelViewDataLiveData.getValue();

                    // viewModelViewData
                    DalnoRoOrMsisdnViewData viewModelViewData = null;
                    // viewModel.getViewDataLiveData().getValue() != null
                    boolean viewModelViewDataLiveDataValueJavaLangObjectNull = false;


                    viewModelViewDataLiveDataValueJavaLangObjectNull = (viewModelViewDataLiveDataValue) != (null);
                    if (viewModelViewDataLiveDataValueJavaLangObjectNull) {


                        // viewModelViewData = viewModel.getViewDataLiveData().getValue()
                        viewModelViewData = viewModelViewDataLiveDataValue;
                        viewModelViewData.setIdentificationType(identificationTypeValue);
                    }
                }
            }
        }
    };
    /**
     * Follows the same null chain as identificationTypeCallback, but copies the message layout's
     * current StatusMessage into viewData.generalMessage.
     */
    private InverseBindingListener generalMessageCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewData.generalMessage
            StatusMessage generalMessageValue = generalMessage.getGeneralMessage();
            // viewModel
            DalnoRoOrMsisdnViewModel viewModel = DalnoRoBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getViewDataLiveData()
                LiveData<DalnoRoOrMsisdnViewData> viewModelViewDataLiveData = viewModel.getViewDataLiveData();
                // viewModel.getViewDataLiveData() != null
                boolean viewModelViewDataLiveDataJavaLangObjectNull = false;


                viewModelViewDataLiveDataJavaLangObjectNull = (viewModelViewDataLiveData) != (null);
                if (viewModelViewDataLiveDataJavaLangObjectNull) {


                    // viewModel.getViewDataLiveData().getValue()
                    DalnoRoOrMsisdnViewData viewModelViewDataLiveDataValue = viewModelViewDataLiveData.getValue();

                    // viewModelViewData
                    DalnoRoOrMsisdnViewData viewModelViewData = null;
                    // viewModel.getViewDataLiveData().getValue() != null
                    boolean viewModelViewDataLiveDataValueJavaLangObjectNull = false;


                    viewModelViewDataLiveDataValueJavaLangObjectNull = (viewModelViewDataLiveDataValue) != (null);
                    if (viewModelViewDataLiveDataValueJavaLangObjectNull) {


                        // viewModelViewData = viewModel.getViewDataLiveData().getValue()
                        viewModelViewData = viewModelViewDataLiveDataValue;
                        viewModelViewData.setGeneralMessage(generalMessageValue);
                    }
                }
            }
        }
    };
    /**
     * This is the root layout, bindings[0]; the only use of the field is to clear its tag in the
     * constructor.
     */
    private final ConstraintLayout rootLayout;
    // dirtyFlags
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an 8-slot array. Index 0 is the root layout, 1–5 are the
     * tagged views and 6–7 are the id-only views from sViewsWithIds. Until invalidateAll runs,
     * dirtyFlags starts at -1L, with every bit set.
     */
    public DalnoRoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 1 as localFieldCount because exactly one observable is registered: the view-data
     * LiveData in slot 0.
     */
    private DalnoRoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (DefaultAppBar) bindings[1], (FrameLayout) bindings[7], (IdentificationTypeSelector) bindings[2],
                (DefaultButton) bindings[3], (GeneralMessageLayout) bindings[4], (DefaultLoader) bindings[5], (ImageView) bindings[6]);
        // Clears the tags that mapBindings used to find each view, so the binding tags don't stay
        // on the views.
        this.appBar.setTag(null);
        this.identificationTypeSelector.setTag(null);
        this.continueButton.setTag(null);
        this.generalMessage.setTag(null);
        this.loader.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view later.
        setRootTag(root);
        // listeners
        backButtonListener = new IndexedCompletionRunnable(this, 1);
        identificationTypeSelectListener = new IndexedActionRunnable(this, 2);
        continueClickListener = new IndexedClickListener(this, 3);
        // Sets the dirty flags to exactly 0x4 and requests a rebind, so the first pass both
        // attaches listeners and pushes values.
        invalidateAll();
    }

    /**
     * In dirtyFlags, 0x1 means the LiveData value changed, 0x2 a new view model was set, and 0x4 a
     * full invalidation. Mask 7 refreshes all view values, while mask 4 alone re-attaches
     * listeners. For example, after setViewModel the flags are 0x2: 2 & 7 = 2, so the views
     * refresh, and 2 & 4 = 0, so the listeners stay as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means a change arriving mid-pass sets
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply when the view model, its LiveData or the value is null: null texts,
        // a disabled button and loading false.
        String viewDataContinueButtonText = null;
        boolean viewDataContinueButtonEnabled = false;
        app.wiring2.StatusMessage viewDataGeneralMessage = null;
        TranslationsMap viewDataTexts = null;
        dalnoro.DalnoRoOrMsisdnViewModel viewModel = this.viewModel;
        app.model.IdentifierType viewDataIdentificationType = null;
        dalnoro.DalnoRoOrMsisdnViewData viewData = null;
        boolean viewDataLoading = false;
        java.lang.String viewDataTitleText = null;
        androidx.lifecycle.LiveData<dalnoro.DalnoRoOrMsisdnViewData> viewModelViewDataLiveData = null;

        if ((dirtyFlags & 7) != 0) {


            if (viewModel != null) {
                // read viewModel.getViewDataLiveData()
                viewModelViewDataLiveData = viewModel.getViewDataLiveData();
            }
            // Registers local field 0 on the current LiveData, or on null when there is no view
            // model. A new LiveData replaces the old registration, so a swapped-out view model
            // stops feeding this binding.
            updateLiveDataRegistration(0, viewModelViewDataLiveData);

            if (viewModelViewDataLiveData != null) {
                // read viewModel.getViewDataLiveData().getValue()
                viewData = viewModelViewDataLiveData.getValue();
            }


            if (viewData != null) {
                // read viewData.identificationType
                viewDataIdentificationType = viewData.getIdentificationType();
                // read viewData.texts
                viewDataTexts = viewData.getTexts();
                // read viewData.generalMessage
                viewDataGeneralMessage = viewData.getGeneralMessage();
                // read viewData.continueButtonEnabled
                viewDataContinueButtonEnabled = viewData.getContinueButtonEnabled();
                // read viewData.titleText
                viewDataTitleText = viewData.getTitleText();
                // read viewData.continueButtonText
                viewDataContinueButtonText = viewData.getContinueButtonText();
                // read viewData.loading
                viewDataLoading = viewData.getLoading();
            }
        }
        // Listeners and inverse callbacks are attached only on a full invalidation, not on every
        // data change.
        if ((dirtyFlags & 4) != 0) {

            this.appBar.setOnBackButtonClickListener(backButtonListener);
            IdentificationTypeSelector.setupClickListeners(this.identificationTypeSelector, identificationTypeCallback);
            this.identificationTypeSelector.setOnIdentificationTypeSelectListener(identificationTypeSelectListener);
            this.continueButton.setOnClickListener(continueClickListener);
            GeneralMessageLayout.bindCallback(this.generalMessage, generalMessageCallback);
        }
        if ((dirtyFlags & 7) != 0) {

            // Every view is set on each data pass, even when only one property changed.
            DefaultAppBar.setTitle(this.appBar, viewDataTitleText);
            IdentificationTypeSelector.setIdentificationTypeOf(this.identificationTypeSelector, viewDataIdentificationType);
            BindingAdaptersKt.applyTranslation(this.identificationTypeSelector, viewDataTexts);
            this.continueButton.setEnabled(viewDataContinueButtonEnabled);
            DefaultButton.setText(this.continueButton, viewDataContinueButtonText);
            GeneralMessageLayout.setMessage(this.generalMessage, viewDataGeneralMessage);
            BindingAdaptersKt.setVisibleOrGone(this.loader, viewDataLoading);
        }
    }

    /**
     * Slot 0 is the view-data LiveData; any other slot returns false, and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int localFieldId2) {
        switch (localFieldId) {
            case 0:
                return onStateChanged((androidx.lifecycle.MutableLiveData<DalnoRoOrMsisdnViewData>) object, localFieldId2);
        }
        return false;
    }

    /**
     * For field id 0, sets bit 0x1 and returns true so a rebind is scheduled; other field ids are
     * ignored.
     */
    private boolean onStateChanged(androidx.lifecycle.MutableLiveData<DalnoRoOrMsisdnViewData> ViewData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Variable id 4 is the same id that setViewModel announces through notifyPropertyChanged.
     * Other ids return false, telling the caller this layout doesn't declare them.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((DalnoRoOrMsisdnViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The view model is stored before bit 0x2 is set, so the pass that requestRebind triggers
     * reads the new one and re-registers its LiveData. Null is accepted and resets the views to
     * the defaults on the next pass.
     */
    public void setViewModel(DalnoRoOrMsisdnViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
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
    public final void onCompletionIndexed(int position) {
        DalnoRoOrMsisdnViewModel viewModel = this.viewModel;
        if ((viewModel != null)) {
            viewModel.onBackButtonClicked();
        }
    }

    @Override
    public final void runActionIndexed(int position) {
        DalnoRoOrMsisdnViewModel viewModel = this.viewModel;
        if ((viewModel != null)) {
            viewModel.onIdentificationTypeSelected();
        }
    }

    @Override
    public final void onClickIndexed(int position, android.view.View callbackArg_0) {

        DalnoRoOrMsisdnViewModel viewModel = this.viewModel;
        if ((viewModel != null)) {
            viewModel.onContinueClicked();
        }
    }
}
