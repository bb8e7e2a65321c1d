/*
 * Binds a social-networks settings screen to a SocialNetworksViewModel. Fourteen views are
 * located, the view model's LiveData is observed in slot 0, and each pass fills the app bar title,
 * an intro text, two rows of text and button labels, the general message and the loader from the
 * current SocialNetworksViewData. Seven indexed listeners route taps back: ids 2, 3 and 4 (primary
 * image, second label, primary button) call onFirstNetworkClick, ids 5, 6 and 7 (secondary image,
 * third label, secondary button) call onSecondNetworkClick, and id 1 on the app bar calls
 * onBackButtonClick. An inverse listener copies the message layout's message into the view data,
 * and dirty bits 0x1, 0x2 and 0x4 all rebind data while only 0x4 attaches listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.CompletionListener;
import app.listener2.IndexedClickListener;
import app.listener2.IndexedCompletionRunnable;
import app.inject.core.SocialNetworksViewData;
import app.inject.core.SocialNetworksViewModel;
import app.feature.module.TranslationsMap;
import app.wiring2.StatusMessage;

public class SocialSettingsBinding extends SettingsBinding implements IndexedClickListener.IndexedClickAction,
    IndexedCompletionRunnable.IndexedCompletionAction {
  /**
   * No included layouts, so mapBindings gets null.
   */
  private static final ViewDataBinding.IncludedLayouts emptyBindingId = null;

  /**
   * Ids of untagged views and their slots 11, 12 and 13, after the tagged views in slots 0 to 10.
   */
  private static final SparseIntArray sparseViewIds;

  private final ConstraintLayout rootLayout;

  /**
   * Held here rather than passed to the base constructor; its visibility follows isLoading on
   * every data pass.
   */
  private final DefaultLoader loader;

  /**
   * Id 7, set on the secondary button; handled as a second-network click.
   */
  private final View.OnClickListener editClickListener;

  /**
   * Id 5, set on the secondary image; handled as a second-network click.
   */
  private final View.OnClickListener secondaryImageClickListener;

  /**
   * Id 3, set on the second label, which shows the primary text; handled as a first-network click.
   */
  private final View.OnClickListener notificationsClickListener;

  /**
   * Id 1, the app bar's back action, handled by onCompletionIndexed.
   */
  private final CompletionListener backButtonListener;

  /**
   * When the message layout reports a change, its message is written into the current
   * SocialNetworksViewData; a null view model, LiveData or value drops it.
   */
  private InverseBindingListener generalMessageListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      StatusMessage callbackArg_0 = messageLayout.getGeneralMessage();
      SocialNetworksViewModel viewmodelGetSocialViewDataGetValue = viewModel;
      // viewModel != null
      boolean viewmodelGetSocialViewDataJavaLangObjectNull = false;
      // viewModel.getSocialViewDataLiveData()
      LiveData<SocialNetworksViewData> viewmodelGetSocialViewData = null;
      // viewModel.getSocialViewDataLiveData() != null
      boolean viewmodelGetSocialViewDataSocialNetworksViewDataNull = false;
      // viewModel.getSocialViewDataLiveData().getValue()
      SocialNetworksViewData viewmodelGetSocialViewDataGetValueSocialNetworksViewData = null;
      // viewModel.getSocialViewDataLiveData().getValue() != null
      boolean viewmodelGetSocialViewDataGetValueSocialNetworksViewDataJavaLangObjectNull = false;

      // Each link is null-checked before use, so the listener does nothing before data exists.
      viewmodelGetSocialViewDataJavaLangObjectNull = (viewmodelGetSocialViewDataGetValue) != (null);
      if (viewmodelGetSocialViewDataJavaLangObjectNull) {

        viewmodelGetSocialViewData = viewmodelGetSocialViewDataGetValue.getSocialViewDataLiveData();

        viewmodelGetSocialViewDataSocialNetworksViewDataNull = (viewmodelGetSocialViewData) != (null);
        if (viewmodelGetSocialViewDataSocialNetworksViewDataNull) {

          viewmodelGetSocialViewDataGetValueSocialNetworksViewData = viewmodelGetSocialViewData.getValue();

          viewmodelGetSocialViewDataGetValueSocialNetworksViewDataJavaLangObjectNull = (viewmodelGetSocialViewDataGetValueSocialNetworksViewData) != (null);
          if (viewmodelGetSocialViewDataGetValueSocialNetworksViewDataJavaLangObjectNull) {

            viewmodelGetSocialViewDataGetValueSocialNetworksViewData.setGeneralMessage(callbackArg_0);
          }
        }
      }
    }
  };
  /**
   * Id 6, set on the third label, which shows the secondary text; handled as a second-network
   * click.
   */
  private final View.OnClickListener unlinkClickListener;

  /**
   * Id 4, set on the primary button; handled as a first-network click.
   */
  private final View.OnClickListener linkClickListener;

  /**
   * Id 2, set on the primary image; handled as a first-network click.
   */
  private final View.OnClickListener saveClickListener;


  /**
   * All bits are set until invalidateAll narrows them to 0x4.
   */
  private long dirtyFlags = -1;
  static {
    sparseViewIds = new SparseIntArray();
    sparseViewIds.put(lv.bite.manabite.R.id.imageView, 11);
    sparseViewIds.put(lv.bite.manabite.R.id.a_social_networks_v_facebook, 12);
    sparseViewIds.put(lv.bite.manabite.R.id.view7, 13);
  }

  public SocialSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots: 0 is the root, 1 to 10 the tagged views, 11 to 13 the views found by id.
    this(bindingComponent, root, mapBindings(
        bindingComponent, root, 14, emptyBindingId, sparseViewIds
    ));
  }

  private SocialSettingsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the observed-field count for the single LiveData; the casts take each slot in the
    // base constructor's parameter order.
    super(bindingComponent, root, 1
            , (DefaultAppBar) bindings[1]
            , (GeneralMessageLayout) bindings[9]
            , (DefaultButton) bindings[5]
            , (DefaultButton) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (View) bindings[12]
            , (ImageView) bindings[11]
            , (View) bindings[13]
    );
    this.appBar.setTag(null);
    this.messageLayout.setTag(null);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.primaryImage.setTag(null);
    this.secondaryImage.setTag(null);
    this.labelText1.setTag(null);
    this.labelText2.setTag(null);
    this.labelText3.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.loader = (DefaultLoader) bindings[10];
    this.loader.setTag(null);
    setRootTag(root);
    this.editClickListener = new IndexedClickListener(this, 7);
    this.secondaryImageClickListener = new IndexedClickListener(this, 5);
    this.notificationsClickListener = new IndexedClickListener(this, 3);
    // Each listener's id must stay matched with its case in onClickIndexed, or the tap goes to a
    // different action or is ignored.
    this.backButtonListener = new IndexedCompletionRunnable(this, 1);
    this.unlinkClickListener = new IndexedClickListener(this, 6);
    this.linkClickListener = new IndexedClickListener(this, 4);
    this.saveClickListener = new IndexedClickListener(this, 2);
    // The first pass has bit 0x4, so it attaches all listeners as well as binding data.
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
      // A full refresh replaces pending bits with 0x4, which lies inside both masks tested in
      // executeBindings.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field 0, the social LiveData, is observed.
    switch (localFieldId) {
      case 0 :
        return onChangeSocialData(((androidx.lifecycle.MutableLiveData<SocialNetworksViewData>) object), fieldId);
    }
    return false;
  }
  private boolean onChangeSocialData(androidx.lifecycle.MutableLiveData<SocialNetworksViewData> SocialData, int fieldId) {
    switch (fieldId) {
      // A value change sets bit 0x1, which requests a data pass without re-attaching listeners.
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void onClickIndexed(int id, View view) {
    boolean viewModel1 = false;
    boolean viewModel2 = false;
    boolean viewModel3 = false;
    boolean viewModel4 = false;
    boolean viewModel5 = false;
    boolean viewModel6 = false;
    // Ids 2 to 4 all call onFirstNetworkClick and 5 to 7 all call onSecondNetworkClick, so the
    // view model is not told which of the three views was tapped; the view argument is not used.
    switch(id) {
      case 2: {
        viewModel5 = (viewModel) != (null);
        // viewModel != null
        if (viewModel5) {
          viewModel.onFirstNetworkClick();
        }
        break;
      }
      case 3: {
        viewModel4 = (viewModel) != (null);
        // viewModel != null
        if (viewModel4) {
          viewModel.onFirstNetworkClick();
        }
        break;
      }
      case 4: {
        viewModel6 = (viewModel) != (null);
        // viewModel != null
        if (viewModel6) {
          viewModel.onFirstNetworkClick();
        }
        break;
      }
      case 5: {
        viewModel3 = (viewModel) != (null);
        // viewModel != null
        if (viewModel3) {
          viewModel.onSecondNetworkClick();
        }
        break;
      }
      case 6: {
        viewModel2 = (viewModel) != (null);
        // viewModel != null
        if (viewModel2) {
          viewModel.onSecondNetworkClick();
        }
        break;
      }
      case 7: {
        viewModel1 = (viewModel) != (null);
        // viewModel != null
        if (viewModel1) {
          viewModel.onSecondNetworkClick();
        }
        break;
      }
    }
  }

  /**
   * Only the back action uses a completion callback, so the id is not read.
   */
  @Override
  public final void onCompletionIndexed(int id) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onBackButtonClick();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so changes arriving during the pass set new bits and
    // schedule another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SocialNetworksViewModel viewModel = this.viewModel;
    java.lang.String javaLangStringSocialSettingsText = null;
    java.lang.String javaLangStringSocialSettingsTitle = null;
    LiveData<SocialNetworksViewData> viewModelSocialViewData = null;
    SocialNetworksViewData socialViewData = null;
    boolean socialViewDataIsLoading = false;
    java.lang.String socialViewDataPrimaryButtonText = null;
    java.lang.String socialViewDataPrimaryText = null;
    java.lang.String socialViewDataSecondaryButtonText = null;
    java.lang.String socialViewDataSecondaryText = null;
    TranslationsMap socialViewDataTexts = null;
    StatusMessage socialViewDataGeneralMessage = null;

    // Any of the three bits re-reads the data; e.g. setting the view model after construction
    // gives 0x4 | 0x2 = 6, which enters this block.
    if ((dirtyFlags & 0x7L) != 0) {

        // read viewModel.getSocialViewDataLiveData()
        if (viewModel != null) {
          viewModelSocialViewData = viewModel.getSocialViewDataLiveData();
        }
        // Re-registration follows a replaced view model, and null drops the observation; observing
        // needs a lifecycle owner on the binding.
        updateLiveDataRegistration(0, viewModelSocialViewData);

        if (viewModelSocialViewData != null) {
          // read viewModel.getSocialViewDataLiveData().getValue()
          socialViewData = viewModelSocialViewData.getValue();
        }

        // Null view data leaves every text null and isLoading false, so the loader receives false.
        if (socialViewData != null) {
          socialViewDataGeneralMessage = socialViewData.getGeneralMessage();
          socialViewDataSecondaryText = socialViewData.getSecondaryText();
          socialViewDataIsLoading = socialViewData.isLoading();
          socialViewDataPrimaryButtonText = socialViewData.getPrimaryButtonText();
          socialViewDataTexts = socialViewData.getTexts();
          socialViewDataPrimaryText = socialViewData.getPrimaryText();
          socialViewDataSecondaryButtonText = socialViewData.getSecondaryButtonText();
        }

        // Title and intro text come from the texts map by fixed keys; the row texts and button
        // labels are taken straight from the view data without translation here.
        if (socialViewDataTexts != null) {
            // read socialViewDataTexts.translate("social_settings_title")
            javaLangStringSocialSettingsTitle = socialViewDataTexts.translate("social_settings_title");
            // read socialViewDataTexts.translate("social_settings_text")
            javaLangStringSocialSettingsText = socialViewDataTexts.translate("social_settings_text");
        }
    }
    // The listener block runs before the data block, but only on full invalidation; later passes
    // keep the listeners already set.
    if ((dirtyFlags & 0x4L) != 0) {

      this.appBar.setOnBackButtonClickListener(backButtonListener);
      lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout.setGeneralMessageListener(this.messageLayout, generalMessageListener);
      this.primaryButton.setOnClickListener(linkClickListener);
      this.secondaryButton.setOnClickListener(editClickListener);
      this.primaryImage.setOnClickListener(saveClickListener);
      this.secondaryImage.setOnClickListener(secondaryImageClickListener);
      this.labelText2.setOnClickListener(notificationsClickListener);
      this.labelText3.setOnClickListener(unlinkClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      lv.bite.manabite.customviews.defaultappbar.DefaultAppBar.setTitleText(this.appBar, javaLangStringSocialSettingsTitle);
      // Pushes the message into the layout; changes made in the layout come back through
      // generalMessageListener.
      lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout.bindGeneralMessage(this.messageLayout, socialViewDataGeneralMessage);

      lv.bite.manabite.customviews.DefaultButton.setButtonText(this.primaryButton, socialViewDataPrimaryButtonText);
      lv.bite.manabite.customviews.DefaultButton.setButtonText(this.secondaryButton, socialViewDataSecondaryButtonText);
      TextViewBindingAdapter.setText(this.labelText1, javaLangStringSocialSettingsText);
      // labelText2 and labelText3 show the two rows' texts and are also tap targets for the first
      // and second network.
      TextViewBindingAdapter.setText(this.labelText2, socialViewDataPrimaryText);
      TextViewBindingAdapter.setText(this.labelText3, socialViewDataSecondaryText);
      BindingAdaptersKt.setVisibleOrGone(this.loader, socialViewDataIsLoading);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Variable id 4 is the view model; other ids return false.
      if (4 == variableId) {
        setSocialViewModel((SocialNetworksViewModel) variable);
      }
      else  {
        variableSet = false;
      }
    return variableSet;
  }

  public void setSocialViewModel(@Nullable SocialNetworksViewModel socialViewModel) {
    viewModel = socialViewModel;
    synchronized(this) {
      // Bit 0x2 is enough to enter the data block; listeners already attached stay in place.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

}
