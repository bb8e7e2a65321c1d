/*
 * Mirrors the collapsed usage summary's state into three visibility switches and an empty-view
 * message, and forwards the view model to two included child bindings. Observer slots 0 and 1
 * watch the includes, and slot 2 watches the summary LiveData. onFieldChange routes each slot to a
 * handler that sets one bit, while setViewModel and invalidateAll set the others. executeBindings
 * recomputes the views only for bits 0x4, 0x8 or 0x10, then always flushes both children.
 * hasPendingBindings, invalidateAll and setLifecycleOwner likewise cover the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import lv.bite.manabite.R;
import lv.bite.manabite.customviews.EmptyDashboardTabLayout;
import lv.bite.manabite.customviews.GreenLoaderProgressBar;

import app.feature.module.TranslationsMap;
import app.subscription.di.UsageSummaryCollapsedViewData;
import app.subscription.di.UsageSummaryCollapsedViewModel;

/**
 * Collapsed usage summary with two included layouts. Bits: 0x1 title/date include, 0x2 sum
 * include, 0x4 summary LiveData, 0x8 view model, 0x10 full bind.
 */
public class UsageSummaryBinding4
  extends LoaderListBinding
{
  /**
   * Eight slots: 0 root frame, 1 empty view, 2 card, 3 summary container, 4 loader, 5 and 6 the
   * includes, and 7 the id-only frame.
   */
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Holds -1 only until the constructor's invalidateAll resets it to 0x10.
   */
  private long dirtyFlags = -1L;
  private final FrameLayout rootFrame;
  private final EmptyDashboardTabLayout emptyDashboardView;
  private final CardView summaryCard;
  private final LinearLayout summaryContainer;
  
  static
  {
    // The includes are placed inside slot 3, the summary container, at indices 5 and 6.
    includes.setIncludes(3, new String[] { "layout_usage_summary_title_date", "layout_usage_summary_sum" }, new int[] { 5, 6 }, new int[] { R.layout.layout_usage_summary_title_date, R.layout.layout_usage_summary_sum });
    // This id is not bound by an expression. It is only mapped to slot 7, which the superclass
    // takes as a LinearLayout.
    viewIdMap.put(R.id.fragment_usage_summary_collapsed_frame_layout, 7);
  }
  
  public UsageSummaryBinding4(DataBindingComponent paramComponent, View paramView)
  {
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 8, includes, viewIdMap));
  }
  
  private UsageSummaryBinding4(DataBindingComponent paramComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Unlike the offers binding, the LiveData is observed in slot 2, and the includes take slots 0
    // and 1.
    super(paramComponent, paramView, 3, (GreenLoaderProgressBar)paramArrayOfObject[4], (LinearLayout)paramArrayOfObject[7], (TextBinding)paramArrayOfObject[5], (InfoBannerBinding)paramArrayOfObject[6]);
    // From here on the loader and the two include bindings are reached through the superclass
    // fields loader, titleDateLayout and sumLayout.
    loader.setTag(null);
    // Both includes become children, so their rebind requests go through this binding.
    setContainedBinding(titleDateLayout);
    setContainedBinding(sumLayout);
    rootFrame = ((FrameLayout)paramArrayOfObject[0]);
    rootFrame.setTag(null);
    emptyDashboardView = ((EmptyDashboardTabLayout)paramArrayOfObject[1]);
    emptyDashboardView.setTag(null);
    summaryCard = ((CardView)paramArrayOfObject[2]);
    summaryCard.setTag(null);
    summaryContainer = ((LinearLayout)paramArrayOfObject[3]);
    summaryContainer.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  private boolean onChangeSummaryLiveData(androidx.lifecycle.MutableLiveData<UsageSummaryCollapsedViewData> paramLiveData, int paramInt)
  {
    // paramInt is the field id; only 0, a value change, is handled.
    if (paramInt == 0) {
      synchronized (this)
      {
        dirtyFlags |= 0x4;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeSummaryTitleDate(TextBinding paramTextBinding, int paramInt)
  {
    // Same rule as for the LiveData, but this one sets bit 0x1 for the title/date include.
    if (paramInt == 0) {
      synchronized (this)
      {
        dirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeSummarySum(InfoBannerBinding paramInfoBannerBinding, int paramInt)
  {
    // Sets bit 0x2 for the sum include.
    if (paramInt == 0) {
      synchronized (this)
      {
        dirtyFlags |= 0x2;
        return true;
      }
    }
    return false;
  }
  
  public void setViewModel(UsageSummaryCollapsedViewModel paramUsageSummaryCollapsedViewModel)
  {
    viewModel = paramUsageSummaryCollapsedViewModel;
    synchronized (this)
    {
      dirtyFlags |= 0x8;
    }
    // 4 matches the id that setVariable accepts.
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = dirtyFlags;
      // The flags are snapshotted and cleared under the lock, so changes made during this pass
      // schedule another one.
      dirtyFlags = 0L;
    }
    UsageSummaryCollapsedViewModel localUsageSummaryCollapsedViewModel = viewModel;
    boolean msisdnTypeKnown = false;
    String emptyMessage = null;
    // 0x1C means LiveData, view model or full bind. The include bits 0x1 and 0x2 alone do not
    // recompute anything.
    long l1 = 0x1C & l;
    boolean msisdnTypeNone;
    boolean loading;
    if (l1 != 0L)
    {
      LiveData localLiveData;
      if (localUsageSummaryCollapsedViewModel != null) {
        // The observed LiveData comes from getTotalAmount, and its value is cast to the collapsed
        // view data.
        localLiveData = localUsageSummaryCollapsedViewModel.getViewLiveData();
      } else {
        localLiveData = null;
      }
      // Slot 2 must match the index that onFieldChange routes to onChangeSummaryLiveData.
      updateLiveDataRegistration(2, localLiveData);
      UsageSummaryCollapsedViewData localViewData;
      if (localLiveData != null) {
        localViewData = (UsageSummaryCollapsedViewData)localLiveData.getValue();
      } else {
        localViewData = null;
      }
      TranslationsMap localTranslationsMap;
      if (localViewData != null)
      {
        localTranslationsMap = localViewData.getTexts();
        msisdnTypeKnown = localViewData.isMsisdnTypeKnown();
        msisdnTypeNone = localViewData.isMsisdnTypeNone();
        loading = localViewData.getLoading();
      }
      else
      {
        localTranslationsMap = null;
        loading = false;
        // With no data, msisdnTypeKnown stays false from its initializer, so the loader, empty
        // view and summary card are all hidden.
        msisdnTypeNone = false;
      }
      if (localTranslationsMap != null) {
        emptyMessage = localTranslationsMap.translate("empty_view_message_summary_preview");
      }
    }
    else
    {
      loading = false;
      msisdnTypeNone = false;
    }
    if (l1 != 0L)
    {
      // Example: data with loading true, isMsisdnTypeKnown true and isMsisdnTypeNone false shows
      // the loader and card and hides the empty view.
      BindingAdaptersKt.setVisibleOrGone(loader, loading);
      // The empty view and the card use two separate flags, so both can be hidden while the type
      // is neither known nor none.
      BindingAdaptersKt.setVisibleOrGone(emptyDashboardView, msisdnTypeNone);
      // emptyMessage is null when there are no texts.
      EmptyDashboardTabLayout.setMessage(emptyDashboardView, emptyMessage);
      BindingAdaptersKt.setVisibleOrGone(summaryCard, msisdnTypeKnown);
    }
    // Both includes receive the same view model whenever it changes or on a full bind.
    if ((l & 0x18) != 0L)
    {
      // The title/date include takes the view model through setItem, and the sum include takes it
      // through setViewModel.
      titleDateLayout.setItem(localUsageSummaryCollapsedViewModel);
      sumLayout.setViewModel(localUsageSummaryCollapsedViewModel);
    }
    // Flushed on every pass, even when only an include's own bit was set, so include-only changes
    // are still rendered.
    ViewDataBinding.executeBindingsOn(titleDateLayout);
    ViewDataBinding.executeBindingsOn(sumLayout);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Pending if this binding or either include has unflushed bits.
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (titleDateLayout.hasPendingBindings()) {
      return true;
    }
    if (sumLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 16 is 0x10, the full-bind bit. It is assigned, so all earlier bits are dropped, and both
      // includes are invalidated too.
      dirtyFlags = 16L;
    }
    titleDateLayout.invalidateAll();
    sumLayout.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Slot 0 is the title/date include, slot 1 the sum include and slot 2 the LiveData. Any other
    // slot is reported as unhandled.
    if (paramInt1 != 0)
    {
      if (paramInt1 != 1)
      {
        if (paramInt1 != 2) {
          return false;
        }
        return onChangeSummaryLiveData((androidx.lifecycle.MutableLiveData)paramObject, paramInt2);
      }
      return onChangeSummarySum((InfoBannerBinding)paramObject, paramInt2);
    }
    return onChangeSummaryTitleDate((TextBinding)paramObject, paramInt2);
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner)
  {
    super.setLifecycleOwner(paramLifecycleOwner);
    // Both includes get the same owner, so their LiveData observers follow this binding's
    // lifecycle.
    titleDateLayout.setLifecycleOwner(paramLifecycleOwner);
    sumLayout.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    boolean bool;
    // Only variable id 4 is known. Other ids return false and leave the view model unchanged.
    if (4 == paramInt)
    {
      setViewModel((UsageSummaryCollapsedViewModel)paramObject);
      bool = true;
    }
    else
    {
      bool = false;
    }
    return bool;
  }
}
