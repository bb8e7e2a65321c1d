/*
 * Keeps the e-signature confirm screen in step with its view model. The view model's LiveData of
 * ESignatureConfirmViewData is observed in slot 0. Each emission, view-model swap or full
 * invalidation sets a dirtyFlags bit and schedules executeBindings. That pass reads the current
 * value, translates three fixed keys, takes the status code, and writes all of these into the four
 * text views and the cancel label. Clicks on the cancel label come back through onClickIndexed to
 * the view model's onCancelClicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.esignature3.BaseViewModel;
import app.esignature3.ESignatureConfirmViewData;
import app.listener2.IndexedClickListener;
import app.feature.module.TranslationsMap;
import lv.bite.manabite.R;

/**
 * Binds the e-signature confirm screen, four texts and a cancel action, to a BaseViewModel whose
 * state is an ESignatureConfirmViewData.
 */
public class EsignatureConfirmBinding extends GuidelineTextBinding2 implements IndexedClickListener.IndexedClickAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * These views are found by id rather than by binding tag. The two guidelines fill slots 6 and
     * 7 of the eight-slot array built by mapBindings; the tagged views take slots 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // bit 1: view data changed, bit 2: view model set, bit 4: listeners not yet attached
    private long dirtyFlags = -1L;

    private final androidx.constraintlayout.widget.ConstraintLayout root;

    private final android.widget.TextView cancelTextView;

    /**
     * Created with index 1 and attached only on passes that carry bit 4. onClickIndexed ignores
     * the index, so every click it relays cancels.
     */
    private final android.view.View.OnClickListener cancelClickListener;

    static {
        sViewsWithIds.put(R.id.guideline14, 6);
        sViewsWithIds.put(R.id.guideline15, 7);
    }

    public EsignatureConfirmBinding(DataBindingComponent bindingComp, View v) {
        this(bindingComp, v, ViewDataBinding.mapBindings(bindingComp, v, 8, sIncludes, sViewsWithIds));
    }

    private EsignatureConfirmBinding(DataBindingComponent bindingComp, View v, Object[] objs) {
        // The 1 reserves a single observed-field slot, slot 0, which executeBindings fills with
        // the view model's LiveData.
        super(bindingComp, v, 1, (androidx.constraintlayout.widget.Guideline) objs[6], (androidx.constraintlayout.widget.Guideline) objs[7], (android.widget.TextView) objs[2], (android.widget.TextView) objs[4], (android.widget.TextView) objs[1], (android.widget.TextView) objs[3]);

        root = (androidx.constraintlayout.widget.ConstraintLayout) objs[0];
        root.setTag(null);

        cancelTextView = (android.widget.TextView) objs[5];
        cancelTextView.setTag(null);
        firstText.setTag(null);
        secondText.setTag(null);
        thirdText.setTag(null);
        fourthText.setTag(null);

        setRootTag(v);

        cancelClickListener = new IndexedClickListener(this, 1);
        // Overwrites the initial all-ones flags with 4, so the first pass both binds the texts and
        // attaches the click listener.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits 1 and 2 are dropped. This loses nothing,
            // because 4 alone passes the & 7 test and all texts are re-read.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }

        return onChangeViewModelData((androidx.lifecycle.MutableLiveData<ESignatureConfirmViewData>) object, fieldId);
    }

    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<ESignatureConfirmViewData> observable, int i) {
        // fieldId 0 means the whole LiveData value changed. Returning true makes the base class
        // schedule a rebind.
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object var2) {
        boolean variableSet = true;
        // Id 4 is the view model variable. Any other id is refused with false.
        if (4 == variableId) {
            setViewModel((BaseViewModel) var2);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BaseViewModel var) {
        this.viewModel = var;

        synchronized (this) {
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flag = 0;

        synchronized (this) {
            // Flags are taken and cleared under the lock. A change that arrives while the views
            // are being set raises new bits and triggers another pass.
            flag = dirtyFlags;
            dirtyFlags = 0;
        }

        BaseViewModel vm = this.viewModel;

        java.lang.String statusText = null;
        TranslationsMap translations = null;
        java.lang.String cancelText = null;
        java.lang.String waitingText = null;
        java.lang.String titleText = null;
        java.lang.String descriptionText = null;
        ESignatureConfirmViewData confirmRequest = null;

        if ((flag & 7) != 0) {
            LiveData<ESignatureConfirmViewData> vmGetStatus = null;

            if (vm != null) {
                vmGetStatus = vm.getViewLiveData();
            }

            // With no view model this registers null, which drops the observer on any LiveData
            // from an earlier view model.
            updateLiveDataRegistration(0, vmGetStatus);

            if (vmGetStatus != null) {
                confirmRequest = (ESignatureConfirmViewData) vmGetStatus.getValue();
            }

            if (confirmRequest != null) {
                translations = confirmRequest.getTexts();
                statusText = confirmRequest.getCode();
            }

            // If the view model, its value or the texts map is missing, every string stays null
            // and the views below receive null.
            if (translations != null) {
                cancelText = translations.translate("esignature_confirm_cancel");
                waitingText = translations.translate("esignature_confirm_waiting_text");
                titleText = translations.translate("esignature_confirm_title");
                descriptionText = translations.translate("esignature_confirm_description");
            }
        }

        if ((flag & 7) != 0) {
            TextViewBindingAdapter.setText(this.cancelTextView, cancelText);
            TextViewBindingAdapter.setText(this.firstText, descriptionText);
            TextViewBindingAdapter.setText(this.secondText, waitingText);
            TextViewBindingAdapter.setText(this.thirdText, titleText);
            TextViewBindingAdapter.setText(this.fourthText, statusText);
        }

        // Bit 4 comes only from invalidateAll, so the listener is attached on the first pass and
        // after full invalidations, not on data changes.
        if ((flag & 4) != 0) {
            this.cancelTextView.setOnClickListener(this.cancelClickListener);
        }
    }

    @Override
    public final void onClickIndexed(int index, android.view.View v) {
        BaseViewModel vm = this.viewModel;
        // A click while no view model is set is dropped.
        if (vm != null) {
            vm.onCancelClicked();
        }
    }
}
