/*
 * Binds a credit limit authorization view to a VelbeNexAuthorizationViewModel. It observes the
 * view data LiveData, looks up three fixed keys in its TranslationsMap, and puts the results into
 * the title label, the description label and a DefaultButton. A click on the button goes through
 * an IndexedClickListener to onAuthenticateClicked. Dirty bits 0x1 (new LiveData value), 0x2 (new
 * view model) and 0x4 (full invalidation) are set under the object lock and consumed together in
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.billing.VelbeNexAuthorizationViewData;
import app.billing.VelbeNexAuthorizationViewModel;
import app.feature.module.TranslationsMap;
import app.listener2.IndexedClickListener;
import lv.bite.manabite.customviews.DefaultButton;

public class CreditLimitAuthBinding extends TwoLabelsBinding implements IndexedClickListener.IndexedClickAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mRootFrame;
    /**
     * Taken from slot 3 and held here rather than in TwoLabelsBinding, which only receives the two
     * labels.
     */
    @NonNull
    private final DefaultButton mButton;
    @Nullable
    private final View.OnClickListener mClickCallback;
    // ensures that expressions are reevaluated when view is rebound
    private long mDirtyFlags = -1L;

    public CreditLimitAuthBinding(@NonNull final DataBindingComponent factory, @NonNull final View root) {
        // 4 slots: 0 is the root frame, 1 the title label, 2 the description label and 3 the
        // button.
        this(factory, root, ViewDataBinding.mapBindings(factory, root, 4, sIncludes, sViewsWithIds));
    }

    private CreditLimitAuthBinding(@NonNull final DataBindingComponent factory, final View root,
        Object[] bindings) {
        // One observed field, local id 0, which is the view data LiveData registered in
        // executeBindings.
        super(factory, root, 1,
            (TextView) bindings[2]/*TwoLabelsBinding::descriptionLabel*/,
            (TextView) bindings[1]/*TwoLabelsBinding::titleLabel*/
        );
        this.descriptionLabel.setTag(null);
        this.titleLabel.setTag(null);
        this.mRootFrame = (FrameLayout) bindings[0];
        this.mRootFrame.setTag(null);
        this.mButton = (DefaultButton) bindings[3];
        this.mButton.setTag(null);
        setRootTag(root);
        // listeners
        this.mClickCallback = new IndexedClickListener(this, 1);
        // Sets the flags to 0x4, so the first pass binds the texts and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((androidx.lifecycle.MutableLiveData<VelbeNexAuthorizationViewData>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(androidx.lifecycle.MutableLiveData<VelbeNexAuthorizationViewData> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClickIndexed(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        VelbeNexAuthorizationViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onAuthenticateClicked();
        }
    }

    /**
     * Copies and clears the bits in one locked step, so changes posted meanwhile request a new
     * pass.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // 直接清零
            this.mDirtyFlags = 0;
        }

        VelbeNexAuthorizationViewModel viewModel = this.viewModel;
        String authenticateText = null;
        TranslationsMap texts = null;
        LiveData<VelbeNexAuthorizationViewData> viewLiveData = null;
        VelbeNexAuthorizationViewData viewData = null;
        String authenticateButton = null;
        String limitAuthenticationTitle = null;

        // The registration is refreshed on every data-related bit. When the view model, its
        // LiveData or the value is null, texts stays null and all three views get null text.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewLiveData = viewModel.getViewLiveData();
            }
            updateLiveDataRegistration(0, viewLiveData);
            if (viewLiveData != null) {
                viewData = viewLiveData.getValue();
            }
            if (viewData != null) {
                texts = viewData.getTexts();
            }
            // The keys are fixed strings, so only the TranslationsMap decides the shown text;
            // nothing else in the view data is read.
            if (texts != null) {
                limitAuthenticationTitle = texts.translate("credit_limit_title");
                authenticateText = texts.translate("credit_limit_authenticate_text");
                authenticateButton = texts.translate("credit_limit_authenticate_button");
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionLabel, authenticateText);
            TextViewBindingAdapter.setText(this.titleLabel, limitAuthenticationTitle);
            DefaultButton.setText(this.mButton, authenticateButton);
        }
        // The listener is final and reads the view model when clicked, so it is attached only on
        // full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mButton.setOnClickListener(this.mClickCallback);
        }
    }

    /**
     * Reports unbound changes: any set bit, including the 0x4 the constructor leaves until the
     * first pass.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Variable id 4 is the only one handled; it sets the view model.
        switch (variableId) {
            case 4: {
                setViewModel((VelbeNexAuthorizationViewModel) value);
                return true;
            }
            default:
        }
        return false;
    }

    /**
     * The 0x2 bit makes the next pass re-register on the new model's LiveData and rebind the
     * texts.
     */
    public void setViewModel(@Nullable VelbeNexAuthorizationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
