/*
 * Binds the register verification screen to a RegisterVerificationViewModel. Each data pass reads
 * the view model's LiveData value and pushes the message, loading flag, continue-button state,
 * selected verification type and translated texts into the views. User actions return either as
 * view model calls (continue, login, back, type selected) or as inverse-binding writes of the
 * message and verification type into the current view data. Dirty bits guarded by
 * synchronized(this) decide whether executeBindings only refreshes data or also attaches
 * listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import lv.bite.manabite.R;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import lv.bite.manabite.features.register.registerverification.registerverificationtypeselector.RegisterVerificationTypeSelector;
import app.listener.CompletionListener;
import app.listener2.IndexedClickListener;
import app.listener2.IndexedCompletionRunnable;
import app.listener2.IndexedVerificationTypeRunnable;
import app.wiring2.StatusMessage;
import app.feature.module.TranslationsMap;
import app.register.verification.RegisterVerificationViewData;
import app.register.verification.RegisterVerificationViewModel;
import verification.RegisterVerificationTypeListener;
import verification.VerificationMethod;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RegisterVerificationBinding extends WebPageBinding implements IndexedClickListener.IndexedClickAction, IndexedVerificationTypeRunnable.IndexedVerificationTypeAction, IndexedCompletionRunnable.IndexedCompletionAction {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views located by id rather than by binding tag, each put in a slot of the array mapBindings
   * fills; these slots (8 to 11) are handed to the superclass and never bound here.
   */
  private static final SparseIntArray sViewsWithIds =new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.a_register_sv_scrollview, 8);
    sViewsWithIds.put(R.id.a_register_verification_fl_container, 9);
    sViewsWithIds.put(R.id.a_register_verification_wv_banklink_webview, 10);
    sViewsWithIds.put(R.id.imageView, 11);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Reads the message layout's current message and stores it on the view data object held by the
   * LiveData, through a setter on that object rather than a new LiveData value. If the view model,
   * its LiveData or the value is null, the change is dropped.
   */
  private InverseBindingListener verificationSelectorGeneralMessageAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      StatusMessage generalMessage = registerVerificationMessageLayout.getGeneralMessage();
      RegisterVerificationViewModel viewModel = RegisterVerificationBinding.this.viewModel;
      boolean viewModelNotNull = viewModel != null;
      if(viewModelNotNull) {
        LiveData<RegisterVerificationViewData> viewModelLiveData = viewModel.getViewLiveData();
        boolean viewModelLiveDataNotNull = viewModelLiveData != null;
        if(viewModelLiveDataNotNull) {
          RegisterVerificationViewData viewModelData = viewModelLiveData.getValue();
          boolean viewModelDataNotNull = viewModelData != null;
          if(viewModelDataNotNull) {
            viewModelData.setGeneralMessage(generalMessage);
          }
        }
      }
    }
  };
  /**
   * Same path for the selector's current verification method, stored as the view data's
   * registerVerificationType.
   */
  private InverseBindingListener verificationSelectorRegisterVerificationTypeAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      VerificationMethod registerVerificationType = registerVerificationTypeSelector.getRegisterVerificationType();
      RegisterVerificationViewModel viewModel = RegisterVerificationBinding.this.viewModel;
      boolean viewModelNotNull = viewModel != null;
      if(viewModelNotNull) {
        LiveData<RegisterVerificationViewData> viewModelLiveData = viewModel.getViewLiveData();
        boolean viewModelLiveDataNotNull = viewModelLiveData != null;
        if(viewModelLiveDataNotNull) {
          RegisterVerificationViewData viewModelData = viewModelLiveData.getValue();
          boolean viewModelDataNotNull = viewModelData != null;
          if(viewModelDataNotNull) {
            viewModelData.setRegisterVerificationType(registerVerificationType);
          }
        }
      }
    }
  };
  /**
   * All four are built in the constructor with indexes 1 to 4. onClickIndexed switches on its
   * index; the other two callbacks ignore theirs.
   */
  private final View.OnClickListener loginClickListener;
  private final RegisterVerificationTypeListener registerTypeSelectListener;
  private final View.OnClickListener continueClickListener;
  private final CompletionListener backButtonListener;
  // bit 0: view data changed, bit 1: view model changed, bit 2: full rebind
  private long dirtyFlags;

  public RegisterVerificationBinding(DataBindingComponent component, View root) {
    // 12 is the slot count: slot 0 is the root, 1 to 7 the tagged views, and 8 to 11 the id-only
    // views from sViewsWithIds.
    this(component, root, ViewDataBinding.mapBindings(component, root, 12, sIncludes, sViewsWithIds));
  }
  private RegisterVerificationBinding(DataBindingComponent component, View root, Object[] object) {
    // One local observable: the view data LiveData, registered under id 0 in executeBindings.
    super(component, root, 1
            , (ScrollView) object[8]
            , (DefaultButton) object[3]
            , (DefaultAppBar) object[1]
            , (DefaultLoader) object[7]
            , (FrameLayout) object[9]
            , (GeneralMessageLayout) object[6]
            , (RegisterVerificationTypeSelector) object[2]
            , (TextView) object[5]
            , (WebView) object[10]
            , (ImageView) object[11]
            , (TextView) object[4]
    );
    this.dirtyFlags = -1L;
    // Clears the binding tags mapBindings used to find each bound view in slots 0 to 7.
    this.registerButton.setTag(null);
    this.registerTitleAppBar.setTag(null);
    this.registerVerificationLoader.setTag(null);
    this.registerVerificationMessageLayout.setTag(null);
    this.registerVerificationTypeSelector.setTag(null);
    this.titleView.setTag(null);

    rootLayout = (ConstraintLayout) object[0];
    rootLayout.setTag(null);
    this.registerVerificationTvAlreadyHaveAccount.setTag(null);
    setRootTag(root);
    // Indexes 4 and 3 are the two cases handled in onClickIndexed.
    loginClickListener = new IndexedClickListener(this, 4);
    registerTypeSelectListener = new IndexedVerificationTypeRunnable(this, 2);
    continueClickListener = new IndexedClickListener(this, 3);
    backButtonListener = new IndexedCompletionRunnable(this, 1);
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs. 0x4 alone still passes the 0x7 mask in executeBindings, so a
      // full rebind both refreshes data and reattaches listeners.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the view data LiveData, is tracked; any other id reports no change.
    if(localFieldId != 0) {
      return false;
    }
    return onChangeViewModelData((androidx.lifecycle.MutableLiveData<RegisterVerificationViewData>) object, fieldId);
  }
  private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<RegisterVerificationViewData> LiveData,
                                        int fieldId) {
    // A LiveData emission arrives with fieldId 0. Setting bit 0 and returning true makes
    // ViewDataBinding request a rebind; other field ids are ignored.
    if(fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = false;
    // Only variable id 4 is accepted, the same id setViewModel reports through
    // notifyPropertyChanged; any other id returns false.
    if(4 == variableId) {
      setViewModel((RegisterVerificationViewModel) variable);
      variableSet = true;
    }
    return variableSet;
  }

  public void setViewModel(RegisterVerificationViewModel viewModel) {
    // Nothing is registered with the new LiveData here. The next executeBindings re-registers slot
    // 0, so updates from this view model arrive only after that pass.
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final void onClickIndexed(int index, View view) {
    // Case 3 is the continue button and case 4 the title text view, matching the listeners
    // attached in executeBindings. With no view model the click is dropped.
    switch(index) {
      case 3: {
        RegisterVerificationViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if(viewModelNotNull) {
          viewModel.onContinueClicked();
        }
        break;
      }
      case 4: {
        RegisterVerificationViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if(viewModelNotNull) {
          viewModel.onLoginClicked();
        }
        break;
      }
    }
  }

  @Override
  public final void onCompletionIndexed(int index) {
    // The only completion listener is the app bar back button's, so the index is not checked.
    boolean viewModelNotNull = viewModel != null;
    if(viewModelNotNull) {
      viewModel.onBackButtonClicked();
    }
  }

  @Override
  public final void runVerificationTypeIndexed(int index) {
    // The index is ignored and no value is forwarded; the view model is only told that a type was
    // selected.
    boolean viewModelNotNull = viewModel != null;
    if(viewModelNotNull) {
      viewModel.onRegisterVerificationTypeSelected();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the bits under the lock, so a change that arrives while views are being
      // updated sets fresh bits for a later pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    VerificationMethod viewModelDataRegisterVerificationType = null;
    StatusMessage viewModelDataGeneralMessage = null;
    boolean registerButtonEnabled = false;
    boolean registerVerificationLoaderVisible = false;
    boolean registerButtonVisible = false;
    String textAlreadyHaveAccount = null;
    String textContinueButton = null;
    String textScreenTitle = null;
    String textLoginHere = null;
    LiveData<RegisterVerificationViewData> viewModelLiveData = null;
    TranslationsMap viewModelTexts = null;

    // Any of bits 0 to 2 triggers a data refresh. For example, after setViewModel alone the flags
    // are 0x2, and 0x2 & 0x7 is nonzero, so data is re-read, but the 0x4 listener block below is
    // skipped.
    long viewModelDirtyFlags = dirtyFlags & 0x7L;
    if(viewModelDirtyFlags != 0) {
      RegisterVerificationViewModel viewModel = this.viewModel;
      if(viewModel != null) {
        viewModelLiveData = viewModel.getViewLiveData();
      }
      // Runs on every data pass so a replaced view model's LiveData takes over slot 0. With no
      // view model, null is passed and the old registration is dropped.
      updateLiveDataRegistration(0, viewModelLiveData);
      RegisterVerificationViewData viewModelData = null;
      if(viewModelLiveData != null) {
        viewModelData = viewModelLiveData.getValue();
      }
      // With no view data, false reaches the visibility and enabled setters and null reaches the
      // message, type and text setters.
      if(viewModelData != null) {
        viewModelDataGeneralMessage = viewModelData.getGeneralMessage();
        registerButtonEnabled = viewModelData.getContinueButtonEnabled();
        registerVerificationLoaderVisible = viewModelData.getLoading();
        viewModelDataRegisterVerificationType = viewModelData.getRegisterVerificationType();
        viewModelTexts = viewModelData.getTexts();
        registerButtonVisible = viewModelData.getContinueButtonVisible();
      }
      // Keys are looked up only when a translations map is present; otherwise all four strings
      // stay null.
      if(viewModelTexts != null) {
        textAlreadyHaveAccount = viewModelTexts.translate("registration_already_have_account_text");
        textContinueButton = viewModelTexts.translate("verification_continue_button");
        textScreenTitle = viewModelTexts.translate("verification_screen_title");
        textLoginHere = viewModelTexts.translate("registration_login_here_label");
      }
    }
    if(viewModelDirtyFlags != 0) {
      BindingAdaptersKt.setVisibleOrGone(this.registerButton, registerButtonVisible);
      this.registerButton.setEnabled(registerButtonEnabled);
      DefaultButton.setText(this.registerButton, textContinueButton);
      DefaultAppBar.setTitle(this.registerTitleAppBar, textScreenTitle);
      BindingAdaptersKt.setVisibleOrGone(this.registerVerificationLoader, registerVerificationLoaderVisible);
      GeneralMessageLayout.setStatusMessage(this.registerVerificationMessageLayout, viewModelDataGeneralMessage);
      RegisterVerificationTypeSelector.applyRegisterVerificationType(this.registerVerificationTypeSelector, viewModelDataRegisterVerificationType);

      BindingAdaptersKt.applyTranslation(this.registerVerificationTypeSelector, viewModelTexts);
      TextViewBindingAdapter.setText(this.titleView, textLoginHere);
      TextViewBindingAdapter.setText(this.registerVerificationTvAlreadyHaveAccount, textAlreadyHaveAccount);
    }
    // Bit 2 is set only by invalidateAll, so listeners are attached on the first bind and after
    // later full invalidations. A new view model reuses them, because each one reads
    // this.viewModel when it fires.
    if((dirtyFlags & 0x4L) != 0) {
      this.registerButton.setOnClickListener(continueClickListener);
      this.registerTitleAppBar.setOnBackButtonClickListener(backButtonListener);
      GeneralMessageLayout.setListener(this.registerVerificationMessageLayout, verificationSelectorGeneralMessageAttrChanged);
      this.registerVerificationTypeSelector.setOnRegisterVerificationTypeSelectListener(registerTypeSelectListener);
      RegisterVerificationTypeSelector.bindClickListeners(this.registerVerificationTypeSelector, verificationSelectorRegisterVerificationTypeAttrChanged);
      this.titleView.setOnClickListener(loginClickListener);
    }
  }
}
