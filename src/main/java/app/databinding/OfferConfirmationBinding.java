/*
 * Binds a confirmation frame to an OffersViewModel, whose LiveData holds OffersViewData. The frame
 * holds a progress bar, a title, an action button, an image and two texts. setViewModel, LiveData
 * changes and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings then
 * reads the current value and sets the progress bar's visibility, the title and button texts from
 * translations, and the button's visibility. Nothing flows back from the views, so no listeners
 * are attached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.feature.module.TranslationsMap;
import lv.bite.manabite.R;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.GreenLoaderProgressBar;
import lv.bite.manabite.customviews.RoundedCornersImageView;
import offers.OffersViewData;
import offers.OffersViewModel;

@SuppressWarnings("all")
public class OfferConfirmationBinding extends StatusScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slots 4 to 6 (the background image, title and text) are found by id. Slots 0 to 3 are
        // found through binding tags, and only those four views have their tags cleared in the
        // constructor.
        VIEWS_WITH_IDS.put(R.id.layout_offers_expanded_confirmation_background_img, 4);
        VIEWS_WITH_IDS.put(R.id.layout_offers_expanded_confirmation_title, 5);
        VIEWS_WITH_IDS.put(R.id.layout_offers_expanded_confirmation_text, 6);
    }
    // 0x1: view data changed, 0x2: view model set, 0x4: initial binding
    private long dirtyFlags = -1;

    public OfferConfirmationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, matching indexes 0 to 6 as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES,
                VIEWS_WITH_IDS));
    }

    private OfferConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for the offers LiveData.
        super(bindingComponent, root, 1
                , (GreenLoaderProgressBar) bindings[2]
                , (RoundedCornersImageView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[6]
                , (DefaultButton) bindings[1]
                , (AppCompatTextView) bindings[5]
                , (FrameLayout) bindings[0]
        );
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Called last, so the first pass sees every view field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 lies inside the 0x7 mask used by executeBindings, so an invalidate re-reads
                // every value.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable ever registered; it is the offers LiveData from
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<OffersViewData>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the view model variable
        if (4 == variableId) {
            setViewModel((OffersViewModel) variable);
        }
        else {
            // Only variable id 4 is accepted; any other id returns false.
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<OffersViewData> ViewModelData, int fieldId) {
        // LiveData reports field id 0 on a value change. Bit 0x1 asks for a fresh read, and
        // returning true requests the rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OffersViewModel ViewModel) {
        // The model is stored before the flag is set, so the rebind reads it. A null model is
        // allowed and leads to the LiveData being unregistered and default values being bound.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 4 changed, then requests the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under one lock, so a change made during binding leaves new
        // bits and causes another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize fields for thread safety
        // viewModelHolder
        OffersViewModel viewModelHolder = this.viewModel;
        // viewModelHolder.offersViewData
        LiveData<OffersViewData> viewModelHolderOffersViewData = null;
        // viewModelHolder.offersViewData.getValue()
        OffersViewData viewModelHolderOffersViewDataGetValue = null;
        // viewModelHolder.offersViewData.texts
        TranslationsMap viewModelHolderOffersViewDataTexts = null;
        // viewModelHolder.offersViewData.texts.translate("offer_confirm_action_approve")
        String viewModelHolderOffersViewDataTextsTranslateOfferConfirmActionApprove = null;
        // viewModelHolder.offersViewData.offerPostIdle
        boolean viewModelHolderOffersViewDataOfferPostIdle = false;
        // viewModelHolder.offersViewData.offerPostLoading
        boolean viewModelHolderOffersViewDataOfferPostLoading = false;
        // viewModelHolder.offersViewData.texts.translate("offer_confirm_action_cancel")
        String viewModelHolderOffersViewDataTextsTranslateOfferConfirmActionCancel = null;
        // viewModelHolder.offersViewData != null
        boolean viewModelHolderOffersViewDataJavaLangObjectNull = false;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModelHolder != null) {
                // read viewModelHolder.offersViewData
                viewModelHolderOffersViewData = viewModelHolder.getOffersViewLiveData();
            }
            // This also runs with null, which removes the observer from any LiveData registered
            // earlier.
            updateLiveDataRegistration(0, viewModelHolderOffersViewData);

            if (viewModelHolderOffersViewData != null) {
                // read viewModelHolder.offersViewData.getValue()
                viewModelHolderOffersViewDataGetValue = viewModelHolderOffersViewData.getValue();
            }

            if ((dirtyFlags & 0x7L) != 0) {

                    // If the current value is null, the loading and idle flags stay false and the
                    // texts map stays null. Both translations below are then null as well.
                    viewModelHolderOffersViewDataJavaLangObjectNull = (viewModelHolderOffersViewDataGetValue) != (null);
                    if (viewModelHolderOffersViewDataJavaLangObjectNull) {

                        // read viewModelHolder.offersViewData.offerPostLoading
                        viewModelHolderOffersViewDataOfferPostLoading = viewModelHolderOffersViewDataGetValue.getOfferPostLoading();
                        // read viewModelHolder.offersViewData.texts
                        viewModelHolderOffersViewDataTexts = viewModelHolderOffersViewDataGetValue.getTexts();
                        // read viewModelHolder.offersViewData.offerPostIdle
                        viewModelHolderOffersViewDataOfferPostIdle = viewModelHolderOffersViewDataGetValue.isOfferPostIdle();
                    }

                    // Translations are looked up only when the map exists. For example, a value
                    // whose texts are present but whose loading flag is false still yields both
                    // button strings.
                    if (viewModelHolderOffersViewDataTexts != null) {
                        // read viewModelHolder.offersViewData.texts.translate("offer_confirm_action_cancel")
                        viewModelHolderOffersViewDataTextsTranslateOfferConfirmActionCancel = viewModelHolderOffersViewDataTexts.translate("offer_confirm_action_cancel");
                        // read viewModelHolder.offersViewData.texts.translate("offer_confirm_action_approve")
                        viewModelHolderOffersViewDataTextsTranslateOfferConfirmActionApprove = viewModelHolderOffersViewDataTexts.translate("offer_confirm_action_approve");
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The progress bar follows getOfferPostLoading and the action button follows
            // isOfferPostIdle. The two are driven by separate flags of the same value.
            BindingAdaptersKt.setVisibleOrGone(this.progressBar, viewModelHolderOffersViewDataOfferPostLoading);
            TextViewBindingAdapter.setText(this.titleText, viewModelHolderOffersViewDataTextsTranslateOfferConfirmActionCancel);
            DefaultButton.setButtonText(this.actionButton, viewModelHolderOffersViewDataTextsTranslateOfferConfirmActionApprove);
            BindingAdaptersKt.setVisibleOrInvisisble(this.actionButton, viewModelHolderOffersViewDataOfferPostIdle);
        }
    }
}
