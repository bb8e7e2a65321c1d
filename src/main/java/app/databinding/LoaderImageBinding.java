/*
 * Chooses between a loader and a static logo from a SplashViewModel. setViewModel stores the model
 * and marks bit 0x2. executeBindings observes the model's LiveData in slot 0 and reads two flags
 * from its current value. Each later value change marks bit 0x1 through onFieldChange, so both
 * visibilities are recomputed. Bit 0x4 comes from invalidateAll in the constructor, and any of the
 * three bits triggers the same single pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import lv.bite.manabite.R;
import app.factories.onboarding.SplashViewData;
import app.factories.onboarding.SplashViewModel;

public class LoaderImageBinding extends GuidelineLoaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
    }

    // views
    private final ConstraintLayout mBoundView0;
    private final ImageView mLogoImage;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LoaderImageBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 covers indices 0 to 3: the root, the logo, the loader, and the guideline at
        // 3, which has an id but no expressions.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LoaderImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (lv.bite.manabite.customviews.DefaultLoader) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
        );
        this.loader.setTag(null);
        this.mBoundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.mLogoImage = (android.widget.ImageView) bindings[1];
        this.mLogoImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((SplashViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SplashViewModel ViewModel) {

        // Storing into dataModel and setting 0x2 makes the next pass re-read this model's
        // LiveData; the pass is requested at once.
        this.dataModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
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
            // Example: the first pass runs with flags 0x4, and 0x4 & 0x7 is non-zero, so both
            // views are bound even before any model is set, each receiving false.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<SplashViewData>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<SplashViewData> ViewModelData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field id 0 means the value changed. Setting 0x1 and returning true lets the
                    // library schedule a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change arriving during the pass
            // marks a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        boolean dataModelViewDataIsStaticLogoHidden = false;
        boolean dataModelViewDataShowStaticLogo = false;
        // dataModel
        SplashViewModel dataModel = this.dataModel;

        if ((dirtyFlags & 0x7L) != 0) {
            SplashViewData dataModelViewDataGetValue = null;
            LiveData<SplashViewData> dataModelViewData = null;
            // dataModel != null
            if (dataModel != null) {
                // read dataModel.viewData
                dataModelViewData = dataModel.getViewLiveData();
            }
            // Registering again on each pass follows a replaced model to its new LiveData; with no
            // model, null is passed.
            updateLiveDataRegistration(0, dataModelViewData);
            // read dataModel.viewData.getValue()
            if (dataModelViewData != null) dataModelViewDataGetValue = dataModelViewData.getValue();
            if (dataModelViewDataGetValue != null) {
                dataModelViewDataShowStaticLogo = dataModelViewDataGetValue.getShowStaticLogo();
                dataModelViewDataIsStaticLogoHidden = dataModelViewDataGetValue.isStaticLogoHidden();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The loader follows isStaticLogoHidden and the logo follows getShowStaticLogo. The
            // two are read separately, so nothing here stops both being shown or both hidden. With
            // no value, both receive false.
            BindingAdaptersKt.setVisibleOrGone(this.loader, dataModelViewDataIsStaticLogoHidden);
            BindingAdaptersKt.setVisibleOrGone(this.mLogoImage, dataModelViewDataShowStaticLogo);
        }
    }
}
