/*
 * Binds a layout holding a general message view, a progress loader and a list container to an
 * AdditionalServicesViewModel through its single view-data LiveData. The dirty bits are 0x1 for a
 * LiveData change, 0x2 for a new view model and 0x4 for invalidateAll. executeBindings snapshots
 * them, re-reads the current AdditionalServicesViewData and pushes the message and loader
 * visibility to the views. The inverse listener, attached only on full invalidation, carries a
 * message changed in the layout back into the current view data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import additionalservices2.AdditionalServicesViewData;
import additionalservices2.AdditionalServicesViewModel;
import app.wiring2.StatusMessage;
import lv.bite.manabite.R;
import lv.bite.manabite.customviews.GreenLoaderProgressBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

public class LoaderBinding2 extends GeneralMessageListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slot 3 is located by view id instead of tag and is passed to the superclass as the
     * LinearLayout.
     */
    private static final SparseIntArray viewsIdMap = new SparseIntArray();
    static {
        viewsIdMap.put(R.id.f_additional_services, 3);
    }
    // views
    private final ConstraintLayout rootLayout;

    /**
     * Held in this class rather than the superclass, and bound only here, from the view data's
     * missing-services flag.
     */
    private final GreenLoaderProgressBar loader;
    // writes the general message changed in the layout back into the view data
    private InverseBindingListener generalMessageCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the message currently shown in the layout, then walks view model, LiveData and
            // value, dropping the edit if any of them is null.
            StatusMessage sourceValue = generalMessage.getGeneralMessage();
            AdditionalServicesViewModel viewModel = LoaderBinding2.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                LiveData<AdditionalServicesViewData> viewModelViewLiveData = null;
                AdditionalServicesViewData viewModelViewLiveDataValue = null;
                boolean viewModelViewLiveDataJavaLangObjectNull = false;
                boolean viewModelViewLiveDataValueJavaLangObjectNull = false;

                viewModelViewLiveData = viewModel.getViewLiveData();

                viewModelViewLiveDataJavaLangObjectNull = (viewModelViewLiveData) != (null);
                if (viewModelViewLiveDataJavaLangObjectNull) {

                    viewModelViewLiveDataValue = viewModelViewLiveData.getValue();

                    viewModelViewLiveDataValueJavaLangObjectNull = (viewModelViewLiveDataValue) != (null);
                    if (viewModelViewLiveDataValueJavaLangObjectNull) {

                        // Sets the message on the existing value object; no new LiveData value is
                        // posted here.
                        viewModelViewLiveDataValue.setGeneralMessage(sourceValue);
                    }
                }
            }
        }
    };

    public LoaderBinding2(DataBindingComponent bindingComponent, View root) {
        // Resolves 4 view slots, indices 0 to 3, from the inflated root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsIdMap));
    }
    private LoaderBinding2(final DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // One observer slot is reserved; executeBindings uses it as slot 0 for the view-data
        // LiveData.
        super(bindingComponent, root, 1

        , (GeneralMessageLayout) bindings[2]
        , (LinearLayout) bindings[3]
        );
        this.generalMessage.setTag(null);
        this.rootLayout =  (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loader =  (GreenLoaderProgressBar) bindings[1];
        this.loader.setTag(null);
        setRootTag(root);
        // Schedules the first bind after every view field is assigned and its tag cleared.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough, because both binding blocks test masks (0x7 and
                // 0x4) that include it.
                this.pendingFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId , Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the only one handled; anything else returns false.
        if (4 == variableId) {
                setLoaderViewModel((AdditionalServicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setLoaderViewModel(AdditionalServicesViewModel LoaderViewModel) {
        this.viewModel = LoaderViewModel;
        synchronized(this) {
            // Sets 0x2, so the next pass moves the slot 0 registration to the new view model's
            // LiveData, or clears it if the view model is null.
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot is reported unchanged.
        switch (localFieldId) {
            case 0 :
                return onDataChanged((androidx.lifecycle.MutableLiveData<AdditionalServicesViewData>) object, fieldId);
        }
        return false;
    }
    private boolean onDataChanged(androidx.lifecycle.MutableLiveData<AdditionalServicesViewData> ViewModelViewLiveData, int fieldId) {
        // A LiveData update comes with fieldId 0 and sets 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    this.pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long pendingFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so bits set during the update trigger a later
            // pass.
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        LiveData<AdditionalServicesViewData> viewModelViewLiveData = null;
        AdditionalServicesViewData viewModelViewLiveDataValue = null;
        boolean dataAdditionalServicesMissing = false;
        StatusMessage dataGeneralMessage = null;

        AdditionalServicesViewModel viewModel = this.viewModel;

        // 0x7 covers every bit, so any pending change re-reads the LiveData and re-registers slot
        // 0.
        if ((pendingFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewLiveData
                        viewModelViewLiveData = viewModel.getViewLiveData();
                    }

                    updateLiveDataRegistration(0, viewModelViewLiveData);

                    if (viewModelViewLiveData != null) {
                        // read viewModel.viewLiveData.value
                        viewModelViewLiveDataValue = viewModelViewLiveData.getValue();
                    }

                    // With no current value, the missing flag stays false and the message null.
                    if (viewModelViewLiveDataValue != null) {
                        // read viewModel.viewLiveData.value.additionalServicesMissing
                        dataAdditionalServicesMissing = viewModelViewLiveDataValue.isAdditionalServicesMissing();
                        // read viewModel.viewLiveData.value.generalMessage
                        dataGeneralMessage = viewModelViewLiveDataValue.getGeneralMessage();
                    }

        }
        // Uses the same mask as the read above, so message and loader always refresh together. The
        // loader's visibility follows isAdditionalServicesMissing(), and false is passed when no
        // value exists.
        if ((pendingFlags & 0x7L) != 0) {

            GeneralMessageLayout.setGeneralMessage(this.generalMessage, dataGeneralMessage);
            BindingAdaptersKt.setVisibleOrGone(this.loader, dataAdditionalServicesMissing);
        }
        // Only on invalidateAll, so the inverse listener is attached once rather than on each data
        // change.
        if ((pendingFlags & 0x4L) != 0) {

            GeneralMessageLayout.setGeneralMessageAttrChanged(this.generalMessage, generalMessageCallback);
        }
    }
    // dirty flag
    private  long pendingFlags = -1L;
}
