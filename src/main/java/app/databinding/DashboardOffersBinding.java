/*
 * Binds the dashboard offers tab to an OffersViewModel. The model's offers LiveData controls a
 * loader, an empty-state view with a translated message, and whether the included device-offer
 * item is shown, while the included offer item receives the model itself. The two included layouts
 * are child bindings that this binding invalidates, flushes, checks for pending work and passes
 * its lifecycle owner to, so the tab and its items rebind as one. Pending work is kept as bits in
 * dirtyFlags, set by setViewModel, invalidateAll and onFieldChange and consumed in
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import lv.bite.manabite.R;
import lv.bite.manabite.customviews.EmptyDashboardTabLayout;
import lv.bite.manabite.customviews.GreenLoaderProgressBar;

import app.feature.module.TranslationsMap;
import offers.OffersViewData;
import offers.OffersViewModel;

public class DashboardOffersBinding
  extends LoaderBinding
{
  /**
   * The root layout (index 0) includes two layouts, and their bindings land in slots 3 and 4 of
   * the mapped array, whose size is 5.
   */
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
  private static final SparseIntArray viewIdMap;
  /**
   * Bits: 0x1 means the offers LiveData changed, 0x2 and 0x4 mean the child bindings at field ids
   * 1 and 2 changed, 0x8 means a new view model, and 0x10 means a full rebind.
   */
  private long dirtyFlags = -1L;
  private final RelativeLayout rootLayout;
  private final EmptyDashboardTabLayout emptyDashboardView;
  
  static
  {
    includes.setIncludes(0, new String[] { "item_offer_collapsed", "item_offer_device_collapsed" }, new int[] { 3, 4 }, new int[] { R.layout.item_offer_collapsed, R.layout.item_offer_device_collapsed });
    viewIdMap = null;
  }
  
  public DashboardOffersBinding(DataBindingComponent paramComponent, View paramView)
  {
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 5, includes, viewIdMap));
  }
  
  private DashboardOffersBinding(DataBindingComponent paramComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The 3 counts the observed local fields: the LiveData at id 0 and the two child bindings at
    // ids 1 and 2.
    super(paramComponent, paramView, 3, (RoundedImageListItemBinding)paramArrayOfObject[4], (GreenLoaderProgressBar)paramArrayOfObject[1], (RoundedImageBinding)paramArrayOfObject[3]);
    // Marking the included bindings as contained routes their rebind requests through this
    // binding.
    setContainedBinding(deviceOfferItem);
    loader.setTag(null);
    setContainedBinding(offerItem);
    rootLayout = ((RelativeLayout)paramArrayOfObject[0]);
    rootLayout.setTag(null);
    emptyDashboardView = ((EmptyDashboardTabLayout)paramArrayOfObject[2]);
    emptyDashboardView.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  private boolean onChangeOffersLiveData(androidx.lifecycle.MutableLiveData<OffersViewData> paramLiveData, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        dirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeOfferCollapsed(RoundedImageListItemBinding paramRoundedImageListItemBinding, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        dirtyFlags |= 0x2;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeOfferDeviceCollapsed(RoundedImageBinding paramRoundedImageBinding, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        dirtyFlags |= 0x4;
        return true;
      }
    }
    return false;
  }
  
  public void setViewModel(OffersViewModel paramOffersViewModel)
  {
    viewModel = paramOffersViewModel;
    synchronized (this)
    {
      dirtyFlags |= 0x8;
    }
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
      dirtyFlags = 0L;
    }
    OffersViewModel localOffersViewModel = viewModel;
    String emptyMessage = null;
    boolean hasDeviceOffer = false;
    // 0x19 covers a full rebind, a new view model and a LiveData change. Changes reported by the
    // child bindings (0x2, 0x4) skip this block and lead only to the child flushes at the end.
    long l1 = 0x19 & l;
    boolean emptyAndIdle;
    boolean loading;
    if (l1 != 0L)
    {
      LiveData localLiveData;
      if (localOffersViewModel != null) {
        localLiveData = localOffersViewModel.getOffersViewLiveData();
      } else {
        localLiveData = null;
      }
      // Observer slot 0 follows the current model's LiveData, and null drops it.
      updateLiveDataRegistration(0, localLiveData);
      OffersViewData localOffersViewData;
      if (localLiveData != null) {
        localOffersViewData = (OffersViewData)localLiveData.getValue();
      } else {
        localOffersViewData = null;
      }
      TranslationsMap localTranslationsMap;
      if (localOffersViewData != null)
      {
        hasDeviceOffer = localOffersViewData.hasDeviceOffer();
        emptyAndIdle = localOffersViewData.isOffersEmptyAndIdle();
        localTranslationsMap = localOffersViewData.getTexts();
        loading = localOffersViewData.getOffersLoading();
      }
      else
      {
        // Without view data, loading and empty-and-idle are false and hasDeviceOffer stays false,
        // so the loader, the empty view and the device item are all hidden.
        localTranslationsMap = null;
        loading = false;
        emptyAndIdle = false;
      }
      if (localTranslationsMap != null) {
        emptyMessage = localTranslationsMap.translate("empty_view_message_offers");
      }
    }
    else
    {
      loading = false;
      emptyAndIdle = false;
    }
    if (l1 != 0L)
    {
      // Worked case: loading true with empty-and-idle false shows the loader and hides the empty
      // view. The offer item's visibility is not changed here.
      BindingAdaptersKt.setVisibleOrGone(deviceOfferItem.getRoot(), hasDeviceOffer);
      BindingAdaptersKt.setVisibleOrGone(loader, loading);
      EmptyDashboardTabLayout.setMessage(emptyDashboardView, emptyMessage);
      BindingAdaptersKt.setVisibleOrGone(emptyDashboardView, emptyAndIdle);
    }
    // The offer item receives the view model itself, and only on a full rebind or a model change,
    // since a LiveData update does not alter it.
    if ((l & 0x18) != 0L) {
      offerItem.setItem(localOffersViewModel);
    }
    // The children are flushed on every pass, whatever bits were set, so their own pending changes
    // apply now.
    ViewDataBinding.executeBindingsOn(offerItem);
    ViewDataBinding.executeBindingsOn(deviceOfferItem);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // The lock is released before the children are queried, so their own locking does not nest
    // inside this one.
    if (offerItem.hasPendingBindings()) {
      return true;
    }
    if (deviceOfferItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 16L;
    }
    // The children are invalidated too, so a full rebind refreshes them as well.
    offerItem.invalidateAll();
    deviceOfferItem.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Id 0 is the LiveData, and ids 1 and 2 are the child bindings; any other id is ignored.
    if (paramInt1 != 0)
    {
      if (paramInt1 != 1)
      {
        if (paramInt1 != 2) {
          return false;
        }
        return onChangeOfferDeviceCollapsed((RoundedImageBinding)paramObject, paramInt2);
      }
      return onChangeOfferCollapsed((RoundedImageListItemBinding)paramObject, paramInt2);
    }
    return onChangeOffersLiveData((androidx.lifecycle.MutableLiveData)paramObject, paramInt2);
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner)
  {
    super.setLifecycleOwner(paramLifecycleOwner);
    // The owner is passed down so the child bindings observe LiveData under the same lifecycle.
    offerItem.setLifecycleOwner(paramLifecycleOwner);
    deviceOfferItem.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    boolean bool;
    if (4 == paramInt)
    {
      setViewModel((OffersViewModel)paramObject);
      bool = true;
    }
    else
    {
      bool = false;
    }
    return bool;
  }
}
