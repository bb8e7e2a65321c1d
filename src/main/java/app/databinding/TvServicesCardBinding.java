/*
 * Binds a TV services card layout to a TvServicesInformationViewModel. Each pass reads the current
 * TvServicesInformationViewData from the view model's LiveData and pushes texts, the first TV
 * service, loading states, and the banner title, subtitle, image link and button visibility into
 * an expanded card, a loader and a banner layout. mDirtyFlags uses bit 1 for a LiveData change,
 * bit 2 for a new view model and bit 4 for full invalidation. The banner's get-it-now button calls
 * back into onGetItNowClicked through an indexed runnable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.listener2.IndexedServicesRefreshRunnable;
import lv.bite.manabite.customviews.GreenLoaderProgressBar;
import lv.bite.manabite.features.dashboard.pages.tvservices.TvServicesBannerLayout;
import lv.bite.manabite.features.dashboard.pages.tvservices.TvServicesCardLayoutExpanded;
import app.feature.module.TranslationsMap;
import tvservices.Refreshable;
import tvservices.TvServiceProduct;
import app.di.network.TvServicesInformationViewData;
import app.di.network.TvServicesInformationViewModel;

public class TvServicesCardBinding extends TvServicesInformationBinding implements IndexedServicesRefreshRunnable.IndexedServicesRefreshAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both are null, so mapBindings fills all four slots from the layout's binding tags.
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means the view data LiveData changed, 0x2 means setViewModel ran and 0x4 means
     * invalidateAll ran.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final GreenLoaderProgressBar loader;
    @NonNull
    private final TvServicesBannerLayout bannerLayout;
    // callback functions
    @NonNull
    private final Refreshable getItNowListener;

    public TvServicesCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0, the loader at 1, the banner at 2 and the
        // expanded card at 3. Only the card goes to TvServicesInformationBinding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TvServicesCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the view data LiveData.
        super(bindingComponent, root, 1
                , (TvServicesCardLayoutExpanded) bindings[3]
        );
        // -1 marks every bit dirty until invalidateAll below replaces it with 4.
        this.mDirtyFlags = -1L;
        this.card.setTag(null);
        // The root view in slot 0 is kept as container.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.loader = (GreenLoaderProgressBar) bindings[1];
        this.loader.setTag(null);
        this.bannerLayout = (TvServicesBannerLayout) bindings[2];
        this.bannerLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.getItNowListener = new IndexedServicesRefreshRunnable(this, 1);
        // Runs last so the first pass can read every field, including getItNowListener.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change during the pass sets fresh bits and
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveData<TvServicesInformationViewData> viewModelViewData = null;
        boolean viewModelViewDataIsNotLoading = false;
        TranslationsMap viewModelViewDataTexts = null;
        String viewModelViewDataBannerSubtitle = null;
        TvServiceProduct viewModelViewDataFirstTvService = null;
        boolean viewModelViewDataHasNoTvServices = false;
        String viewModelViewDataBannerImageLink = null;
        boolean viewModelViewDataIsLoading = false;
        String viewModelViewDataBannerTitle = null;
        TvServicesInformationViewData nViewData = null;

        TvServicesInformationViewModel viewModel = this.viewModel;

        // Mask 7 means any of the three bits rereads the view data. Example: a LiveData change
        // alone sets 1, and 1 & 7 = 1 runs this block.
        if ((dirtyFlags & 7) != 0) {


                if (viewModel != null) {
                    // read viewModel.getViewData()
                    viewModelViewData = viewModel.getViewData();
                }
            // Observes the current LiveData in slot 0 and drops any earlier registration. A null
            // here, when no view model is set, only unregisters.
            this.updateLiveDataRegistration(0, viewModelViewData);


            if (viewModelViewData != null) {
                // read viewModel.getViewData().getValue()
                nViewData = viewModelViewData.getValue();
            }


            // If the LiveData has no value, isNotLoading and isLoading both stay false, so the
            // card, the loader and the banner all receive false from setVisibleOrGone.
            if (nViewData != null) {
                // read viewModel.getViewData().getValue().isNotLoading()
                viewModelViewDataIsNotLoading = nViewData.isNotLoading();
                // read viewModel.getViewData().getValue().getTexts()
                viewModelViewDataTexts = nViewData.getTexts();
                // read viewModel.getViewData().getValue().getBannerSubtitle()
                viewModelViewDataBannerSubtitle = nViewData.getBannerSubtitle();
                // read viewModel.getViewData().getValue().getFirstTvService()
                viewModelViewDataFirstTvService = nViewData.getFirstTvService();
                // read viewModel.getViewData().getValue().hasNoTvServices()
                viewModelViewDataHasNoTvServices = nViewData.hasNoTvServices();
                // read viewModel.getViewData().getValue().getBannerImageLink()
                viewModelViewDataBannerImageLink = nViewData.getBannerImageLink();
                // read viewModel.getViewData().getValue().isLoading()
                viewModelViewDataIsLoading = nViewData.isLoading();
                // read viewModel.getViewData().getValue().getBannerTitle()
                viewModelViewDataBannerTitle = nViewData.getBannerTitle();
            }
        }

        if ((dirtyFlags & 7) != 0) {

            // The same texts map is applied to both the card and the banner.
            BindingAdaptersKt.applyTranslation(this.card, viewModelViewDataTexts);
            TvServicesCardLayoutExpanded.updateInfo(this.card, viewModelViewDataFirstTvService);
            // The card and banner follow isNotLoading while the loader follows isLoading, so
            // loading state decides which of them shows.
            BindingAdaptersKt.setVisibleOrGone(this.card, viewModelViewDataIsNotLoading);
            BindingAdaptersKt.setVisibleOrGone(this.loader, viewModelViewDataIsLoading);
            // Button visibility follows hasNoTvServices, while the image, subtitle and title come
            // straight from the view data and may be null.
            TvServicesBannerLayout.updateButtonVisible(this.bannerLayout, viewModelViewDataHasNoTvServices);
            TvServicesBannerLayout.updateImage(this.bannerLayout, viewModelViewDataBannerImageLink);
            TvServicesBannerLayout.updateSubtitle(this.bannerLayout, viewModelViewDataBannerSubtitle);
            TvServicesBannerLayout.updateTitle(this.bannerLayout, viewModelViewDataBannerTitle);
            BindingAdaptersKt.applyTranslation(this.bannerLayout, viewModelViewDataTexts);
            BindingAdaptersKt.setVisibleOrGone(this.bannerLayout, viewModelViewDataIsNotLoading);
        }
        // batch finished
        if ((dirtyFlags & 4) != 0) {

            // Attached only on bit 4, so the listener is set once per full invalidation. A data
            // change alone gives 1 & 4 = 0 and skips this.
            this.bannerLayout.setOnGetItNowButtonClickListener(this.getItNowListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 discards bits 1 and 2, but 4 & 7 is still nonzero, so the data block
            // runs as well.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view data LiveData, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<TvServicesInformationViewData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<TvServicesInformationViewData> ViewModelData, int fieldId) {
        // fieldId 0 means the LiveData value changed. Setting bit 1 and returning true schedules a
        // pass that rereads the data but leaves the listener alone.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 4 is viewModel; any other id returns false.
        if (4 == variableId) {
            setViewModel((TvServicesInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TvServicesInformationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass re-register slot 0 on the new view model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Observers learn that property 4 changed, and requestRebind schedules executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void runServicesRefreshIndexed(int index) {
		// The index is ignored because only one refresh runnable exists. A null view model drops
		// the click.
		TvServicesInformationViewModel viewModel = this.viewModel;
		if ((viewModel) != (null)) {
			viewModel.onGetItNowClicked();
		}
    }
}
