/*
 * Binds the consent screen layout to a GdprViewModel. The view model's GdprViewData LiveData
 * drives three things: loader visibility, the general message, and the translated texts of the
 * navigation buttons and view pager. A long dirty mask records what changed: 0x1 and 0x2 come from
 * the two LiveData observer slots, 0x4 from a new view model and 0x8 from invalidateAll.
 * executeBindings consumes the mask and refreshes only the views whose inputs changed. Back, agree
 * and disagree taps reach the view model through indexed callback objects that call back into this
 * binding, and a message edited in the layout is written back into the current GdprViewData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.tabs.TabLayout;

import app.feature.module.TranslationsMap;
import app.gdpr2.GdprViewModel;
import gdpr2.AgreeButtonClickListener;
import gdpr2.DisagreeButtonClickListener;
import gdpr2.GdprViewData;
import app.listener2.IndexedBackListener;
import app.listener2.IndexedDisagreeRunnable;
import app.listener2.IndexedAgreeRunnable;
import app.navigation2.OnBackClickListener;
import app.wiring2.StatusMessage;
import lv.bite.manabite.R;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import lv.bite.manabite.features.gdpr.gdprgnavigationbuttons.GdprNavigationButtons;
import lv.bite.manabite.features.gdpr.gdprslides.GdprViewPager;

public class GdprScreenBinding extends GdprSlidesBinding implements IndexedBackListener.IndexedBackAction, IndexedAgreeRunnable.IndexedAgreeAction, IndexedDisagreeRunnable.IndexedDisagreeAction {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps a view id to a binding slot for views located by id rather than by tag; the dot layout
     * lands in slot 5, which the constructor casts to TabLayout.
     */
    private static final SparseIntArray viewsIdMap = new SparseIntArray();
    static {
        viewsIdMap.put(R.id.a_gdpr_dot_layout, 5);
    }
    // views
    private final ConstraintLayout rootLayout;
    // writes the general message changed in the layout back into the view data
    private InverseBindingListener generalMessageCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the message layout reports a change; the new value is read from the view
            // before anything on the view model is touched.
            StatusMessage sourceValue = generalMessage.getGeneralMessage();
            GdprViewModel viewModel = GdprScreenBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;

            // The view model, its LiveData and the current value are each null-checked in turn; a
            // null at any level drops the edited message without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                LiveData<GdprViewData> viewModelGdprViewLiveData = null;
                GdprViewData viewModelGdprViewLiveDataValue = null;
                boolean viewModelGdprViewLiveDataJavaLangObjectNull = false;
                boolean viewModelGdprViewLiveDataValueJavaLangObjectNull = false;

                viewModelGdprViewLiveData = viewModel.getGdprViewLiveData();

                viewModelGdprViewLiveDataJavaLangObjectNull = (viewModelGdprViewLiveData) != (null);
                if (viewModelGdprViewLiveDataJavaLangObjectNull) {

                    viewModelGdprViewLiveDataValue = viewModelGdprViewLiveData.getValue();

                    viewModelGdprViewLiveDataValueJavaLangObjectNull = (viewModelGdprViewLiveDataValue) != (null);
                    if (viewModelGdprViewLiveDataValueJavaLangObjectNull) {

                        // Writes onto the existing value object; no setValue call is made here, so
                        // the LiveData itself is not given a new value by this path.
                        viewModelGdprViewLiveDataValue.setGeneralMessage(sourceValue);
                    }
                }
            }
        }
    };
    // listeners
    private final AgreeButtonClickListener agreeClickListener;
    private final DisagreeButtonClickListener disagreeClickListener;
    private final OnBackClickListener backClickListener;

    public GdprScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Resolves 6 view slots from the inflated root, indices 0 to 5, filling them from layout
        // tags plus the one id entry in viewsIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsIdMap));
    }
    private GdprScreenBinding(final DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // The 2 reserves two LiveData observer slots, used by updateLiveDataRegistration(0, ...)
        // and (1, ...) in executeBindings. Each cast depends on slot order; for example,
        // bindings[4] must be the DefaultLoader.
        super(bindingComponent, root, 2

        , (DefaultLoader) bindings[4]
        , (TabLayout) bindings[5]
        , (GeneralMessageLayout) bindings[3]
        , (GdprNavigationButtons) bindings[2]
        , (GdprViewPager) bindings[1]
        );
        // Clears the tags that mapBindings used to find these views, so they no longer carry
        // binding markers.
        this.loader.setTag(null);
        this.generalMessage.setTag(null);
        this.navigationButtons.setTag(null);
        this.viewPager.setTag(null);
        this.rootLayout =  (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.backClickListener = new IndexedBackListener(this, 3);
        this.agreeClickListener = new IndexedAgreeRunnable(this, 1);
        this.disagreeClickListener = new IndexedDisagreeRunnable(this, 2);
        // Schedules the first bind with every block enabled; the listeners must already exist
        // because the 0x8 pass attaches them.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced. This works because
                // every block in executeBindings tests a mask that includes 0x8, so one full pass
                // refreshes all views.
                this.pendingFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is waiting for executeBindings.
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId , Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (4 == variableId) {
                setViewModel((GdprViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setViewModel(GdprViewModel ViewModel) {
        // Sets 0x4, so the next pass re-reads the LiveData and re-registers both observer slots
        // against the new view model; passing null unregisters them.
        this.viewModel = ViewModel;
        synchronized(this) {
            pendingFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 feeds bit 0x1 (loader and message) and slot 1 feeds bit 0x2 (texts); an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((androidx.lifecycle.MutableLiveData<GdprViewData>) object, fieldId);
            case 1 :
                return onDetailChanged((androidx.lifecycle.MutableLiveData<GdprViewData>) object, fieldId);
        }
        return false;
    }
    private boolean onStatusChanged(androidx.lifecycle.MutableLiveData<GdprViewData> ViewModelGdprViewLiveData, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other fieldId is reported as unhandled and
        // sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    this.pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDetailChanged(androidx.lifecycle.MutableLiveData<GdprViewData> ViewModelGdprViewLiveData1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.pendingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long pendingFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a change that arrives while views are
            // updating sets fresh bits for another pass instead of being lost.
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        GdprViewModel viewModel = this.viewModel;
        boolean dataLoading = false;
        StatusMessage dataGeneralMessage = null;
        TranslationsMap dataTexts = null;

        if ((pendingFlags & 0xfL) != 0) {

                    // 0xd is 0x1|0x4|0x8: loading and message are re-read when slot 0 fired, the
                    // view model changed, or everything was invalidated. A texts-only change (0x2)
                    // skips this read.
                    if ((pendingFlags & 0xdL) != 0) {
                        LiveData<GdprViewData> viewModelGdprViewLiveData = null;
                        GdprViewData viewModelGdprViewLiveDataValue = null;

                        if (viewModel != null) {
                            viewModelGdprViewLiveData = viewModel.getGdprViewLiveData();
                        }

                        // With no view model this registers null, detaching slot 0 from whatever
                        // LiveData it watched before.
                        updateLiveDataRegistration(0, viewModelGdprViewLiveData);

                        if (viewModelGdprViewLiveData != null) {
                            viewModelGdprViewLiveDataValue = viewModelGdprViewLiveData.getValue();
                        }

                        // Without a current value, loading stays false and the message null, so
                        // the loader adapter receives false and the message view receives null.
                        if (viewModelGdprViewLiveDataValue != null) {
                            dataLoading = viewModelGdprViewLiveDataValue.isLoading();
                            dataGeneralMessage = viewModelGdprViewLiveDataValue.getGeneralMessage();
                        }
                    }
                    // 0xe is 0x2|0x4|0x8; slot 1 registers the same getGdprViewLiveData() result,
                    // fetched again, and only the texts are read from it.
                    if ((pendingFlags & 0xeL) != 0) {
                        LiveData<GdprViewData> viewModelGdprViewLiveData1 = null;
                        GdprViewData viewModelGdprViewLiveData1Value = null;

                        if (viewModel != null) {
                            viewModelGdprViewLiveData1 = viewModel.getGdprViewLiveData();
                        }

                        updateLiveDataRegistration(1, viewModelGdprViewLiveData1);

                        if (viewModelGdprViewLiveData1 != null) {
                            viewModelGdprViewLiveData1Value = viewModelGdprViewLiveData1.getValue();
                        }

                        if (viewModelGdprViewLiveData1Value != null) {
                            dataTexts = viewModelGdprViewLiveData1Value.getTexts();
                        }
                    }
        }
        // Uses the same mask as the read above, so these views change only when their inputs were
        // recomputed; with flags 0x2 alone, the loader and message stay as they are.
        if ((pendingFlags & 0xdL) != 0) {

            BindingAdaptersKt.setVisibleOrGone(this.loader, dataLoading);
            GeneralMessageLayout.setGeneralMessage(this.generalMessage, dataGeneralMessage);
        }
        // Runs only after invalidateAll, so the inverse listener and the three click listeners are
        // attached once rather than on every data change.
        if ((pendingFlags & 0x8L) != 0) {

            GeneralMessageLayout.setGeneralMessageAttrChanged(this.generalMessage, generalMessageCallback);
            this.navigationButtons.setGdprNavigationBackButtonListener(this.backClickListener);
            this.viewPager.setAgreeButtonClickListener(this.agreeClickListener);
            this.viewPager.setDisagreeButtonClickListener(this.disagreeClickListener);
        }
        // Applies one TranslationsMap, possibly null, to both the navigation buttons and the
        // pager.
        if ((pendingFlags & 0xeL) != 0) {

            BindingAdaptersKt.applyTranslation(this.navigationButtons, dataTexts);
            BindingAdaptersKt.applyTranslation(this.viewPager, dataTexts);
        }
    }
    // callback impls
    @Override
    public final void onBackIndexed(int sourceId ) {
        // Reads the field once; with no view model bound, the tap is ignored.
        GdprViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onBackClick();
        }
    }
    @Override
    public final void runAgreeIndexed(int sourceId ) {
        // Same pattern as back: a null view model turns the agree tap into a no-op.
        GdprViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onAgreeClick();
        }
    }
    @Override
    public final void runDisagreeIndexed(int sourceId ) {
        // Same pattern again for disagree; sourceId 2 is not consulted.
        GdprViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onDisagreeClick();
        }
    }
    // dirty flag
    private  long pendingFlags = -1L;
}
