/*
 * Concrete data binding for the onboarding screen that drives a loader, a general status message,
 * navigation buttons and three pagers from an OnBoardingViewModel. setViewModel and changes in the
 * model's onboarding LiveData set bits in dirtyFlags and request a rebind. executeBindings then
 * clears the bits, reads the current OnBoardingViewData and applies loader and pager visibility,
 * translations and the status message. Back, next and fingerprint actions return through three
 * indexed callbacks that forward to the view model. Status-message edits flow back into the view
 * data through an inverse binding listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.feature.module.TranslationsMap;
import app.injection.OnBoardingViewData;
import app.injection.OnBoardingViewModel;
import app.injection.PagerBindingAdapters;
import app.listener2.IndexedOnboardingRunnable;
import app.listener2.IndexedNavigationBackListener;
import app.listener2.IndexedNavigationActionRunnable;
import app.navigation.ActionCallback;
import app.navigation.BackClickListener;
import app.wiring2.StatusMessage;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.FixedTransformerViewPager;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import lv.bite.manabite.features.onboarding.onboardingdetails.OnBoardingDetailsViewPager;
import lv.bite.manabite.features.onboarding.onboardingnavigationbuttons.OnBoardingNavigationButtons;
import onboarding.OnboardingRunnable;

public class OnBoardingBinding2 extends OnBoardingBinding implements IndexedNavigationBackListener.IndexedNavigationBackAction, IndexedNavigationActionRunnable.IndexedNavigationActionAction, IndexedOnboardingRunnable.IndexedOnboardingAction {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * With no ids mapped, mapBindings fills all seven slots from tagged views: slot 0 is the root
     * layout and slots 1 to 6 are the bound views.
     */
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Writes the message shown by the general message layout back into the current view data.
     * Nothing happens if the view model, its LiveData or that LiveData's value is null.
     */
    private InverseBindingListener generalMessageCallback;
    // bit 0: view data changed, bit 1: view model set, bit 2: full rebind
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    /**
     * The three action listeners carry indices 1, 2 and 3, but each one calls its own callback
     * method, and those methods ignore the index.
     */
    private final BackClickListener backClickListener;
    private final ActionCallback nextClickListener;
    private final OnboardingRunnable fingerprintClickListener;

    public OnBoardingBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includedLayouts, viewsWithIds));
    }

    private OnBoardingBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 1 is the number of observed local fields, matching the single LiveData registered
        // under id 0.
        super(bindingComponent, view, 1, (DefaultLoader) objArr[6], (GeneralMessageLayout) objArr[5], (OnBoardingNavigationButtons) objArr[3], (FixedTransformerViewPager) objArr[2], (OnBoardingDetailsViewPager) objArr[4], (FixedTransformerViewPager) objArr[1]);
        this.generalMessageCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                StatusMessage generalMessage = OnBoardingBinding2.this.generalMessage.getGeneralMessage();
                OnBoardingViewModel onBoardingViewModel = OnBoardingBinding2.this.viewModel;
                if (onBoardingViewModel != null) {
                    LiveData<OnBoardingViewData> onBoardingViewDataLiveData = onBoardingViewModel.getOnBoardingViewLiveData();
                    if (onBoardingViewDataLiveData != null) {
                        OnBoardingViewData viewData = onBoardingViewDataLiveData.getValue();
                        if (viewData != null) {
                            viewData.setGeneralMessage(generalMessage);
                        }
                    }
                }
            }
        };
        // All bits are set first; invalidateAll below replaces this with 4, the full-rebind bit.
        this.dirtyFlags = -1L;
        this.loader.setTag(null);
        this.generalMessage.setTag(null);
        this.navigationButtons.setTag(null);
        this.detailsPager.setTag(null);
        this.detailsViewPager.setTag(null);
        this.secondPager.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        this.backClickListener = new IndexedNavigationBackListener(this, 1);
        this.nextClickListener = new IndexedNavigationActionRunnable(this, 2);
        this.fingerprintClickListener = new IndexedOnboardingRunnable(this, 3);
        // Makes the first executeBindings attach the listeners and fill every view.
        invalidateAll();
    }

    /**
     * Only fieldId 0 marks the view data dirty (bit 0). Other ids return false, so no rebind is
     * requested for them.
     */
    private boolean onViewDataChanged(MutableLiveData<OnBoardingViewData> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        TranslationsMap translationsMap;
        long flags;
        boolean pagerVisible;
        StatusMessage statusMessage;
        boolean loaderVisible;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving during binding
            // sets new bits and schedules another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OnBoardingViewModel onBoardingViewModel = this.viewModel;
        boolean visible = false;
        // Any of bits 0, 1 or 2 requires reading the view data again.
        long viewDataFlags = flags & 7;
        if (viewDataFlags != 0) {
            LiveData<OnBoardingViewData> onBoardingViewDataLiveData = onBoardingViewModel != null ? onBoardingViewModel.getOnBoardingViewLiveData() : null;
            // Keeps the observer on the LiveData of the model now in use, so a replaced model's
            // LiveData stops triggering rebinds.
            updateLiveDataRegistration(0, onBoardingViewDataLiveData);
            OnBoardingViewData viewData = onBoardingViewDataLiveData != null ? onBoardingViewDataLiveData.getValue() : null;
            // Without view data every value falls back to null or false, so the loader and all
            // pagers are given false.
            if (viewData != null) {
                boolean isPagerVisible = viewData.isPagerVisible();
                StatusMessage generalMessage = viewData.getGeneralMessage();
                loaderVisible = viewData.isLoaderVisible();
                TranslationsMap translations = viewData.getTexts();
                visible = isPagerVisible;
                translationsMap = translations;
                statusMessage = generalMessage;
            } else {
                translationsMap = null;
                statusMessage = null;
                loaderVisible = false;
            }
            // The local visible is reused. It first holds the pager flag, which moves to
            // pagerVisible, then takes the loader flag for the loader below. For example,
            // isPagerVisible true and isLoaderVisible false give pagerVisible true and visible
            // false.
            pagerVisible = visible;
            visible = loaderVisible;
        } else {
            translationsMap = null;
            pagerVisible = false;
            statusMessage = null;
        }
        if (viewDataFlags != 0) {
            BindingAdaptersKt.setVisibleOrGone(this.loader, visible);
            GeneralMessageLayout.setStatusMessage(this.generalMessage, statusMessage);
            BindingAdaptersKt.applyTranslation(this.navigationButtons, translationsMap);
            // All three pagers get the same visibility flag. The navigation buttons and two of the
            // pagers also receive the translations.
            PagerBindingAdapters.setPagerVisible(this.detailsPager, pagerVisible);
            PagerBindingAdapters.setPagerVisible(this.detailsViewPager, pagerVisible);
            BindingAdaptersKt.applyTranslation(this.detailsViewPager, translationsMap);
            PagerBindingAdapters.setPagerVisible(this.secondPager, pagerVisible);
            BindingAdaptersKt.applyTranslation(this.secondPager, translationsMap);
        }
        // Listeners are set only during a full rebind (bit 2), so data changes do not reattach
        // them.
        if ((flags & 4) != 0) {
            GeneralMessageLayout.setStatusListener(this.generalMessage, this.generalMessageCallback);
            this.navigationButtons.setOnBoardingNavigationBackButtonListener(this.backClickListener);
            this.navigationButtons.setOnBoardingNavigationNextButtonListener(this.nextClickListener);
            this.detailsViewPager.setOnBoardingDetailsFingerprintButtonClickListener(this.fingerprintClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onNavigationBackIndexed(int i) {
        OnBoardingViewModel onBoardingViewModel = this.viewModel;
        if (onBoardingViewModel != null) {
            onBoardingViewModel.onBoardingNavigationBackButtonClicked();
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        if (i != 0) {
            return false;
        }
        return onViewDataChanged((MutableLiveData) obj, fieldId);
    }

    @Override
    public final void runOnboardingIndexed(int i) {
        OnBoardingViewModel onBoardingViewModel = this.viewModel;
        if (onBoardingViewModel != null) {
            onBoardingViewModel.onActivateFingerprintClicked();
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Variable id 4 is the view model; any other id is rejected with false.
        if (4 != i) {
            return false;
        }
        setViewModel((OnBoardingViewModel) obj);
        return true;
    }

    @Override
    public final void runNavigationActionIndexed(int i) {
        OnBoardingViewModel onBoardingViewModel = this.viewModel;
        if (onBoardingViewModel != null) {
            onBoardingViewModel.onBoardingNavigationNextButtonClicked();
        }
    }

    public void setViewModel(OnBoardingViewModel onBoardingViewModel) {
        // Bit 1 marks the model change, and requestRebind then lets executeBindings move the
        // LiveData registration to the new model.
        this.viewModel = onBoardingViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
