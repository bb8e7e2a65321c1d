/*
 * Binds an empty-dashboard layout to a collapsed view model. It locates four views and observes
 * the view model's collapsed-view LiveData in slot 0. On each binding pass it sets a translated
 * leasing message on the tab layout and the visibility of the tab layout, content frame and loader
 * from the current value. Three dirty bits drive the passes: 0x1 when the LiveData value changes,
 * 0x2 when a view model is set, and 0x4 for a full invalidation, and any of them sends
 * executeBindings through the same code. Setting the view model and LiveData changes only mark
 * bits and request a rebind, so views update on the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import lv.bite.manabite.customviews.EmptyDashboardTabLayout;
import lv.bite.manabite.customviews.GreenLoaderProgressBar;

import app.velbenex.VelbeNexCollapsedViewData;
import app.velbenex.VelbeNexCollapsedViewModel;
import app.feature.module.TranslationsMap;

public class EmptyDashboardBinding extends DashboardEmptyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray sparseViewIds = null;

  @NonNull
  private final FrameLayout container;

  @NonNull
  private final GreenLoaderProgressBar loader;
  /**
   * Starts with every bit set and is narrowed to 0x4 by invalidateAll in the constructor; every
   * read and write happens under this object's lock.
   */
  private long dirtyFlags = -1;

  public EmptyDashboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-slot array from the layout's tagged views: slot 0 the root frame, 1
    // the content frame, 2 the tab layout and 3 the loader, as the casts below take them.
    this(bindingComponent, root, mapBindings(
        bindingComponent, root, 4, includes, sparseViewIds
    ));
  }

  private EmptyDashboardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed fields, matching the single LiveData registered in slot 0
    // during binding.
    super(bindingComponent, root, 1
            , (EmptyDashboardTabLayout) bindings[2]
            , (FrameLayout) bindings[1]
    );
    // Clears the tags used to locate each view once it has been found.
    this.tabLayout.setTag(null);
    this.contentFrame.setTag(null);
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    this.loader = (GreenLoaderProgressBar) bindings[3];
    this.loader.setTag(null);
    // Ties this binding to root so it can be looked up from that view later.
    setRootTag(root);
    // Marks everything dirty and schedules the first pass, so until a view model with data arrives
    // the views get false visibility flags and a null message.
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
      // Assigns rather than ORs, replacing any pending bits with 0x4; that bit is inside the 0x7
      // mask, so the full pass covers what the other bits would.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the collapsed-view LiveData, is observed; any other id reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeEmptyData(((androidx.lifecycle.MutableLiveData<VelbeNexCollapsedViewData>) object), fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyData(androidx.lifecycle.MutableLiveData<VelbeNexCollapsedViewData> EmptyData, int fieldId) {
    // Field id 0 means the observed value changed; setting bit 0x1 and returning true makes the
    // base class schedule a rebind.
    switch (fieldId) {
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock, so a change that lands during this pass sets
    // fresh bits and earns another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    VelbeNexCollapsedViewModel viewModel = this.viewModel;
    boolean emptyDataShowLeasingEmptyView = false;
    boolean emptyDataShowContainer = false;
    LiveData<VelbeNexCollapsedViewData> viewModelCollapsedViewData = null;
    VelbeNexCollapsedViewData emptyViewData = null;
    TranslationsMap emptyViewDataTexts = null;
    java.lang.String javaLangStringEmptyViewMessageLeasing = null;
    boolean emptyDataShowLoader = false;

    // Mask 0x7 covers all three bits, so any reason re-reads the data; e.g. after construction and
    // setEmptyViewModel the flags are 0x4 | 0x2 = 6, and 6 & 7 = 6 runs this block.
    if ((dirtyFlags & 0x7L) != 0) {

        // read viewModel.getCollapsedViewLiveData()
        if (viewModel != null) {
          viewModelCollapsedViewData = viewModel.getCollapsedViewLiveData();
        }
        // Re-registered on each pass so a new view model's LiveData replaces the old one in slot
        // 0; a null view model passes null and drops the observation. Observing only happens while
        // a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, viewModelCollapsedViewData);

        if (viewModelCollapsedViewData != null) {
          // read viewModel.getCollapsedViewLiveData().getValue()
          emptyViewData = viewModelCollapsedViewData.getValue();
        }

        // With a null view model, LiveData or value, the three flags stay false and the message
        // null, so all three views receive false below.
        if (emptyViewData != null) {
          emptyViewDataTexts = emptyViewData.getTexts();
          emptyDataShowContainer = emptyViewData.isShowContainer();
          emptyDataShowLeasingEmptyView = emptyViewData.isShowLeasingEmptyView();
          emptyDataShowLoader = emptyViewData.isShowLoader();
        }

        if (emptyViewDataTexts != null) {
          // read emptyViewDataTexts.translate("empty_view_message_leasing")
          javaLangStringEmptyViewMessageLeasing = emptyViewDataTexts.translate("empty_view_message_leasing");
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      lv.bite.manabite.customviews.EmptyDashboardTabLayout.bindMessage(this.tabLayout, javaLangStringEmptyViewMessageLeasing);

      BindingAdaptersKt.setVisibleOrGone(this.tabLayout, emptyDataShowLeasingEmptyView);

      BindingAdaptersKt.setVisibleOrGone(this.contentFrame, emptyDataShowContainer);

      BindingAdaptersKt.setVisibleOrGone(this.loader, emptyDataShowLoader);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Variable id 4 is the view model; any other id returns false so the caller knows this
      // binding does not take it.
      if (4 == variableId) {
        setEmptyViewModel((VelbeNexCollapsedViewModel) variable);
      }
      else  {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * The field is written before the rebind request so the next pass reads the new view model; bit
   * 0x2 alone is enough to enter the data block.
   */
  public void setEmptyViewModel(@Nullable VelbeNexCollapsedViewModel emptyViewModel) {
    viewModel = emptyViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
}
