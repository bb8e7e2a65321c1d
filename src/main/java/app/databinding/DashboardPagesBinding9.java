/*
 * Binds an offers dashboard page to an OffersViewModel. setViewModel and LiveData changes set bits
 * in mDirtyFlags, and executeBindings then reads the OffersViewData in offersViewLiveData and
 * pushes its message, texts, offers, loading and empty-state values into the general message
 * layout, pages list, loader and tab layout. An included header binding receives the same view
 * model, shares the lifecycle owner and is flushed at the end of every pass. The general message
 * layout writes back through an inverse listener that stores the shown message into the current
 * OffersViewData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import app.feature.module.TranslationsMap;
import app.inject.offers.OffersExpandedAdapter;
import app.wiring2.StatusMessage;
import lv.bite.manabite.R;
import lv.bite.manabite.customviews.EmptyDashboardTabLayout;
import lv.bite.manabite.customviews.GreenLoaderProgressBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import lv.bite.manabite.features.dashboard.pages.DashboardPagesRecyclerView;
import offers.Offer;
import offers.OffersViewData;
import offers.OffersViewModel;

public class DashboardPagesBinding9 extends DashboardPagesBinding8 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes the confirmation layout at binding slot 5, and the size 6
        // matches the slot count passed to mapBindings. With sViewsWithIds null, every bound view
        // is found by its binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_offers_expanded_confirmation"},
            new int[] {5},
            new int[] {R.layout.layout_offers_expanded_confirmation});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    // Writes the message currently held by the layout back into the offers view data
    private InverseBindingListener generalMessageCallback = new InverseBindingListener(){
        // Walks viewModel, offersViewLiveData and its current value, stopping silently at the
        // first null, so a message change made before a view model or value exists is dropped. The
        // value object is changed in place, and no new value is set on the LiveData.
        @Override public void onChange(){
            StatusMessage callbackArg_0 = DashboardPagesBinding9.this.generalMessage.getGeneralMessage();
            // viewModel != null
            boolean viewModelJavaLangObjectNull3 = false;
            // viewModel.offersViewLiveData
            LiveData viewModelOffersViewLiveData2 = null;
            // viewModel
            OffersViewModel viewModel = DashboardPagesBinding9.this.viewModel;
            // viewModel.offersViewLiveData != null
            boolean viewModelOffersViewLiveDataJavaLangObjectNull1 = false;
            // viewModel.offersViewLiveData.getValue()
            OffersViewData viewModelOffersViewLiveDataValue = null;
            // viewModel.offersViewLiveData.getValue() != null
            boolean viewModelOffersViewLiveDataValueJavaLangObjectNull5 = false;

            viewModelJavaLangObjectNull3 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull3) {

                viewModelOffersViewLiveData2 = viewModel.getOffersViewLiveData();

                viewModelOffersViewLiveDataJavaLangObjectNull1 = (viewModelOffersViewLiveData2) != (null);
                if (viewModelOffersViewLiveDataJavaLangObjectNull1) {

                    viewModelOffersViewLiveDataValue = (OffersViewData) viewModelOffersViewLiveData2.getValue();

                    viewModelOffersViewLiveDataValueJavaLangObjectNull5 = (viewModelOffersViewLiveDataValue) != (null);
                    if (viewModelOffersViewLiveDataValueJavaLangObjectNull5) {

                        viewModelOffersViewLiveDataValue.setGeneralMessage(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Loader and tabLayout belong to this class only, taken from slots 1 and 2 of the mapped
     * views.
     */
    private final GreenLoaderProgressBar loader;
    private final EmptyDashboardTabLayout tabLayout;

    public DashboardPagesBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 6 slots indexed by binding tag,
        // with slot 5 holding the included header binding; the private constructor casts these
        // slots into the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DashboardPagesBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses 2 observable slots: id 0 for offersViewLiveData and id 1 for the included header,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (GeneralMessageLayout) bindings[4]
            , (StatusScreenBinding) bindings[5]
            , (DashboardPagesRecyclerView) bindings[3]
            );
        // Clears the binding tags that mapBindings matched on; setContainedBinding attaches the
        // included header so it follows this binding's lifecycle.
        this.generalMessage.setTag(null);
        setContainedBinding(this.headerBinding);
        this.pagesView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loader = (GreenLoaderProgressBar) bindings[1];
        this.loader.setTag(null);
        this.tabLayout = (EmptyDashboardTabLayout) bindings[2];
        this.tabLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single initial-binding bit
        // 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial bit is set here, but every mask in executeBindings includes
                // 0x8. A full invalidation therefore still refreshes all views and reinstalls the
                // message listener.
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated as well, because its dirty flags are kept separately from
        // these.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts too, because this binding flushes it at the end of
        // executeBindings.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted and routed to setViewModel; any other id returns false so
        // the caller knows it was not handled.
        if (4 == variableId) {
            setViewModel((OffersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OffersViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read offersViewLiveData (mask 0xd) and hand the new
            // model to the header (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner ties LiveData observation in the header to the same lifecycle as
        // this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 for offersViewLiveData through
        // updateLiveDataRegistration, 1 for the included header binding. Unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveData((androidx.lifecycle.MutableLiveData<OffersViewData>) object, fieldId);
            case 1 :
                return onChangeInclude((StatusScreenBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeViewModelLiveData(androidx.lifecycle.MutableLiveData<OffersViewData> ViewModelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A new value in offersViewLiveData sets 0x1. That bit falls under mask 0xd
                    // and refreshes the page views, but 0x1 & 0xc = 0, so the header's view model
                    // is not set again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(StatusScreenBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 appears in none of the masks in executeBindings, so a header change
                    // only leads to executeBindingsOn(headerBinding) at the end of the pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock. Changes that arrive during the pass then
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.offersViewLiveData.value.texts
        TranslationsMap viewModelOffersViewLiveDataValueTexts = null;
        // viewModel.offersViewLiveData.value.generalMessage
        StatusMessage viewModelOffersViewLiveDataValueBaseStatus = null;
        // viewModel.offersViewLiveData.value
        OffersViewData viewModelOffersViewLiveDataValue = null;
        // viewModel.offersViewLiveData.value.isOffersEmptyAndIdle
        boolean viewModelOffersViewLiveDataValueIsOffersEmptyAndIdle = false;
        // viewModel.offersViewLiveData
        LiveData viewModelOffersViewLiveData = null;
        // viewModel.offersViewLiveData.value.offers
        ArrayList<Offer.OfferDetails> viewModelOffersViewLiveDataValueOffers = null;
        // viewModel.offersViewLiveData.value.selectedMsisdn
        String viewModelOffersViewLiveDataValueSelectedMsisdn = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        OffersViewModel viewModel = this.viewModel;
        // viewModel.offersViewLiveData.value.showingOffers
        boolean viewModelOffersViewLiveDataValueShowingOffers = false;
        // viewModel.offersViewLiveData.value.offersLoading
        boolean viewModelOffersViewLiveDataValueOffersLoading = false;
        // viewModel.offersViewLiveData.value.texts.translate("empty_view_message_offers")
        String viewModelOffersViewLiveDataValueTextsTranslate = null;

        // Mask 0xd covers the initial, view model and LiveData bits. For example, setViewModel
        // sets 0x4, and 0x4 & 0xd = 0x4, so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.offersViewLiveData
                viewModelOffersViewLiveData = viewModel.getOffersViewLiveData();
            }

            // Registering slot 0 with the current LiveData moves the observer to the new model's
            // LiveData. Passing null when viewModel is null drops the old observation.
            updateLiveDataRegistration(0, viewModelOffersViewLiveData);

            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelOffersViewLiveData != null) {
                    // read viewModel.offersViewLiveData.value
                    viewModelOffersViewLiveDataValue = (OffersViewData) viewModelOffersViewLiveData.getValue();
                }

                // With no model, LiveData or value, every local keeps its null or false default,
                // and those defaults are what the views receive below.
                if(viewModelOffersViewLiveDataValue != null) {
                    // read viewModel.offersViewLiveData.value.isOffersEmptyAndIdle
                    viewModelOffersViewLiveDataValueIsOffersEmptyAndIdle = viewModelOffersViewLiveDataValue.isOffersEmptyAndIdle();
                    // read viewModel.offersViewLiveData.value.texts
                    viewModelOffersViewLiveDataValueTexts = viewModelOffersViewLiveDataValue.getTexts();
                    // read viewModel.offersViewLiveData.value.generalMessage
                    viewModelOffersViewLiveDataValueBaseStatus = viewModelOffersViewLiveDataValue.getGeneralMessage();
                    // read viewModel.offersViewLiveData.value.offers
                    viewModelOffersViewLiveDataValueOffers = viewModelOffersViewLiveDataValue.getOffers();
                    // read viewModel.offersViewLiveData.value.offersLoading
                    viewModelOffersViewLiveDataValueOffersLoading = viewModelOffersViewLiveDataValue.getOffersLoading();
                    // read viewModel.offersViewLiveData.value.selectedMsisdn
                    viewModelOffersViewLiveDataValueSelectedMsisdn = viewModelOffersViewLiveDataValue.getSelectedMsisdn();
                    // read viewModel.offersViewLiveData.value.showingOffers
                    viewModelOffersViewLiveDataValueShowingOffers = viewModelOffersViewLiveDataValue.isShowingOffers();
                }
            }

            if((dirtyFlags & 0xdL) != 0) {
                // The empty-state text is looked up only when translations exist; otherwise the
                // tab layout gets a null message.
                if(viewModelOffersViewLiveDataValueTexts != null) {
                    // read viewModel.offersViewLiveData.value.texts.translate("empty_view_message_offers")
                    viewModelOffersViewLiveDataValueTextsTranslate = viewModelOffersViewLiveDataValueTexts.translate("empty_view_message_offers");
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The pages view receives the translations, a visibility flag from showingOffers, and
            // the offers together with the selected msisdn. The loader's flag comes from
            // offersLoading and the tab layout's from isOffersEmptyAndIdle.
            GeneralMessageLayout.setGeneralMessage(this.generalMessage, viewModelOffersViewLiveDataValueBaseStatus);
            BindingAdaptersKt.applyTranslation(this.pagesView, viewModelOffersViewLiveDataValueTexts);
            BindingAdaptersKt.setVisibleOrGone(this.pagesView, viewModelOffersViewLiveDataValueShowingOffers);
            OffersExpandedAdapter.updateOffers(this.pagesView, viewModelOffersViewLiveDataValueOffers, viewModelOffersViewLiveDataValueSelectedMsisdn);
            BindingAdaptersKt.setVisibleOrGone(this.loader, viewModelOffersViewLiveDataValueOffersLoading);
            EmptyDashboardTabLayout.setEmptyMessage(this.tabLayout, viewModelOffersViewLiveDataValueTextsTranslate);
            BindingAdaptersKt.setVisibleOrGone(this.tabLayout, viewModelOffersViewLiveDataValueIsOffersEmptyAndIdle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The inverse listener is installed only on the initial pass (bit 0x8). Later view
            // model changes reuse it because it reads this.viewModel each time it fires.
            GeneralMessageLayout.setGeneralMessageListener(this.generalMessage, this.generalMessageCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs on initial or view model changes (mask 0xc), so the header always holds the
            // same model as this binding, including null.
            this.headerBinding.setViewModel(viewModel);
        }
        // The header's pending bindings run inside this pass, after its view model has been set
        // above.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.offersViewLiveData
        flag 1 (0x2L): headerBinding
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
