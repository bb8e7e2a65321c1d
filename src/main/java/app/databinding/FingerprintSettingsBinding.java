/*
 * Concrete data binding for a screen that disables fingerprint sign-in: a heading, a fingerprint
 * image and prompt, a cancel text and a general status message, all fed from a
 * DisableFingerprintViewModel. setViewModel, or a change in the model's view-data LiveData, sets
 * bits in dirtyFlags and asks for a rebind. executeBindings then reads and clears those bits,
 * reads the current DisableFingerprintViewData and pushes its texts and message into the views.
 * Clicks return through onClickIndexed by index, and edits to the status message flow back into
 * the view data through an inverse binding listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.factories.fingerprint.DisableFingerprintViewData;
import app.factories.fingerprint.DisableFingerprintViewModel;
import app.feature.module.TranslationsMap;
import app.listener2.IndexedClickListener;
import app.wiring2.StatusMessage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import lv.bite.manabite.R;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

public class FingerprintSettingsBinding extends ScreenNotificationBinding implements IndexedClickListener.IndexedClickAction {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the two guideline ids, which carry no data, to slots 6 and 7 of the array that
     * mapBindings builds, so the constructor can pass them on.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Inverse binding: copies the message shown by generalMessageLayout back into the current view
     * data. It does nothing when the view model, its LiveData or that LiveData's value is null.
     */
    private InverseBindingListener generalMessageCallback;
    // bit 0: view data changed, bit 1: view model set, bit 2: full rebind
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    /**
     * Both listeners forward to onClickIndexed, the fingerprint image with index 1 and the cancel
     * text with index 2.
     */
    private final View.OnClickListener fingerprintClickListener;
    private final View.OnClickListener cancelClickListener;

    static {
        viewsWithIds.put(R.id.guideline9, 6);
        viewsWithIds.put(R.id.guideline10, 7);
    }

    public FingerprintSettingsBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills an 8-slot array: slot 0 is the root layout, slots 1 to 5 are the bound
        // views, and slots 6 and 7 are the guidelines named in viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includedLayouts, viewsWithIds));
    }

    private FingerprintSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 1 is the number of observed local fields, matching the single LiveData registered
        // under id 0 in executeBindings. The guidelines are passed in the order slot 7, then slot
        // 6.
        super(bindingComponent, view, 1, (GeneralMessageLayout) objArr[5], (ImageView) objArr[1], (TextView) objArr[4], (TextView) objArr[2], (TextView) objArr[3], (Guideline) objArr[7], (Guideline) objArr[6]);
        this.generalMessageCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                StatusMessage generalMessage = FingerprintSettingsBinding.this.generalMessageLayout.getGeneralMessage();
                DisableFingerprintViewModel disableFingerprintViewModel = FingerprintSettingsBinding.this.viewModel;
                if (disableFingerprintViewModel != null) {
                    LiveData<DisableFingerprintViewData> fingerprintViewLiveData2 = disableFingerprintViewModel.getFingerprintViewLiveData();
                    if (fingerprintViewLiveData2 != null) {
                        DisableFingerprintViewData viewData = fingerprintViewLiveData2.getValue();
                        if (viewData != null) {
                            viewData.setGeneralMessage(generalMessage);
                        }
                    }
                }
            }
        };
        // All bits are set before the listeners exist; invalidateAll at the end then replaces this
        // with the full-rebind bit alone.
        this.dirtyFlags = -1L;
        // Clears each mapped view's layout tag now that the view is held in a field.
        this.generalMessageLayout.setTag(null);
        this.fingerprintImage.setTag(null);
        this.cancelTextView.setTag(null);
        this.fingerprintTextView.setTag(null);
        this.headingTextView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        this.fingerprintClickListener = new IndexedClickListener(this, 1);
        this.cancelClickListener = new IndexedClickListener(this, 2);
        // Sets dirtyFlags to 4 and requests a rebind, so the first executeBindings wires the
        // listeners and fills every view.
        invalidateAll();
    }

    /**
     * Handles the LiveData at local field 0. Only fieldId 0 sets bit 0; any other id is ignored
     * and returns false.
     */
    private boolean onViewDataChanged(MutableLiveData<DisableFingerprintViewData> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void onClickIndexed(int i, View view) {
        if (i != 1) {
            if (i == 2) {
                DisableFingerprintViewModel disableFingerprintViewModel = this.viewModel;
                if (disableFingerprintViewModel != null) {
                    disableFingerprintViewModel.onCancelClicked();
                    return;
                }
                return;
            }
            return;
        }
        DisableFingerprintViewModel fingerprintViewModel = this.viewModel;
        if (fingerprintViewModel != null) {
            fingerprintViewModel.onFingerprintClicked();
        }
    }

    @Override
    protected void executeBindings() {
        TranslationsMap translationsMap;
        long flags;
        String headingText;
        String cancelText;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DisableFingerprintViewModel disableFingerprintViewModel = this.viewModel;
        String fingerprintText = null;
        // Any of bits 0 to 2 means the view data must be read again. For example, flags 2 after
        // setViewModel gives 2 & 7 = 2, which is non-zero.
        long viewDataFlags = flags & 7;
        StatusMessage statusMessage = null;
        if (viewDataFlags != 0) {
            LiveData<DisableFingerprintViewData> fingerprintViewLiveData2 = disableFingerprintViewModel != null ? disableFingerprintViewModel.getFingerprintViewLiveData() : null;
            // Keeps the observer on the LiveData of the model now in use, so its later value
            // changes reach onFieldChange and a replaced model's LiveData no longer does.
            updateLiveDataRegistration(0, fingerprintViewLiveData2);
            DisableFingerprintViewData viewData = fingerprintViewLiveData2 != null ? fingerprintViewLiveData2.getValue() : null;
            if (viewData != null) {
                String text = viewData.getFingerprintText();
                statusMessage = viewData.getGeneralMessage();
                translationsMap = viewData.getTexts();
                fingerprintText = text;
            } else {
                translationsMap = null;
            }
            // Without translations the heading and cancel text stay null, and the views are then
            // given null text.
            if (translationsMap != null) {
                headingText = translationsMap.translate("disable_fingerprint_heading");
                cancelText = translationsMap.translate("unlock_fingerprint_cancel");
            } else {
                cancelText = null;
                headingText = null;
            }
        } else {
            translationsMap = null;
            headingText = null;
            cancelText = null;
        }
        if (viewDataFlags != 0) {
            GeneralMessageLayout.setStatusMessage(this.generalMessageLayout, statusMessage);
            TextViewBindingAdapter.setText(this.cancelTextView, cancelText);
            TextViewBindingAdapter.setText(this.fingerprintTextView, fingerprintText);
            TextViewBindingAdapter.setText(this.headingTextView, headingText);
        }
        // Listeners are attached only on a full rebind (bit 2), not on every data change.
        if ((flags & 4) != 0) {
            GeneralMessageLayout.setStatusListener(this.generalMessageLayout, this.generalMessageCallback);
            this.fingerprintImage.setOnClickListener(this.fingerprintClickListener);
            this.cancelTextView.setOnClickListener(this.cancelClickListener);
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
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        // Only local field 0, the view-data LiveData, is observed; other ids are not handled.
        if (i != 0) {
            return false;
        }
        return onViewDataChanged((MutableLiveData) obj, fieldId);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // 4 is the only variable id this binding accepts. Any other id returns false so the caller
        // knows nothing was set.
        if (4 != i) {
            return false;
        }
        setViewModel((DisableFingerprintViewModel) obj);
        return true;
    }

    public void setViewModel(DisableFingerprintViewModel disableFingerprintViewModel) {
        // Bit 1 records the new model and notifyPropertyChanged informs this binding's observers.
        // requestRebind then schedules executeBindings, which moves the LiveData registration to
        // the new model.
        this.viewModel = disableFingerprintViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
