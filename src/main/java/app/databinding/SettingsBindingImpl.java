/*
 * Binds the settings screen to a SettingsViewModel. Setting the model, or a change in its settings
 * LiveData, sets a dirty bit and requests a rebind. executeBindings then reads the current
 * SettingsViewData and sets the title, seven item titles, two item visibility flags, the loader
 * and the general message. Item taps and the back button come back as indexed calls, which
 * onClickIndexed and onCompletionIndexed turn into view model actions. Message edits are written
 * back into the view data. dirtyFlags is shared state, guarded by synchronizing on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.feature.module.TranslationsMap;
import app.listener.CompletionListener;
import app.listener2.IndexedClickListener;
import app.listener2.IndexedCompletionRunnable;
import app.settings.di.SettingsViewData;
import app.settings.di.SettingsViewModel;
import app.wiring2.StatusMessage;
import lv.bite.manabite.R;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.SelectableItemWithImage;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

public class SettingsBindingImpl extends SelectableItemsBinding implements IndexedClickListener.IndexedClickAction, IndexedCompletionRunnable.IndexedCompletionAction {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Views with an id but no expression get fixed slots: imageView 11, guideline5 12 and
		// guideline6 13. The constructor casts 12 and 13 to Guideline and 11 to ImageView.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.imageView, 11);
		sViewsWithIds.put(R.id.guideline5, 12);
		sViewsWithIds.put(R.id.guideline6, 13);
	}

	/**
	 * Two-way path for the general message: the layout's new StatusMessage is written into the
	 * current SettingsViewData. It is dropped if the view model, its LiveData or the value is
	 * null.
	 */
	private InverseBindingListener generalMessageListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			StatusMessage newValue = generalMessageLayout.getGeneralMessage();
			SettingsViewModel viewModel = SettingsBindingImpl.this.viewModel;
			boolean viewModelNotNull = viewModel != null;
			if (viewModelNotNull) {
				LiveData<SettingsViewData> viewLiveData = viewModel.getSettingsViewLiveData();
				boolean viewLiveDataNotNull = viewLiveData != null;
				if (viewLiveDataNotNull) {
					SettingsViewData viewData = viewLiveData.getValue();
					boolean viewDataNotNull = viewData != null;
					if (viewDataNotNull) {
						viewData.setGeneralMessage(newValue);
					}
				}
			}
		}
	};
	// 0x1: view data changed, 0x2: view model set, 0x4: static bindings pending
	private long dirtyFlags = -1;
	private final ConstraintLayout rootLayout;
	/**
	 * The index each listener carries picks the handler, not the field's name. For example,
	 * logoutClickListener holds index 2, which onClickIndexed maps to onProfileSettingsClicked,
	 * and it is set on profileSettingsItem.
	 */
	private final View.OnClickListener addClickListener;
	private final View.OnClickListener gdprClickListener;
	private final View.OnClickListener editClickListener;
	private final View.OnClickListener logoutClickListener;
	private final View.OnClickListener profileClickListener;
	private final View.OnClickListener paymentClickListener;
	private final View.OnClickListener passphraseClickListener;
	private final CompletionListener backButtonListener;

	public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Fourteen slots, 0 through 13.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}
	private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 1, for the settings LiveData. Slots 2 to 8 are the seven selectable
		// items, passed in the order the superclass constructor takes them.
		super(bindingComponent, root, 1
			, (DefaultAppBar) bindings[1]
			, (DefaultLoader) bindings[10], (GeneralMessageLayout) bindings[9]
			, (SelectableItemWithImage) bindings[4], (SelectableItemWithImage) bindings[6]
			, (SelectableItemWithImage) bindings[3], (SelectableItemWithImage) bindings[8]
			, (SelectableItemWithImage) bindings[7], (SelectableItemWithImage) bindings[5]
			, (SelectableItemWithImage) bindings[2]
			, (Guideline) bindings[12], (Guideline) bindings[13]
			, (ImageView) bindings[11]
		);
		appBar.setTag(null);
		loader.setTag(null);
		generalMessageLayout.setTag(null);
		appSettingsItem.setTag(null);
		gdprSettingsItem.setTag(null);
		fullVersionLinkItem.setTag(null);
		logoutItem.setTag(null);
		passphraseItem.setTag(null);
		paymentSettingsItem.setTag(null);
		profileSettingsItem.setTag(null);
		// Slot 0 is not passed to the superclass, so the root layout is held in this class.
		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		setRootTag(root);
		// Indexes 2 to 8 go to click listeners and index 1 to the back completion, so each tap has
		// its own case in the handlers.
		addClickListener = new IndexedClickListener(this, 8);
		gdprClickListener = new IndexedClickListener(this, 6);
		editClickListener = new IndexedClickListener(this, 4);
		logoutClickListener = new IndexedClickListener(this, 2);
		profileClickListener = new IndexedClickListener(this, 7);
		paymentClickListener = new IndexedClickListener(this, 5);
		passphraseClickListener = new IndexedClickListener(this, 3);
		backButtonListener = new IndexedCompletionRunnable(this, 1);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 4 alone re-runs both the static setup and, through the 0x7 mask, the data reads.
			dirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Only id 0, the settings LiveData, is observed.
				return onViewModelLiveDataChanged((LiveData<SettingsViewData>) object, fieldId);
		}
		return false;
	}

	private boolean onViewModelLiveDataChanged(LiveData<SettingsViewData> object, int fieldId) {
		// A value change of the LiveData sets bit 0x1, and the true return makes the framework
		// request a rebind.
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0b1L;
			}
			return true;
		}
		return false;
	}


	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Snapshot and clear under the lock; bits set after this get a pass of their own.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		boolean viewModelDataLvProd = false;
		boolean viewModelDataLvProdFlavor = false;
		boolean viewModelDataShowLoading = false;
		StatusMessage viewModelDataGeneralMessage = null;
		String texts6 = null;
		String texts5 = null;
		String texts4 = null;
		String texts3 = null;
		String texts2 = null;
		String texts = null;
		String texts0 = null;
		String texts1 = null;
		SettingsViewModel viewModel = this.viewModel;
		LiveData<SettingsViewData> viewModelSettingsViewLiveData = null;
		SettingsViewData viewModelSettingsViewLiveDataData = null;
		TranslationsMap viewModelSettingsViewLiveDataDataTexts = null;
		if ((dirtyFlags & 0x7L) != 0) {
			if (viewModel != null) {
				viewModelSettingsViewLiveData = viewModel.getSettingsViewLiveData();
			}
			// A null LiveData also passes through here, which removes the observer from any
			// earlier LiveData.
			updateLiveDataRegistration(0, viewModelSettingsViewLiveData);
			if (viewModelSettingsViewLiveData != null) {
				viewModelSettingsViewLiveDataData = viewModelSettingsViewLiveData.getValue();
			}
			// Without view data all flags stay false and all texts null. The passphrase item, the
			// payment item and the loader then all receive false.
			if (viewModelSettingsViewLiveDataData != null) {
				viewModelDataLvProd = viewModelSettingsViewLiveDataData.isLvProd();
				viewModelDataLvProdFlavor = viewModelSettingsViewLiveDataData.isLvProdFlavor();
				viewModelSettingsViewLiveDataDataTexts = viewModelSettingsViewLiveDataData.getTexts();
				viewModelDataShowLoading = viewModelSettingsViewLiveDataData.getShowLoading();
				viewModelDataGeneralMessage = viewModelSettingsViewLiveDataData.getGeneralMessage();
			}

			// Eight translation keys; each result stays null when the map is missing.
			if (viewModelSettingsViewLiveDataDataTexts != null) {
				texts6 = viewModelSettingsViewLiveDataDataTexts.translate("settings_link_to_full_version_text");
				texts5 = viewModelSettingsViewLiveDataDataTexts.translate("passphrase_settings_screen_title");
				texts4 = viewModelSettingsViewLiveDataDataTexts.translate("app_settings_screen_title");
				texts3 = viewModelSettingsViewLiveDataDataTexts.translate("settings_logout_title");
				texts2 = viewModelSettingsViewLiveDataDataTexts.translate("profile_settings_screen_title");
				texts1 = viewModelSettingsViewLiveDataDataTexts.translate("settings_title");
				texts = viewModelSettingsViewLiveDataDataTexts.translate("payment_settings_screen_title");
				texts0 = viewModelSettingsViewLiveDataDataTexts.translate("gdpr_settings_screen_title");
			}
		}
		// Run only on the pass after invalidateAll, since none of these depend on data.
		if ((dirtyFlags & 0x4L) != 0) {
			appBar.setOnBackButtonClickListener(backButtonListener);
			GeneralMessageLayout.setGeneralMessageListener(generalMessageLayout, generalMessageListener);
			appSettingsItem.setOnClickListener(editClickListener);
			gdprSettingsItem.setOnClickListener(gdprClickListener);
			// fullVersionLinkItem gets index 3, which routes to onLinkToFullVersionClicked despite
			// the listener's field name.
			fullVersionLinkItem.setOnClickListener(passphraseClickListener);
			logoutItem.setOnClickListener(addClickListener);
			// passphraseItem gets index 7, which routes to onPassphraseClicked.
			passphraseItem.setOnClickListener(profileClickListener);
			paymentSettingsItem.setOnClickListener(paymentClickListener);
			profileSettingsItem.setOnClickListener(logoutClickListener);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			DefaultAppBar.setTitle(appBar, texts1);
			BindingAdaptersKt.setVisibleOrGone(loader, viewModelDataShowLoading);
			GeneralMessageLayout.setGeneralMessage(generalMessageLayout, viewModelDataGeneralMessage);
			SelectableItemWithImage.setTitle(appSettingsItem, texts4);
			SelectableItemWithImage.setTitle(gdprSettingsItem, texts0);
			SelectableItemWithImage.setTitle(fullVersionLinkItem, texts6);
			SelectableItemWithImage.setTitle(logoutItem, texts3);
			SelectableItemWithImage.setTitle(passphraseItem, texts5);
			// setVisibleOrGone gets isLvProd for passphraseItem and isLvProdFlavor for
			// paymentSettingsItem. Both flags are false when view data is missing.
			BindingAdaptersKt.setVisibleOrGone(passphraseItem, viewModelDataLvProd);
			SelectableItemWithImage.setTitle(paymentSettingsItem, texts);
			BindingAdaptersKt.setVisibleOrGone(paymentSettingsItem, viewModelDataLvProdFlavor);
			SelectableItemWithImage.setTitle(profileSettingsItem, texts2);
		}
	}

	@Override
	public final void onClickIndexed(int index, View view) {
		SettingsViewModel viewModel;
		boolean viewModelNotNull;
		// Each index from 2 to 8 maps to one view model action; any other index does nothing. For
		// example, a tap on logoutItem carries index 8 and calls onLogoutClicked. Every case does
		// nothing while the view model is null.
		switch (index) {
			case 2: {

				viewModel = this.viewModel;
				viewModelNotNull = viewModel != null;
				if (viewModelNotNull) {
					viewModel.onProfileSettingsClicked();
				}
				break;
			}
			case 3: {

				viewModel = this.viewModel;
				viewModelNotNull = viewModel != null;
				if (viewModelNotNull) {
					viewModel.onLinkToFullVersionClicked();
				}
				break;
			}
			case 4: {

				viewModel = this.viewModel;
				viewModelNotNull = viewModel != null;
				if (viewModelNotNull) {
					viewModel.onAppSettingsClicked();
				}
				break;
			}
			case 5: {

				viewModel = this.viewModel;
				viewModelNotNull = viewModel != null;
				if (viewModelNotNull) {
					viewModel.onPaymentSettingsClicked();
				}
				break;
			}
			case 6: {

				viewModel = this.viewModel;
				viewModelNotNull = viewModel != null;
				if (viewModelNotNull) {
					viewModel.onGdprSettingsClicked();
				}
				break;
			}
			case 7: {

				viewModel = this.viewModel;
				viewModelNotNull = viewModel != null;
				if (viewModelNotNull) {
					viewModel.onPassphraseClicked();
				}
				break;
			}
			case 8: {

				viewModel = this.viewModel;
				viewModelNotNull = viewModel != null;
				if (viewModelNotNull) {
					viewModel.onLogoutClicked();
				}
				break;
			}
		}
	}

	@Override
	public final void onCompletionIndexed(int index) {
		// Only the back button uses this path, so the index is not checked.
		SettingsViewModel viewModel = this.viewModel;
		boolean viewModelNotNull = viewModel != null;
		if (viewModelNotNull) {
			viewModel.onBackButtonClicked();
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		// Id 4 is the view model variable; any other id returns false.
		boolean variableSet = true;
		if (4 == variableId) {
			setViewModel((SettingsViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Sets bit 0x2, notifies property 4 and requests a rebind. The views change on the next
	 * executeBindings.
	 */
	public void setViewModel(SettingsViewModel ViewModel) {
		viewModel = ViewModel;
		synchronized(this) {
			dirtyFlags |= 0b10L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

}
