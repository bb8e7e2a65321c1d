/*
 * Data binding for the retail stores screen: it reads CustomerSupportQuadaLiaViewData from the
 * view model's LiveData and pushes the title, status message and tab pages into the views. Changes
 * are tracked as bits in mDirtyFlags, and any setter or observed change sets a bit and requests a
 * rebind. executeBindings then takes and clears those bits under the object lock before touching
 * views. The back button and a two-way general-message callback send user actions back to the view
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.listener.CompletionListener;
import app.listener2.IndexedCompletionRunnable;
import lv.bite.manabite.R;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import app.factories.support.CustomerSupportQuadaLiaPagesAdapter;
import app.factories.support.Tab;
import app.factories.support.CustomerSupportQuadaLiaViewData;
import app.factories.support.CustomerSupportQuadaLiaViewModel;
import app.feature.module.TranslationsMap;
import app.wiring2.StatusMessage;

public class StoresFragmentBinding extends MainScreenBinding2 implements IndexedCompletionRunnable.IndexedCompletionAction {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids that have no binding expressions to their slots in the bindings array: the image
   * view to slot 4 and the tab layout to slot 5.
   */
  private static final SparseIntArray sViews;
  /**
   * Inverse listener for the general message view. When that view's message changes, it copies the
   * new value back into the current view data. It does nothing if the view model, its LiveData or
   * the LiveData's value is null.
   */
  private InverseBindingListener generalMessageCallback;
  /**
   * Back-button listener; when it runs it calls onCompletionIndexed with source id 1.
   */
  private final CompletionListener mCallback4;
  // bit 0: view data changed, bit 1: view model set, bit 2: full rebind
  private long mDirtyFlags;


  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViews = sparseIntArray;
    sparseIntArray.put(R.id.imageView, 4);
    sparseIntArray.put(R.id.a_customer_support_retail_stores_tl, 5);
  }

  /**
   * Only field id 0 marks the data as changed (bit 0). Any other id returns false and causes no
   * rebind.
   */
  private boolean onCustomerSupportQuadaLiaViewLiveData(androidx.lifecycle.MutableLiveData<CustomerSupportQuadaLiaViewData> customerSupportQuadaLiaViewLiveData, int variableId) {
    if (variableId != 0) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 1;
    }
    return true;
  }

  public StoresFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // Collects the six views (slots 0 to 5) from the layout tree before the private constructor
    // casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViews));
  }

  private StoresFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields: only slot 0, the view data LiveData. Slots 0
    // to 5 are root layout, app bar, view pager, general message, image view and tab layout.
    super(bindingComponent, root, 1, (DefaultAppBar) bindings[1], (GeneralMessageLayout) bindings[3], (ConstraintLayout) bindings[0], (TabLayout) bindings[5], (ViewPager) bindings[2], (ImageView) bindings[4]);
    this.generalMessageCallback = new InverseBindingListener() {

      @Override
      public void onChange() {
        CustomerSupportQuadaLiaViewData dataVM;
        StatusMessage generalMessageNew = StoresFragmentBinding.this.generalMessage.getGeneralMessage();
        CustomerSupportQuadaLiaViewModel viewModel = StoresFragmentBinding.this.viewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
          LiveData customerSupportQuadaLiaViewLiveData = viewModel.getCustomerSupportQuadaLiaViewLiveData2();
          if ((customerSupportQuadaLiaViewLiveData != null ? 1 : 0) != 0 && (dataVM = (CustomerSupportQuadaLiaViewData) customerSupportQuadaLiaViewLiveData.getValue()) != null) {
            dataVM.setGeneralMessage(generalMessageNew);
          }
        }
      }
    };
    // All bits start set while the object is being built; invalidateAll below then replaces them
    // with the full-rebind bit alone.
    this.mDirtyFlags = -1;
    this.appBar.setTag(null);
    this.generalMessage.setTag(null);
    this.contentLayout.setTag(null);
    this.viewPager.setTag(null);
    setRootTag(root);
    this.mCallback4 = new IndexedCompletionRunnable(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing drops earlier bits, but bit 2 already makes executeBindings
      // run both the listener setup and the data blocks.
      this.mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while any of bits 0 to 2 is still waiting for executeBindings.
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field, so changes from any other slot are ignored.
    if (localFieldId != 0) {
      return false;
    }
    return onCustomerSupportQuadaLiaViewLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 4 (the view model) is accepted; any other id returns false so the caller
    // can try elsewhere.
    if (4 != variableId) {
      return false;
    }
    setViewModel((CustomerSupportQuadaLiaViewModel) variable);
    return true;
  }

  @Override
  protected void executeBindings() {
    String title = null;
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing the flags in one synchronized block means a change that arrives
      // during binding sets new bits and schedules another pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    StatusMessage statusMessage = null;
    ArrayList<Tab> tabs = null;
    CustomerSupportQuadaLiaViewData dataVM = null;
    CustomerSupportQuadaLiaViewModel dataVM2 = this.viewModel;
    TranslationsMap textsProvider = null;
    // Mask 7 covers bits 0, 1 and 2, so this runs on a data change, a new view model or a full
    // rebind. Example: after setViewModel the flags are 2, and 2 & 7 = 2, so the data is read
    // again.
    if ((dirtyFlags & 7) != 0) {
      LiveData customerSupportQuadaLiaViewLiveData = dataVM2 != null ? dataVM2.getCustomerSupportQuadaLiaViewLiveData2() : null;
      // Re-registers slot 0 on the current LiveData, or clears it when there is none, so later
      // value changes reach onFieldChange.
      updateLiveDataRegistration(0, customerSupportQuadaLiaViewLiveData);
      if (customerSupportQuadaLiaViewLiveData != null) {
        dataVM = (CustomerSupportQuadaLiaViewData) customerSupportQuadaLiaViewLiveData.getValue();
      }
      if (dataVM != null) {
        ArrayList<Tab> tabs2 = dataVM.getTabs();
        statusMessage = dataVM.getGeneralMessage();
        textsProvider = dataVM.getTexts();
        tabs = tabs2;
      } else {
        // Without view data, tabs and the status message stay null and are still pushed to the
        // views below, which clears what they showed.
        tabs = null;
      }
      if (textsProvider != null) {
        // The title stays null when no translations are present, and null is passed to the app
        // bar.
        title = textsProvider.translate("stores_screen_title");
      }
    }
    // Listeners are attached only on a full rebind (bit 2). After setViewModel alone the flags are
    // 2, and 2 & 4 = 0, so the listeners set earlier are kept.
    if ((4 & dirtyFlags) != 0) {
      this.appBar.setOnBackButtonClickListener(this.mCallback4);
      GeneralMessageLayout.setCallback(this.generalMessage, this.generalMessageCallback);
    }
    if ((dirtyFlags & 7) != 0) {
      DefaultAppBar.setTitle(this.appBar, title);
      GeneralMessageLayout.setStatusMessage(this.generalMessage, statusMessage);
      CustomerSupportQuadaLiaPagesAdapter.setupPages(this.viewPager, tabs);
    }
  }

  @Override
  public final void onCompletionIndexed(int sourceId) {
    CustomerSupportQuadaLiaViewModel dataVM = this.viewModel;
    if ((dataVM != null ? 1 : 0) != 0) {
      dataVM.onBackButtonClicked();
    }
  }

  /**
   * Sets bit 1, notifies observers of property 4 and requests a rebind, so the new model's data is
   * read on the next executeBindings.
   */
  public void setViewModel(CustomerSupportQuadaLiaViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 2;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

}
