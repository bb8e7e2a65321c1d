/*
 * Binds a credit-limit settings screen to a CreditLimitViewModel. The model's LiveData of
 * VelbeNexPaymentLimitViewData drives amounts, labels, translated texts, a progress bar, a switch,
 * a loader and two view groups that are shown one at a time. Changes reach the views through
 * dirtyFlags: setViewModel, LiveData updates arriving via onFieldChange, and invalidateAll each OR
 * in a bit and request a rebind. executeBindings later takes and clears those bits under the
 * instance lock before writing any view. Clicks and switch toggles flow the other way, through
 * indexed listeners that call onClickIndexed and onBooleanIndexed, which forward to the view model
 * when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.feature.module.TranslationsMap;
import app.flow.CreditLimitViewModel;
import app.listener2.IndexedBooleanListener;
import app.listener2.IndexedClickListener;
import switchlistener.CheckedChangeListener;
import creditlimit.VelbeNexPaymentLimitViewData;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.GreenLoaderProgressBar;
import lv.bite.manabite.customviews.defaultswitch.DefaultSwitch;

public class CreditLimitBinding
  extends SettingsSwitchBinding
  implements IndexedClickListener.IndexedClickAction, IndexedBooleanListener.IndexedBooleanAction
{
  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewIdMap = null;
  /**
   * Bit set of pending work: 0x1 means the view LiveData changed, 0x2 means a new view model was
   * set, and 0x4 means a full rebind from invalidateAll. It starts as all ones, and the
   * constructor's invalidateAll narrows it to 4.
   */
  private long dirtyFlags = -1L;
  private final FrameLayout rootFrame;
  private final GreenLoaderProgressBar loader;
  /**
   * These listeners are created once in the constructor with ids 3, 1 and 2, and that id is what
   * onClickIndexed and onBooleanIndexed receive to tell the sources apart.
   */
  private final View.OnClickListener legalInfoClickListener;
  private final View.OnClickListener supportClickListener;
  private final CheckedChangeListener limitSwitchListener;
  
  public CreditLimitBinding(DataBindingComponent paramComponent, View paramView)
  {
    // 15 is the size of the mapped view array: slot 0 is the root FrameLayout, slot 14 is the
    // loader, and slots 1 to 13 go to the superclass.
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 15, includes, viewIdMap));
  }
  
  private CreditLimitBinding(DataBindingComponent paramComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The 1 is the count of observed local fields; this binding uses a single one, slot 0, for the
    // view LiveData.
    super(paramComponent, paramView, 1, (DefaultButton)paramArrayOfObject[4], (Group)paramArrayOfObject[5], (TextView)paramArrayOfObject[3], (Group)paramArrayOfObject[2], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[10], (TextView)paramArrayOfObject[9], (TextView)paramArrayOfObject[7], (ImageView)paramArrayOfObject[13], (ProgressBar)paramArrayOfObject[8], (TextView)paramArrayOfObject[12], (DefaultSwitch)paramArrayOfObject[11], (TextView)paramArrayOfObject[1]);
    checkLegalButton.setTag(null);
    limitDetailsGroup.setTag(null);
    legalText.setTag(null);
    legalInfoGroup.setTag(null);
    amountLeftText.setTag(null);
    amountLimitText.setTag(null);
    amountUsedText.setTag(null);
    amountLeftLabelText.setTag(null);
    tooltipIcon.setTag(null);
    limitProgress.setTag(null);
    autoUpdateLabel.setTag(null);
    autoUpdateSwitch.setTag(null);
    titleText.setTag(null);
    rootFrame = ((FrameLayout)paramArrayOfObject[0]);
    rootFrame.setTag(null);
    loader = ((GreenLoaderProgressBar)paramArrayOfObject[14]);
    loader.setTag(null);
    setRootTag(paramView);
    // Listener ids must match the branches in onClickIndexed: id 3 reaches onTooltipClicked and id
    // 1 reaches onShowCreditLimitClicked.
    legalInfoClickListener = new IndexedClickListener(this, 3);
    supportClickListener = new IndexedClickListener(this, 1);
    limitSwitchListener = new IndexedBooleanListener(this, 2);
    // Sets the full-rebind bit, so the first executeBindings attaches the listeners and fills
    // every view.
    invalidateAll();
  }
  
  /**
   * Reached from onFieldChange when observed slot 0 reports a change. Only field id 0 sets bit
   * 0x1, and the true result tells the framework to schedule a rebind.
   */
  private boolean onChangeViewLiveData(androidx.lifecycle.MutableLiveData<VelbeNexPaymentLimitViewData> paramLiveData, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        this.dirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final void onClickIndexed(int paramInt, View paramView)
  {
    // Id 1 comes from the listener on checkLegalButton and id 3 from the one on tooltipIcon. Any
    // other id does nothing, as does a null view model.
    if (paramInt != 1)
    {
      if (paramInt == 3)
      {
        CreditLimitViewModel localCreditLimitViewModel = viewModel;
        if (localCreditLimitViewModel != null) {
          localCreditLimitViewModel.onTooltipClicked();
        }
      }
    }
    else
    {
      CreditLimitViewModel localCreditLimitViewModel = viewModel;
      if (localCreditLimitViewModel != null) {
        localCreditLimitViewModel.onShowCreditLimitClicked();
      }
    }
  }
  
  @Override
  public final void onBooleanIndexed(int paramInt, boolean paramBoolean)
  {
    // The index is not checked: the only boolean listener created here has id 2, so every call
    // comes from the auto-update switch.
    CreditLimitViewModel localCreditLimitViewModel = viewModel;
    if (localCreditLimitViewModel != null) {
      localCreditLimitViewModel.onAutoUpdateSwitched(paramBoolean);
    }
  }
  
  @Override
  protected void executeBindings()
  {
    long l;
    // Copying and zeroing the flags under the lock means a change that arrives mid-bind sets fresh
    // bits and triggers another pass instead of being lost.
    synchronized (this)
    {
      l = dirtyFlags;
      dirtyFlags = 0L;
    }
    CreditLimitViewModel localCreditLimitViewModel = viewModel;
    String buttonLabel = null;
    // l1 is nonzero when any of the three used bits is set, and then every view is recomputed
    // together; there is no per-field update.
    long l1 = l & 0x7;
    String amountUsedLabel;
    String amountLimitLabel;
    boolean autoUpdate;
    String amountLeftLabel;
    String title;
    String autoUpdateCaption;
    boolean showLegalButton;
    boolean loading;
    String legalMessage;
    String amountLeft;
    int amountUsed;
    int legalInfoVisibility;
    int amountLimit;
    int detailsVisibility;
    if (l1 != 0L)
    {
      LiveData localLiveData;
      if (localCreditLimitViewModel != null) {
        localLiveData = localCreditLimitViewModel.getViewLiveData();
      } else {
        localLiveData = null;
      }
      // Registers the current LiveData in observer slot 0, so its later changes arrive through
      // onFieldChange. A null view model passes null, which drops the old observation.
      updateLiveDataRegistration(0, localLiveData);
      VelbeNexPaymentLimitViewData localViewData;
      if (localLiveData != null) {
        localViewData = (VelbeNexPaymentLimitViewData)localLiveData.getValue();
      } else {
        localViewData = null;
      }
      boolean showLegalInfo;
      TranslationsMap localTranslationsMap;
      if (localViewData != null)
      {
        amountLeft = localViewData.getAmountLeft();
        amountLeftLabel = localViewData.getAmountLeftLabel();
        showLegalButton = localViewData.shouldShowLegalInfo();
        amountUsedLabel = localViewData.getAmountUsedLabel();
        amountLimitLabel = localViewData.getAmountLimitLabel();
        autoUpdate = localViewData.getAutoUpdate();
        showLegalInfo = localViewData.getShowLegalInfo();
        loading = localViewData.getLoading();
        localTranslationsMap = localViewData.getTexts();
        amountUsed = localViewData.getAmountUsed();
        amountLimit = localViewData.getAmountLimit();
      }
      else
      {
        // Without view data, every text becomes null, the numbers 0 and the flags false, which
        // also hides the legal group and shows the details group.
        amountLeft = null;
        amountLeftLabel = null;
        localTranslationsMap = null;
        amountUsedLabel = null;
        amountLimitLabel = null;
        amountLimit = 0;
        showLegalButton = false;
        autoUpdate = false;
        showLegalInfo = false;
        loading = false;
        amountUsed = 0;
      }
      // the visibility branches also mark their dependent flag bits
      if (l1 != 0L) {
        if (showLegalInfo) {
          l = l | 0x10 | 0x40;
        } else {
          l = l | 0x8 | 0x20;
        }
      }
      // Exactly one group is shown: showLegalInfo true gives the legal group 0 (VISIBLE) and the
      // details 8 (GONE), and false gives the reverse.
      if (showLegalInfo) {
        legalInfoVisibility = 0;
      } else {
        legalInfoVisibility = 8;
      }
      if (showLegalInfo) {
        detailsVisibility = 8;
      } else {
        detailsVisibility = 0;
      }
      // When there is no translations map, buttonLabel keeps its initial null, like the other
      // three texts set here.
      if (localTranslationsMap != null)
      {
        title = localTranslationsMap.translate("credit_limit_title");
        autoUpdateCaption = localTranslationsMap.translate("credit_limit_auto_update_label");
        buttonLabel = localTranslationsMap.translate("credit_limit_check_legal_button");
        legalMessage = localTranslationsMap.translate("credit_limit_check_legal_text");
      }
      else
      {
        legalMessage = null;
        autoUpdateCaption = null;
        title = null;
      }
    }
    else
    {
      legalMessage = null;
      amountLeft = null;
      amountUsedLabel = null;
      amountLimitLabel = null;
      amountLeftLabel = null;
      autoUpdateCaption = null;
      title = null;
      detailsVisibility = 0;
      legalInfoVisibility = 0;
      amountLimit = 0;
      amountUsed = 0;
      loading = false;
      showLegalButton = false;
      autoUpdate = false;
    }
    // listeners are attached only on the initial full bind
    if ((l & 0x4) != 0L)
    {
      checkLegalButton.setOnClickListener(supportClickListener);
      tooltipIcon.setOnClickListener(legalInfoClickListener);
      autoUpdateSwitch.setOnCheckedChangeListener(limitSwitchListener);
    }
    if ((l & 0x7) != 0L)
    {
      DefaultButton.setButtonText(checkLegalButton, buttonLabel);
      BindingAdaptersKt.setVisibleOrInvisible(checkLegalButton, showLegalButton);
      limitDetailsGroup.setVisibility(detailsVisibility);
      TextViewBindingAdapter.setText(legalText, legalMessage);
      legalInfoGroup.setVisibility(legalInfoVisibility);
      TextViewBindingAdapter.setText(amountLeftText, amountLeft);
      TextViewBindingAdapter.setText(amountLimitText, amountLimitLabel);
      TextViewBindingAdapter.setText(amountUsedText, amountUsedLabel);
      TextViewBindingAdapter.setText(amountLeftLabelText, amountLeftLabel);
      // Max is set before progress because ProgressBar clamps progress to the current max. With
      // limit 100 and used 40 the bar shows 40 of 100, whereas writing 40 first against an old max
      // of 10 would clip it to 10.
      limitProgress.setMax(amountLimit);
      limitProgress.setProgress(amountUsed);
      TextViewBindingAdapter.setText(autoUpdateLabel, autoUpdateCaption);
      DefaultSwitch.setChecked(autoUpdateSwitch, autoUpdate);
      TextViewBindingAdapter.setText(titleText, title);
      BindingAdaptersKt.setVisibleOrGone(loader, loading);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    // Any nonzero bit, including the initial all-ones value, means executeBindings still has work
    // to do.
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigns rather than ORs, because bit 4 alone already makes executeBindings refresh every
      // view and reattach the listeners.
      dirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Only local field 0, the view LiveData, is observed here.
    if (paramInt1 != 0) {
      return false;
    }
    return onChangeViewLiveData((androidx.lifecycle.MutableLiveData)paramObject, paramInt2);
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    boolean bool;
    // Variable id 4 is the view model; returning false for other ids tells the caller the variable
    // was not taken.
    if (4 == paramInt)
    {
      setViewModel((CreditLimitViewModel)paramObject);
      bool = true;
    }
    else
    {
      bool = false;
    }
    return bool;
  }
  
  /**
   * The field is stored before the dirty bit is set, so the requested rebind reads the new model.
   * Bit 0x2 also makes executeBindings move the LiveData observation to the new model's data.
   */
  public void setViewModel(CreditLimitViewModel paramCreditLimitViewModel)
  {
    viewModel = paramCreditLimitViewModel;
    synchronized (this)
    {
      dirtyFlags |= 0x2;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
}
