/*
 * Binds a login screen to a LoginViewModel. Twelve views are located, the view model's login
 * LiveData is observed in slot 0, and each pass pushes translated texts, the login type, the
 * general message, the loading state and the continue button's visibility and enabled state into
 * them. User actions flow back two ways: indexed listeners forward clicks, the app bar's back
 * action and login-type selection to view-model methods by numeric id, and two inverse listeners
 * copy the message layout's and type selector's values into the current LoginViewData. Dirty bits
 * 0x1 (data changed), 0x2 (view model set) and 0x4 (full invalidation) decide what a pass does,
 * and listeners are attached only on a 0x4 pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import lv.bite.manabite.features.login.logintypeselector.LoginTypeSelector;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.CompletionListener;
import app.listener2.IndexedClickListener;
import app.listener2.IndexedCompletionRunnable;
import app.listener2.IndexedVerifyRunnable;
import app.login3.LoginViewData;
import app.login3.LoginViewModel;
import app.feature.module.TranslationsMap;
import app.verification.VerificationMethod;
import app.verification.Verifier;
import app.wiring2.StatusMessage;

public class LoginScreenBinding extends LoginBinding implements IndexedClickListener.IndexedClickAction,
    IndexedCompletionRunnable.IndexedCompletionAction, IndexedVerifyRunnable.IndexedVerifyAction {
  /**
   * No included layouts, so mapBindings gets null here.
   */
  private static final ViewDataBinding.IncludedLayouts emptyBindingId = null;

  /**
   * Maps layout ids of views without binding tags to array slots 8 to 11, after the tagged views
   * in slots 0 to 7.
   */
  private static final SparseIntArray sparseViewIds;

  private final ConstraintLayout rootLayout;

  /**
   * Click listener with id 3; it is set on the continue button, and onClickIndexed routes it to
   * onLoginClicked.
   */
  private final View.OnClickListener backClickListener;

  /**
   * Completion listener with id 1 for the app bar's back action; onCompletionIndexed calls
   * onBackButtonClicked for it.
   */
  private final CompletionListener backButtonListener;

  /**
   * When the message layout reports a change, its current message is written into the
   * LoginViewData held by the view model's LiveData; if the view model, the LiveData or its value
   * is null, the message is dropped.
   */
  private InverseBindingListener generalMessageListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      StatusMessage callbackArg_0 = messageLayout.getGeneralMessage();
      LoginViewModel viewmodelGetLoginViewDataGetValue = viewModel;
      // viewModel != null
      boolean viewmodelGetLoginViewDataJavaLangObjectNull = false;
      // viewModel.getLoginViewDataLiveData()
      LiveData<LoginViewData> viewmodelGetLoginViewData = null;
      // viewModel.getLoginViewDataLiveData() != null
      boolean viewmodelGetLoginViewDataLoginViewDataNull = false;
      // viewModel.getLoginViewDataLiveData().getValue()
      LoginViewData viewmodelGetLoginViewDataGetValueLoginViewData = null;
      // viewModel.getLoginViewDataLiveData().getValue() != null
      boolean viewmodelGetLoginViewDataGetValueLoginViewDataJavaLangObjectNull = false;

      // Each link of the chain is null-checked before it is dereferenced, so a listener firing
      // before a view model or data exists does nothing.
      viewmodelGetLoginViewDataJavaLangObjectNull = (viewmodelGetLoginViewDataGetValue) != (null);
      if (viewmodelGetLoginViewDataJavaLangObjectNull) {

        viewmodelGetLoginViewData = viewmodelGetLoginViewDataGetValue.getLoginViewDataLiveData();

        viewmodelGetLoginViewDataLoginViewDataNull = (viewmodelGetLoginViewData) != (null);
        if (viewmodelGetLoginViewDataLoginViewDataNull) {

          viewmodelGetLoginViewDataGetValueLoginViewData = viewmodelGetLoginViewData.getValue();

          viewmodelGetLoginViewDataGetValueLoginViewDataJavaLangObjectNull = (viewmodelGetLoginViewDataGetValueLoginViewData) != (null);
          if (viewmodelGetLoginViewDataGetValueLoginViewDataJavaLangObjectNull) {

            viewmodelGetLoginViewDataGetValueLoginViewData.setGeneralMessage(callbackArg_0);
          }
        }
      }
    }
  };


  /**
   * Same chain as the message listener, but copies the type selector's chosen VerificationMethod
   * into the LoginViewData through setLoginType.
   */
  private InverseBindingListener loginTypeListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      VerificationMethod callbackArg_0 = typeSelector.getLoginType();
      LoginViewModel viewmodelGetLoginViewDataGetValue = viewModel;
      // viewModel != null
      boolean viewmodelGetLoginViewDataJavaLangObjectNull = false;
      // viewModel.getLoginViewDataLiveData()
      LiveData<LoginViewData> viewmodelGetLoginViewData = null;
      // viewModel.getLoginViewDataLiveData() != null
      boolean viewmodelGetLoginViewDataLoginViewDataNull = false;
      // viewModel.getLoginViewDataLiveData().getValue()
      LoginViewData viewmodelGetLoginViewDataGetValueLoginViewData = null;
      // viewModel.getLoginViewDataLiveData().getValue() != null
      boolean viewmodelGetLoginViewDataGetValueLoginViewDataJavaLangObjectNull = false;

      viewmodelGetLoginViewDataJavaLangObjectNull = (viewmodelGetLoginViewDataGetValue) != (null);
      if (viewmodelGetLoginViewDataJavaLangObjectNull) {

        viewmodelGetLoginViewData = viewmodelGetLoginViewDataGetValue.getLoginViewDataLiveData();

        viewmodelGetLoginViewDataLoginViewDataNull = (viewmodelGetLoginViewData) != (null);
        if (viewmodelGetLoginViewDataLoginViewDataNull) {

          viewmodelGetLoginViewDataGetValueLoginViewData = viewmodelGetLoginViewData.getValue();

          viewmodelGetLoginViewDataGetValueLoginViewDataJavaLangObjectNull = (viewmodelGetLoginViewDataGetValueLoginViewData) != (null);
          if (viewmodelGetLoginViewDataGetValueLoginViewDataJavaLangObjectNull) {

            viewmodelGetLoginViewDataGetValueLoginViewData.setLoginType(callbackArg_0);
          }
        }
      }
    }
  };
  /**
   * Click listener with id 4, set on the title text and routed to onRegisterClicked.
   */
  private final View.OnClickListener registerClickListener;

  /**
   * Verify callback with id 2, registered as the type selector's select listener; runVerifyIndexed
   * calls onLoginTypeSelected for it.
   */
  private final Verifier loginTypeListenerVerifier;


  /**
   * All bits are set until the constructor's invalidateAll narrows them to 0x4.
   */
  private long dirtyFlags = -1;
  static {
    sparseViewIds = new SparseIntArray();
    sparseViewIds.put(lv.bite.manabite.R.id.a_register_sv_scrollview, 8);
    sparseViewIds.put(lv.bite.manabite.R.id.a_login_fl_container, 9);
    sparseViewIds.put(lv.bite.manabite.R.id.a_login_wv_banklink_webview, 10);
    sparseViewIds.put(lv.bite.manabite.R.id.imageView, 11);
  }

  public LoginScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: tagged views fill 0 to 7 and the ids in sparseViewIds fill 8 to 11; the casts
    // below take each slot in the base constructor's parameter order.
    this(bindingComponent, root, mapBindings(
        bindingComponent, root, 12, emptyBindingId, sparseViewIds
    ));
  }

  private LoginScreenBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed fields, the single login LiveData in slot 0.
    super(bindingComponent, root, 1
            , (DefaultButton) bindings[3]
            , (DefaultAppBar) bindings[1]
            , (DefaultLoader) bindings[7]
            , (FrameLayout) bindings[9]
            , (GeneralMessageLayout) bindings[6]
            , (LoginTypeSelector) bindings[2]
            , (TextView) bindings[5]
            , (WebView) bindings[10]
            , (ScrollView) bindings[8]
            , (ImageView) bindings[11]
            , (TextView) bindings[4]
    );
    // Clears the tags used to locate each view once it has been found.
    this.continueButton.setTag(null);
    this.appBar.setTag(null);
    this.loader.setTag(null);
    this.messageLayout.setTag(null);
    this.typeSelector.setTag(null);
    this.titleText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // Listeners are created once, after the views exist; executeBindings only attaches them, and
    // only on full-invalidation passes.
    this.backClickListener = new IndexedClickListener(this, 3);
    this.backButtonListener = new IndexedCompletionRunnable(this, 1);
    this.registerClickListener = new IndexedClickListener(this, 4);
    this.loginTypeListenerVerifier = new IndexedVerifyRunnable(this, 2);
    // The first pass runs with bit 0x4, so it both binds default values and attaches every
    // listener.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with 0x4, which both the 0x7 data block and the 0x4 listener
      // block test, so one full pass redoes everything.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the login LiveData, is observed.
    switch (localFieldId) {
      case 0 :
        return onChangeLoginData(((androidx.lifecycle.MutableLiveData<LoginViewData>) object), fieldId);
    }
    return false;
  }
  private boolean onChangeLoginData(androidx.lifecycle.MutableLiveData<LoginViewData> LoginData, int fieldId) {
    switch (fieldId) {
      // Field id 0 is a change of the LiveData's value; bit 0x1 triggers a data pass without
      // re-attaching listeners.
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
   * The id is not read; this class creates one verify callback (id 2), so every call here means a
   * login type was selected.
   */
  @Override
  public final void runVerifyIndexed(int id) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onLoginTypeSelected();
    }
  }

  @Override
  public final void onClickIndexed(int id, View view) {
    boolean viewModelJavaLangObjectNull = false;
    boolean viewModelJavaLangObjectNull1 = false;
    // Ids match the listeners built in the constructor: 3 is the continue button, 4 the title
    // text; any other id is ignored.
    switch(id) {
      case 3: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel != null
        if (viewModelJavaLangObjectNull) {
          viewModel.onLoginClicked();
        }
        break;
      }
      case 4: {
        viewModelJavaLangObjectNull1 = (viewModel) != (null);
        // viewModel != null
        if (viewModelJavaLangObjectNull1) {
          viewModel.onRegisterClicked();
        }
        break;
      }
    }
  }

  /**
   * Only the app bar's back action uses a completion callback, so the id is not checked.
   */
  @Override
  public final void onCompletionIndexed(int id) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onBackButtonClicked();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and zeroed under the lock; bits set by a change during this pass schedule a
    // new pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LoginViewModel viewModel = this.viewModel;
    java.lang.String javaLangStringEmailLoginRegisterLinkText = null;
    LiveData<LoginViewData> viewModelLoginViewData = null;
    LoginViewData loginViewData = null;
    VerificationMethod loginViewDataLoginType = null;
    java.lang.String javaLangStringEmailLoginButtonLogin = null;
    TranslationsMap loginViewDataTexts = null;
    boolean loginViewDataIsLoginButtonEnabled = false;
    java.lang.String javaLangStringLoginScreenTitle = null;
    boolean loginViewDataIsLoading = false;
    boolean loginViewDataIsLoginButtonVisible = false;
    java.lang.String javaLangStringEmailLoginText = null;
    StatusMessage loginViewDataGeneralMessage = null;

    // Any of the three bits re-reads the data; e.g. a LiveData update alone gives flags 0x1, and 1
    // & 7 = 1 enters this block.
    if ((dirtyFlags & 0x7L) != 0) {

        // read viewModel.getLoginViewDataLiveData()
        if (viewModel != null) {
          viewModelLoginViewData = viewModel.getLoginViewDataLiveData();
        }
        // Re-registering on each pass follows a replaced view model to its new LiveData, and null
        // clears the observation; observing needs a lifecycle owner on the binding.
        updateLiveDataRegistration(0, viewModelLoginViewData);

        if (viewModelLoginViewData != null) {
          // read viewModel.getLoginViewDataLiveData().getValue()
          loginViewData = viewModelLoginViewData.getValue();
        }

        // When the view model, LiveData or value is null, the booleans stay false and the texts
        // null, so the continue button gets false for visibility and enabled and the loader false.
        if (loginViewData != null) {
          loginViewDataTexts = loginViewData.getTexts();
          loginViewDataLoginType = loginViewData.getLoginType();
          loginViewDataIsLoginButtonEnabled = loginViewData.isLoginButtonEnabled();
          loginViewDataIsLoading = loginViewData.isLoading();
          loginViewDataIsLoginButtonVisible = loginViewData.isLoginButtonVisible();
          loginViewDataGeneralMessage = loginViewData.getGeneralMessage();
        }

        // Four strings are looked up by fixed keys; a missing texts map leaves all four null.
        if (loginViewDataTexts != null) {
          // read loginViewDataTexts.translate("email_login_text")
          javaLangStringEmailLoginText = loginViewDataTexts.translate("email_login_text");

          // read loginViewDataTexts.translate("email_login_button_login")
          javaLangStringEmailLoginButtonLogin = loginViewDataTexts.translate("email_login_button_login");

          // read loginViewDataTexts.translate("email_login_register_link_text")
          javaLangStringEmailLoginRegisterLinkText = loginViewDataTexts.translate("email_login_register_link_text");

          // read loginViewDataTexts.translate("login_screen_title")
          javaLangStringLoginScreenTitle = loginViewDataTexts.translate("login_screen_title");
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      BindingAdaptersKt.setVisibleOrGone(this.continueButton, loginViewDataIsLoginButtonVisible);

      this.continueButton.setEnabled(loginViewDataIsLoginButtonEnabled);
      lv.bite.manabite.customviews.DefaultButton.setButtonText(this.continueButton, javaLangStringEmailLoginButtonLogin);
      lv.bite.manabite.customviews.defaultappbar.DefaultAppBar.setTitleText(this.appBar, javaLangStringLoginScreenTitle);
      BindingAdaptersKt.setVisibleOrGone(this.loader, loginViewDataIsLoading);
      lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout.bindGeneralMessage(this.messageLayout, loginViewDataGeneralMessage);
      lv.bite.manabite.features.login.logintypeselector.LoginTypeSelector.bindLoginType(this.typeSelector, loginViewDataLoginType);
      // The type selector receives the whole texts map, not a single translated string.
      BindingAdaptersKt.applyTranslation(this.typeSelector, loginViewDataTexts);
      // The title view shows the register-link text and the subtitle the email-login text; the
      // title view is also the one wired to onRegisterClicked.
      TextViewBindingAdapter.setText(this.titleText, javaLangStringEmailLoginRegisterLinkText);
      TextViewBindingAdapter.setText(this.subtitleText, javaLangStringEmailLoginText);
    }
    // Only a full invalidation attaches listeners; passes caused by data (0x1) or a new view model
    // (0x2) leave the listeners from the first pass in place.
    if ((dirtyFlags & 0x4L) != 0) {

      this.continueButton.setOnClickListener(backClickListener);
      this.appBar.setOnBackButtonClickListener(backButtonListener);

      lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout.setGeneralMessageListener(this.messageLayout, generalMessageListener);
      lv.bite.manabite.features.login.logintypeselector.LoginTypeSelector.setLoginTypeListener(this.typeSelector, loginTypeListener);
      this.typeSelector.setOnLoginTypeSelectListener(loginTypeListenerVerifier);
      this.titleText.setOnClickListener(registerClickListener);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Variable id 4 is the view model; any other id returns false.
      if (4 == variableId) {
        setLoginViewModel((LoginViewModel) variable);
      }
      else  {
        variableSet = false;
      }
    return variableSet;
  }

  public void setLoginViewModel(@Nullable LoginViewModel loginViewModel) {
    // The field is written before the rebind request so the next pass reads the new view model;
    // bit 0x2 alone enters the data block.
    viewModel = loginViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that variable 4 changed.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

}
