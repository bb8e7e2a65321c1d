/*
 * Concrete binding for the e-signature authorize screen: it pushes the view model's state LiveData
 * into six views and routes the button click, the back button and inverse message updates back to
 * the view model. Setters and the LiveData callback only set bits in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, reads the state chain
 * null-safely and writes the views. Listeners are attached only on the pass that carries bit 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import listener.IndexedBackButtonListener;
import app.listener2.IndexedClickListener;
import app.feature.esignature.ESignatureAuthorizeViewData;
import app.feature.esignature.ESignatureAuthorizeViewModel;
import app.listener.CompletionListener;
import lv.bite.manabite.R;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import app.wiring2.StatusMessage;
import app.feature.module.TranslationsMap;

public class AuthorizeESignatureBindingImpl extends AuthorizeESignatureBinding
    implements IndexedClickListener.IndexedClickAction, IndexedBackButtonListener.IndexedBackButtonAction {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with no binding expression are found by id only; the value is their slot in the bindings
   * array, so slots 6 and 7 hold the container and the image.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.a_esignature_authorize_fl_container, 6);
    sViewsWithIds.put(R.id.imageView, 7);
  }

  private final ConstraintLayout rootLayout;

  private final View.OnClickListener authorizeClickListener;

  private final CompletionListener backClickListener;

  private InverseBindingListener generalMessageCallback;

  // bit 0: viewModel.state, bit 1: viewModel, bit 2: initial binding
  private long dirtyFlags;

  public AuthorizeESignatureBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 8 is the size of the bindings array: slots 0 to 5 are the root and the bound views, and
    // slots 6 and 7 are filled from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AuthorizeESignatureBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed local fields; slot 0 is used for the state LiveData. Array
    // slots must match the cast order here, for example slot 3 is the button and slot 1 the app
    // bar.
    super(bindingComponent, root, 1
        , (DefaultButton) bindings[3]
        , (DefaultAppBar) bindings[1]
        , (DefaultLoader) bindings[5]
        , (FrameLayout) bindings[6]
        , (GeneralMessageLayout) bindings[4]
        , (TextView) bindings[2]
        , (ImageView) bindings[7]
        );
    // Copies the layout's current message into the state value in place, so nothing is written
    // when the view model, its state or the state's value is null. No setValue is called, so
    // LiveData observers are not notified of this change.
    this.generalMessageCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse binding: write the layout's message back into the current state
            StatusMessage generalMessageGetGeneralMessage = generalMessage.getGeneralMessage();
            boolean viewModelJavaLangObjectNull = false;
            ESignatureAuthorizeViewData viewModelStateGetValue = null;
            ESignatureAuthorizeViewModel viewModel = AuthorizeESignatureBindingImpl.this.viewModel;
            LiveData viewModelState = null;
            boolean viewModelStateJavaLangObjectNull = false;
            boolean viewModelStateGetValueJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelState = viewModel.getState();

                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {

                    viewModelStateGetValue = (ESignatureAuthorizeViewData) viewModelState.getValue();

                    viewModelStateGetValueJavaLangObjectNull = (viewModelStateGetValue) != (null);
                    if (viewModelStateGetValueJavaLangObjectNull) {

                        viewModelStateGetValue.setGeneralMessage(generalMessageGetGeneralMessage);
                    }
                }
            }
        }
    };
    // invalidateAll below overwrites this, leaving only bit 2 set for the first pass.
    this.dirtyFlags = -1;

    // Only the bound views have their tags cleared; the container and the image were found by id
    // and are left as they are.
    this.authorizeButton.setTag(null);
    this.appBar.setTag(null);
    this.loader.setTag(null);
    this.generalMessage.setTag(null);
    this.descriptionText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    // The indices 2 and 1 are passed back to onClickIndexed and onBackButtonIndexed, which do not
    // read them.
    this.authorizeClickListener = new IndexedClickListener(this, 2);
    this.backClickListener = new IndexedBackButtonListener(this, 1);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so pending bits 0 and 1 are replaced. No view update is
        // lost, because any bit in 0x7 rebinds every view, and bit 2 also reattaches the
        // listeners.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit, including the initial bit 2, means a bind is still pending.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 4 is the view model; any other id returns false so the caller knows the value
    // was not taken.
    if (4 == variableId) {
      setViewModel((ESignatureAuthorizeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(ESignatureAuthorizeViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 1 alone makes executeBindings reread the whole state chain from the new view model.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the state LiveData registered in executeBindings; it is the only local
        // field, so other ids return false.
        return onViewModelDataChanged((androidx.lifecycle.MutableLiveData<ESignatureAuthorizeViewData>) object, fieldId);
    }
    return false;
  }
  private boolean onViewModelDataChanged(androidx.lifecycle.MutableLiveData<ESignatureAuthorizeViewData> ViewModelData, int fieldId) {
    // fieldId 0 means the whole value changed; setting bit 0 and returning true makes the base
    // class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a change that arrives during this pass
    // sets fresh bits and gets its own pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean viewModelStateValueContinueButtonEnabled = false;
    boolean viewModelJavaLangObjectNull = false;
    boolean viewModelStateValueLoading = false;
    String viewModelTextsTranslateEsignatureAuthorizeDescription = null;
    String viewModelTextsTranslateEsignatureAuthorizeTitle = null;
    String viewModelTextsTranslateEsignatureAuthorizeContinue = null;
    StatusMessage viewModelStateValueGeneralMessage = null;
    ESignatureAuthorizeViewModel viewModel = this.viewModel;
    ESignatureAuthorizeViewData viewModelStateValue = null;
    LiveData viewModelState = null;
    TranslationsMap viewModelTexts = null;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    // 0x7 covers all three bits, so a state change, a new view model and the first pass each
    // reread the chain. For example, a new state value gives 0x1; 0x1 & 0x7 is nonzero, so all six
    // views update, while 0x1 & 0x4 is zero, so listeners are not reattached.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModelJavaLangObjectNull) {
            // read viewModel.state
            viewModelState = viewModel.getState();
        }

        // This call is made even when viewModelState is null, which stops observing a previous
        // view model's state; a non-null LiveData is then observed in slot 0.
        updateLiveDataRegistration(0, viewModelState);

        if (viewModelState != null) {
            // read viewModel.state.getValue()
            viewModelStateValue = (ESignatureAuthorizeViewData) viewModelState.getValue();
        }

        // Any null link keeps the defaults: the button and the loader get false, and the three
        // texts and the message get null.
        if (viewModelStateValue != null) {
            // read viewModel.state.getValue().texts
            viewModelTexts = viewModelStateValue.getTexts();
            // read viewModel.state.getValue().continueButtonEnabled
            viewModelStateValueContinueButtonEnabled = viewModelStateValue.getContinueButtonEnabled();
            // read viewModel.state.getValue().loading
            viewModelStateValueLoading = viewModelStateValue.getLoading();
            // read viewModel.state.getValue().generalMessage
            viewModelStateValueGeneralMessage = viewModelStateValue.getGeneralMessage();
        }

        if (viewModelTexts != null) {
            // read viewModel.state.getValue().texts.translate("esignature_authorize_continue")
            viewModelTextsTranslateEsignatureAuthorizeContinue = viewModelTexts.translate("esignature_authorize_continue");
            // read viewModel.state.getValue().texts.translate("esignature_authorize_description")
            viewModelTextsTranslateEsignatureAuthorizeDescription = viewModelTexts.translate("esignature_authorize_description");
            // read viewModel.state.getValue().texts.translate("esignature_authorize_title")
            viewModelTextsTranslateEsignatureAuthorizeTitle = viewModelTexts.translate("esignature_authorize_title");
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
            this.authorizeButton.setEnabled(viewModelStateValueContinueButtonEnabled);
            DefaultButton.setText(this.authorizeButton, viewModelTextsTranslateEsignatureAuthorizeContinue);
            DefaultAppBar.setTitle(this.appBar, viewModelTextsTranslateEsignatureAuthorizeTitle);
            BindingAdaptersKt.setVisibleOrGone(this.loader, viewModelStateValueLoading);
            GeneralMessageLayout.setGeneralMessage(this.generalMessage, viewModelStateValueGeneralMessage);
            TextViewBindingAdapter.setText(this.descriptionText, viewModelTextsTranslateEsignatureAuthorizeDescription);
    }
    // Only bit 2, set by invalidateAll, attaches the click, back and message-change listeners, so
    // they are set once rather than on every state change.
    if ((dirtyFlags & 0x4L) != 0) {
            this.authorizeButton.setOnClickListener(this.authorizeClickListener);
            this.appBar.setOnBackButtonClickListener(this.backClickListener);
            GeneralMessageLayout.setGeneralMessageAttrChanged(this.generalMessage, generalMessageCallback);
    }
  }

  @Override
  public final void onClickIndexed(int index, View view) {
    boolean viewModelJavaLangObjectNull = false;
    ESignatureAuthorizeViewModel viewModel = this.viewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        // Nothing happens while no view model is set.
        viewModel.onContinueClicked();
    }
  }

  @Override
  public final void onBackButtonIndexed(int index) {
    boolean viewModelJavaLangObjectNull = false;
    ESignatureAuthorizeViewModel viewModel = this.viewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        // As with the click, a back press is ignored until a view model is set.
        viewModel.onBackButtonClicked();
    }
  }
}
