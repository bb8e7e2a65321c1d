/*
 * Binds the maintenance screen. A MaintenanceViewModel's LiveData supplies texts, a general
 * message and a loading flag, which executeBindings turns into the title, message, retry-button
 * label, status and loader visibility. setViewModel marks bit 0x2, a value change arriving through
 * the slot-0 observer marks 0x1, and invalidateAll sets 0x4. Any of these bits triggers the data
 * pass, but only 0x4 attaches the retry listener. A click on the retry button reaches
 * onClickIndexed, which asks the view model to refresh its status.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener2.IndexedClickListener;
import lv.bite.manabite.R;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import app.maintenance.MaintenanceViewData;
import app.maintenance.MaintenanceViewModel;
import app.wiring2.StatusMessage;
import app.feature.module.TranslationsMap;

public class MaintenanceBinding extends ActionButtonBinding implements IndexedClickListener.IndexedClickAction {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.guideline, 6);
		sViewsWithIds.put(R.id.l_gdpr_intro_image, 7);
	}

	// views
	private final ConstraintLayout mBoundView0;
	// listeners
	private final android.view.View.OnClickListener mCallback1;
	// dirty flag
	private long mDirtyFlags = -1L;

	public MaintenanceBinding(DataBindingComponent bindingComponent, View root) {
		// The count 8 covers indices 0 to 7: the root at 0, bound views at 1 to 5, and the
		// guideline and intro image at 6 and 7, which carry ids only.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private MaintenanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
				, (android.widget.TextView) bindings[2]
				, (lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout) bindings[4]
				, (android.widget.TextView) bindings[1]
				, (lv.bite.manabite.customviews.DefaultLoader) bindings[5]
				, (androidx.constraintlayout.widget.Guideline) bindings[6]
				, (lv.bite.manabite.customviews.DefaultButton) bindings[3]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[7]
		);
		this.titleText.setTag(null);
		this.generalMessage.setTag(null);
		this.subtitleText.setTag(null);
		this.loader.setTag(null);
		this.actionButton.setTag(null);
		this.mBoundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mBoundView0.setTag(null);
		setRootTag(root);
		// listeners
		mCallback1 = new IndexedClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (4 == variableId) {
			setViewModel((MaintenanceViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(MaintenanceViewModel Display) {

		this.dataModel = Display;
		synchronized (this) {
			// Bit 0x2 lies in mask 0x7, so the next pass re-reads the new model. It does not
			// re-attach the click listener, which needs bit 0x4.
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
			// All bits are replaced with 0x4, so the next pass both rebinds the data and sets the
			// listener.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeViewModelData((androidx.lifecycle.MutableLiveData<MaintenanceViewData>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<MaintenanceViewData> ViewModelData, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					// Field id 0 stands for a changed value. Setting 0x1 and returning true lets
					// the library schedule a rebind.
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
			dirtyFlags = mDirtyFlags;
			// The flags are taken and cleared under the lock so that changes arriving during the
			// pass mark a fresh pass.
			mDirtyFlags = 0;
		}
		// field variables
		String displayViewDataGetValueMaintenanceTitle = null;
		String displayViewDataGetValueMaintenanceRetryButton = null;
		String displayViewDataGetValueMaintenanceMessage = null;
		StatusMessage displayViewDataGetValueGeneralMessage = null;
		boolean displayViewDataGetValueIsLoading = false;
		// dataModel
		MaintenanceViewModel dataModel = this.dataModel;

		if ((dirtyFlags & 0x7L) != 0) {
			LiveData<MaintenanceViewData> displayViewData = null;
			// dataModel != null
			if (dataModel != null) {
				// read dataModel.viewData
				displayViewData = dataModel.getViewData();
			}
			// Slot 0 is registered again on every data pass, so a replaced model's LiveData is
			// observed from then on; with no model, null is passed.
			updateLiveDataRegistration(0, displayViewData);

			MaintenanceViewData displayViewDataGetValue = null;
			// read dataModel.viewData.getValue()
			if (displayViewData != null) displayViewDataGetValue = displayViewData.getValue();

			TranslationsMap displayViewDataGetValueTexts = null;
			// With a null value the texts, message and loading flag keep their defaults. The
			// title, message and button text are then bound as null and the loader receives false.
			if (displayViewDataGetValue != null) {
				// read dataModel.viewData.getValue().texts
				displayViewDataGetValueTexts = displayViewDataGetValue.getTexts();
				displayViewDataGetValueGeneralMessage = displayViewDataGetValue.getGeneralMessage();
				displayViewDataGetValueIsLoading = displayViewDataGetValue.isLoading();
			}
			// The three screen strings are looked up by key only when a texts map is present.
			if (displayViewDataGetValueTexts != null) {
				displayViewDataGetValueMaintenanceTitle = displayViewDataGetValueTexts.translate("maintenance_title");
				displayViewDataGetValueMaintenanceMessage = displayViewDataGetValueTexts.translate("maintenance_message");
				displayViewDataGetValueMaintenanceRetryButton = displayViewDataGetValueTexts.translate("maintenance_retry_button");
			}
		}

		if ((dirtyFlags & 0x7L) != 0) {
			// The title view gets the title text, and the subtitle view gets the message text.
			TextViewBindingAdapter.setText(this.titleText, displayViewDataGetValueMaintenanceTitle);
			GeneralMessageLayout.setStatus(this.generalMessage, displayViewDataGetValueGeneralMessage);
			TextViewBindingAdapter.setText(this.subtitleText, displayViewDataGetValueMaintenanceMessage);
			BindingAdaptersKt.setVisibleOrGone(this.loader, displayViewDataGetValueIsLoading);
			DefaultButton.setText(this.actionButton, displayViewDataGetValueMaintenanceRetryButton);
		}
		// Example: after a LiveData change the flags are 0x1. Since 0x1 & 0x7 is non-zero the
		// texts are refreshed, but 0x1 & 0x4 is zero, so the listener set on the first pass stays
		// in place.
		if ((dirtyFlags & 0x4L) != 0) {
			this.actionButton.setOnClickListener(mCallback1);
		}
	}
    // Listener Stub Implementations

    @Override
    public final void onClickIndexed(int _internalCallbackIndex, android.view.View callbackArg_0) {
        MaintenanceViewModel dataModel = this.dataModel;

        boolean dataModelJavaLangObjectNull = false;

        dataModelJavaLangObjectNull = (dataModel) != (null);
        // With no view model the click is ignored. The index is not checked because the only
        // listener built carries index 1.
        if (dataModelJavaLangObjectNull) {

            dataModel.refreshStatus();
        }
    }
}
