/*
 * Binds a page built from a loader, a banner and a plan card to the view model's LiveData of TV
 * services view data. executeBindings toggles the banner with the empty flag and the card with the
 * hasTvService flag, feeds the banner three translated texts and the card the service's product.
 * On a full invalidate it also fixes the two buttons' visibility and attaches three listeners.
 * Those listeners are indexed: the two tooltip taps come back through runServicesDismissIndexed
 * and the get-it-now tap through runServicesRefreshIndexed, each forwarding to the view model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TvServicesBinding extends PlainBinding implements app.listener2.IndexedServicesDismissRunnable.IndexedServicesDismissAction, app.listener2.IndexedServicesRefreshRunnable.IndexedServicesRefreshAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout rootLayout;
    /**
     * The binding keeps its views itself because the parent receives none; all four slots, root
     * included, are found by tag.
     */
    private final lv.bite.manabite.customviews.GreenLoaderProgressBar progressBar;
    private final lv.bite.manabite.features.dashboard.pages.tvservices.TvServicesBannerLayout bannerLayout;
    private final lv.bite.manabite.features.dashboard.pages.tvservices.TvServicesCardLayout cardLayout;
    // listeners
    private final tvservices.Dismissible planClickListener;
    /**
     * Index 1 routes back to runServicesRefreshIndexed; indexes 2 and 3 share
     * runServicesDismissIndexed and are told apart there.
     */
    private final tvservices.Refreshable getItNowClickListener;
    private final tvservices.Dismissible tooltipClickListener;
    /**
     * Dirty bits: 0x1 for a new LiveData value, 0x2 for a new view model, 0x4 for a full
     * invalidate; the constant button and listener setup depends on 0x4 alone.
     */
    private long mDirtyFlags = -1L;

    public TvServicesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TvServicesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot and no views are handed to the parent.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (lv.bite.manabite.customviews.GreenLoaderProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.bannerLayout = (lv.bite.manabite.features.dashboard.pages.tvservices.TvServicesBannerLayout) bindings[2];
        this.bannerLayout.setTag(null);
        this.cardLayout = (lv.bite.manabite.features.dashboard.pages.tvservices.TvServicesCardLayout) bindings[3];
        this.cardLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.planClickListener = new app.listener2.IndexedServicesDismissRunnable(this, 3);
        this.getItNowClickListener = new app.listener2.IndexedServicesRefreshRunnable(this, 1);
        this.tooltipClickListener = new app.listener2.IndexedServicesDismissRunnable(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which covers both the data block and the one-time setup block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 4, the one setViewModel announces, is accepted.
        if (4 == variableId) {
            setViewModel((app.factory.core.TvServicesCollapsedViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(app.factory.core.TvServicesCollapsedViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<app.factory.core.TvServicesCollapsedViewData> ViewModelData, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so changes arriving during the update
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDataHasTvService = false;
        java.lang.String viewModelTextsTranslateTvServicesNoPlanBannerImageLink = null;
        tvservices.TvService viewModelDataTvService = null;
        java.lang.String viewModelTextsTranslateTvServicesNoPlanBannerSubtitle = null;
        androidx.lifecycle.LiveData<app.factory.core.TvServicesCollapsedViewData> viewModelViewLiveData = null;
        boolean viewModelDataIsEmpty = false;
        app.feature.module.TranslationsMap viewModelDataTexts = null;
        boolean viewModelDataLoading = false;
        java.lang.String viewModelTextsTranslateTvServicesNoPlanBannerTitle = null;
        app.factory.core.TvServicesCollapsedViewModel viewModel = this.viewModel;
        app.factory.core.TvServicesCollapsedViewData viewModelData = null;
        tvservices.TvServiceProduct viewModelDataTvServiceProduct = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewLiveData
                    viewModelViewLiveData = viewModel.getViewLiveData();
                }

                // Registered even when null, so slot 0 follows the current view model's LiveData.
                updateLiveDataRegistration(0, viewModelViewLiveData);

                if (viewModelViewLiveData != null) {
                    // read viewModel.viewLiveData.getValue()
                    viewModelData = viewModelViewLiveData.getValue();
                }


                if (viewModelData != null) {
                    // read viewModel.viewLiveData.getValue().empty
                    viewModelDataIsEmpty = viewModelData.isEmpty();
                    // read viewModel.viewLiveData.getValue().texts
                    viewModelDataTexts = viewModelData.getTexts();
                    // read viewModel.viewLiveData.getValue().tvService
                    viewModelDataTvService = viewModelData.getTvService();
                    // read viewModel.viewLiveData.getValue().hasTvService
                    viewModelDataHasTvService = viewModelData.hasTvService();
                    // read viewModel.viewLiveData.getValue().loading
                    viewModelDataLoading = viewModelData.isLoading();
                }

                // The three banner texts come from their keys only when texts exist; the product
                // below is taken from the service only when one is present, so a missing service
                // hands the card a null product.
                if (viewModelDataTexts != null) {
                    viewModelTextsTranslateTvServicesNoPlanBannerTitle = viewModelDataTexts.translate("tv_services_no_plan_banner_title");
                    viewModelTextsTranslateTvServicesNoPlanBannerSubtitle = viewModelDataTexts.translate("tv_services_no_plan_banner_subtitle");
                    viewModelTextsTranslateTvServicesNoPlanBannerImageLink = viewModelDataTexts.translate("tv_services_no_plan_banner_image_link");
                }

                // read viewModel.viewLiveData.getValue().tvService != null ? viewModel.viewLiveData.getValue().tvService.getTvServiceProduct() : null
                viewModelDataTvServiceProduct = (viewModelDataTvService != null) ? (viewModelDataTvService.getTvServiceProduct()) : (null);
        }

        // Runs on any bit; when the chain is broken the loader, banner and card get false, null
        // texts and a null product. The translation map itself is also handed to both layouts.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdaptersKt.setVisibleOrGone(this.progressBar, viewModelDataLoading);
            lv.bite.manabite.features.dashboard.pages.tvservices.TvServicesBannerLayout.updateImage(this.bannerLayout, viewModelTextsTranslateTvServicesNoPlanBannerImageLink);
            lv.bite.manabite.features.dashboard.pages.tvservices.TvServicesBannerLayout.updateSubtitle(this.bannerLayout, viewModelTextsTranslateTvServicesNoPlanBannerSubtitle);
            lv.bite.manabite.features.dashboard.pages.tvservices.TvServicesBannerLayout.updateTitle(this.bannerLayout, viewModelTextsTranslateTvServicesNoPlanBannerTitle);
            BindingAdaptersKt.applyTranslation(this.bannerLayout, viewModelDataTexts);
            BindingAdaptersKt.setVisibleOrGone(this.bannerLayout, viewModelDataIsEmpty);
            BindingAdaptersKt.applyTranslation(this.cardLayout, viewModelDataTexts);
            lv.bite.manabite.features.dashboard.pages.tvservices.TvServicesCardLayout.setPlanData(this.cardLayout, viewModelDataTvServiceProduct);
            BindingAdaptersKt.setVisibleOrGone(this.cardLayout, viewModelDataHasTvService);
        }
        // Setup that needs no data: the banner's button is forced visible and the card's manage
        // button hidden, then the tap listeners are attached. It runs only on a full invalidate
        // because the handlers read this.viewModel when fired.
        if ((dirtyFlags & 0x4L) != 0) {

            lv.bite.manabite.features.dashboard.pages.tvservices.TvServicesBannerLayout.updateButtonVisible(this.bannerLayout, Boolean.TRUE);
            this.bannerLayout.setOnGetItNowButtonClickListener(this.getItNowClickListener);
            lv.bite.manabite.features.dashboard.pages.tvservices.TvServicesCardLayout.setManageButtonVisible(this.cardLayout, Boolean.FALSE);
            this.cardLayout.setOnTooltipClickListener(this.tooltipClickListener);
            this.cardLayout.setOnTooltipPlanClickListener(this.planClickListener);
        }
    }
    // listener impls
    @Override
    public final void runServicesDismissIndexed(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.factory.core.TvServicesCollapsedViewModel viewModel = TvServicesBinding.this.viewModel;



        // 3 comes from the card's tooltip-plan tap and 2 from its tooltip tap; both do nothing
        // while no view model is set.
        switch(sourceId) {
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTooltipPlanClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTooltipClicked();
                }
                break;
            }
        }
    }
    @Override
    public final void runServicesRefreshIndexed(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.factory.core.TvServicesCollapsedViewModel viewModel = TvServicesBinding.this.viewModel;


        // Only one refresh listener exists, index 1, so sourceId is not checked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onGetItNowClicked();
        }
    }
}
