package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener2.IndexedClickListener;
import app.listener2.IndexedCompletionRunnable;
import app.listener.CompletionListener;
import lv.bite.manabite.R;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import lv.bite.manabite.features.customersupport.customviews.CustomerSupportBusinessManagerButtonWithImage;
import lv.bite.manabite.features.customersupport.customviews.CustomerSupportRetailStoreWorkingHoursCollapsedButton;
import lv.bite.manabite.features.customersupport.customviews.CustomerSupportRetailStoreWorkingHoursExpandedButton;
import app.wiring2.StatusMessage;
import app.quadalia.CustomerSupportRetailStore;
import app.di.core2.CustomerSupportQuadaLiaDetailsViewData;
import app.di.core2.CustomerSupportQuadaLiaDetailsViewModel;
import app.feature.module.TranslationsMap;

/**
 * Binds the store details screen. Dirty bits: 0x1 the view data LiveData changed, 0x4 the view
 * model was replaced, 0x8 a full rebind that also attaches listeners. Bits 0x10 to 0x800 are only
 * set on the local copy in executeBindings and are never read back.
 */
public class CustomerSupportStoreDetailsBinding extends CustomerSupportBinding implements IndexedCompletionRunnable.IndexedCompletionAction, IndexedClickListener.IndexedClickAction {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Maps layout ids that have no binding expression to their slot in the bindings array, so
		// mapBindings can still fill slots 15 to 18.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.imageView, 15);
		sViewsWithIds.put(R.id.customer_support_phone_numbers, 16);
		sViewsWithIds.put(R.id.customer_support_retail_store_cl_working_hours, 17);
		sViewsWithIds.put(R.id.customer_support_retail_stores_ll_services, 18);
	}

	// writes the message shown by the layout back into the current view data
	private InverseBindingListener mGeneralMessageCallback = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Reads what the layout now shows and stores it on the current view data object in
			// place. A null view model, LiveData or value drops the change without an error.
			StatusMessage status = generalMessage.getGeneralMessage();
			// localize variable for thread safety
			CustomerSupportQuadaLiaDetailsViewModel viewModel = CustomerSupportStoreDetailsBinding.this.viewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				LiveData<CustomerSupportQuadaLiaDetailsViewData> viewModelDetailsViewLiveData = viewModel.getDetailsViewLiveData();

				boolean viewModelDetailsViewLiveDataJavaLangObjectNull = (viewModelDetailsViewLiveData) != (null);
				if (viewModelDetailsViewLiveDataJavaLangObjectNull) {


					CustomerSupportQuadaLiaDetailsViewData viewModelDetailsViewLiveDataGetValue = viewModelDetailsViewLiveData.getValue();

					boolean viewModelDetailsViewLiveDataGetValueJavaLangObjectNull = (viewModelDetailsViewLiveDataGetValue) != (null);
					if (viewModelDetailsViewLiveDataGetValueJavaLangObjectNull) {


						viewModelDetailsViewLiveDataGetValue.setGeneralMessage(status);
					}
				}
			}
		}
	};
	// views
	private final ScrollView mScrollView;
	// listeners
	private final CompletionListener mBackButtonListener;
	private final android.view.View.OnClickListener mCallback4;
	private final android.view.View.OnClickListener mCallback5;
	private final android.view.View.OnClickListener mCallback7;
	private final android.view.View.OnClickListener mCallback6;
	private final android.view.View.OnClickListener mCallback2;
	private final android.view.View.OnClickListener mCallback8;
	private final android.view.View.OnClickListener mCallback3;
	// dirty flag
	private long mDirtyFlags = -1L;

	public CustomerSupportStoreDetailsBinding(DataBindingComponent bindingComponent, View root) {
		// 19 is the size of the bindings array, slots 0 to 18. Raising the number of views means
		// raising this count and the sViewsWithIds slots together.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
	}

	private CustomerSupportStoreDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the number of observed local fields. Only field 0, the view data LiveData, is
		// registered in executeBindings.
		super(bindingComponent, root, 1
				, (lv.bite.manabite.customviews.defaultappbar.DefaultAppBar) bindings[1]
				, (lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout) bindings[14]
				, (lv.bite.manabite.customviews.DefaultLoader) bindings[13]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
				, (CustomerSupportBusinessManagerButtonWithImage) bindings[8]
				, (CustomerSupportBusinessManagerButtonWithImage) bindings[9]
				, (CustomerSupportBusinessManagerButtonWithImage) bindings[7]
				, (CustomerSupportBusinessManagerButtonWithImage) bindings[6]
				, (CustomerSupportBusinessManagerButtonWithImage) bindings[4]
				, (CustomerSupportRetailStoreWorkingHoursCollapsedButton) bindings[10]
				, (CustomerSupportRetailStoreWorkingHoursExpandedButton) bindings[11]
				, (LinearLayout) bindings[18]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
				, (android.widget.TextView) bindings[3]
				, (android.widget.TextView) bindings[2]
				, (android.widget.TextView) bindings[12]
				, (android.widget.ImageView) bindings[15]
		);
		// Clearing each tag keeps the layout binding tags from being read later as view tags.
		this.appBar.setTag(null);
		this.generalMessage.setTag(null);
		this.loader.setTag(null);
		this.businessManagerButtonOne.setTag(null);
		this.businessManagerButtonTwo.setTag(null);
		this.businessManagerButtonThree.setTag(null);
		this.businessManagerButtonFour.setTag(null);
		this.businessManagerButtonFive.setTag(null);
		this.collapsedWorkingHoursButton.setTag(null);
		this.expandedWorkingHoursButton.setTag(null);
		this.contentLayout.setTag(null);
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		this.servicesHeadingText.setTag(null);
		this.mScrollView = (ScrollView) bindings[0];
		this.mScrollView.setTag(null);
		setRootTag(root);
		// listeners
		mBackButtonListener = new IndexedCompletionRunnable(this, 1);
		mCallback4 = new IndexedClickListener(this, 4);
		mCallback5 = new IndexedClickListener(this, 5);
		mCallback7 = new IndexedClickListener(this, 7);
		mCallback6 = new IndexedClickListener(this, 6);
		mCallback2 = new IndexedClickListener(this, 2);
		mCallback8 = new IndexedClickListener(this, 8);
		mCallback3 = new IndexedClickListener(this, 3);
		// Sets only the 0x8 bit so the first executeBindings attaches listeners and pulls all
		// data.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Ids 2 and 4 are the generated BR ids for store and viewModel. Any other id returns false
		// so the caller knows the variable is not part of this layout.
		if (2 == variableId) {
			setStore((CustomerSupportRetailStore) variable);
		} else if (4 == variableId) {
			setViewModel((CustomerSupportQuadaLiaDetailsViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Unlike setViewModel, this sets no dirty bit and requests no rebind. A new store is stored
	 * but not drawn until something else triggers a rebind.
	 */
	public void setStore(CustomerSupportRetailStore store) {
		this.store = store;
	}

	public void setViewModel(CustomerSupportQuadaLiaDetailsViewModel ViewModel) {

		this.viewModel = ViewModel;
		// Dirty bits are read and cleared under the same lock in executeBindings, so a change made
		// during a rebind is not lost.
		synchronized (this) {
			mDirtyFlags |= 0x4L;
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
			// Assigning instead of OR-ing drops any pending 0x1 or 0x4 bits, but 0x8 already
			// passes the 0xd mask, so nothing is skipped.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				// Field 0 is the LiveData registered with updateLiveDataRegistration(0, ...). Any
				// other field is ignored.
				return onChangeViewModelData((androidx.lifecycle.MutableLiveData<CustomerSupportQuadaLiaDetailsViewData>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<CustomerSupportQuadaLiaDetailsViewData> ViewModelData, int fieldId) {
		switch (fieldId) {
			// Field id 0 means the value as a whole changed. Returning true marks the binding for
			// a rebind.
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
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Takes a snapshot of the bits and clears them at once, so changes made during this
			// pass schedule another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// dataModel
		CustomerSupportQuadaLiaDetailsViewModel dataModel = this.viewModel;
		// field variables
		StatusMessage viewDataGeneralMessage = null;
		boolean viewDataIsShowBusinessNumber = false;
		boolean viewDataIsLoading = false;
		boolean viewDataIsShowNumber = false;
		String viewDataTimeAndDistance = null;
		String storeDetailsBusinessPhoneButtonTitle = null;
		String storeDetailsFriday = null;
		String storeDetailsServicesListHeading = null;
		String storeDetailsDirectionsButtonTitle = null;
		String storeDetailsScreenTitle = null;
		String storeDetailsTuesday = null;
		String storeDetailsStorePhoneButtonTitle = null;
		String storeDetailsThursday = null;
		String storeDetailsSunday = null;
		String storeDetailsMonday = null;
		String storeDetailsWednesday = null;
		String storeDetailsWorkhoursTitle = null;
		String storeDetailsSaturday = null;
		String retailStoreTodayHours = null;
		String retailStoreAddress = null;
		String retailStoreFridayHours = null;
		String retailStoreSundayHours = null;
		String retailStorePhone = null;
		String retailStoreTuesdayHours = null;
		String retailStoreMondayHours = null;
		String retailStoreSaturdayHours = null;
		String retailStorePhoneBusiness = null;
		String retailStoreCity = null;
		String retailStoreWednesdayHours = null;
		String retailStoreThursdayHours = null;
		int collapsedWorkingHoursButtonVisibility = 0;
		int expandedWorkingHoursButtonVisibility = 0;
		int businessPhoneVisibility = 0;
		int storePhoneVisibility = 0;

		// 0xd is 0x1, 0x4 and 0x8, so view data, view model or a full rebind all refresh the data
		// views.
		if ((dirtyFlags & 0xdL) != 0) {
			LiveData<CustomerSupportQuadaLiaDetailsViewData> dataModelViewData = null;
			// dataModel != null
			if (dataModel != null) {
				// read dataModel.viewData
				dataModelViewData = dataModel.getDetailsViewLiveData();
			}
			// Moves the observer to the current LiveData, or removes it when the view model or its
			// LiveData is null.
			updateLiveDataRegistration(0, dataModelViewData);

			CustomerSupportQuadaLiaDetailsViewData viewDataGetValue = null;
			// dataModel.viewData.getValue()
			if (dataModelViewData != null) {
				viewDataGetValue = dataModelViewData.getValue();
			}

			TranslationsMap viewDataTexts = null;
			CustomerSupportRetailStore viewDataRetailStore = null;
			boolean viewDataIsCollapsed = false;
			// With no value yet, every field stays at its default: text null, flags false.
			if (viewDataGetValue != null) {
				viewDataGeneralMessage = viewDataGetValue.getGeneralMessage();
				viewDataTexts = viewDataGetValue.getTexts();
				viewDataRetailStore = viewDataGetValue.getRetailStore();
				viewDataIsCollapsed = viewDataGetValue.isCollapsed();
				viewDataIsShowBusinessNumber = viewDataGetValue.isShowBusinessNumber();
				viewDataIsLoading = viewDataGetValue.isLoading();
				viewDataTimeAndDistance = viewDataGetValue.getTimeAndDistance();
				viewDataIsShowNumber = viewDataGetValue.isShowNumber();
			}

			if ((dirtyFlags & 0xdL) != 0) {
				if (viewDataIsCollapsed) {
					dirtyFlags |= 0x20L;
					dirtyFlags |= 0x80L;
				} else {
					dirtyFlags |= 0x10L;
					dirtyFlags |= 0x40L;
				}
			}

			if (viewDataTexts != null) {
				storeDetailsBusinessPhoneButtonTitle = viewDataTexts.translate("store_details_business_phone_button_title");
				storeDetailsFriday = viewDataTexts.translate("store_details_friday");
				storeDetailsServicesListHeading = viewDataTexts.translate("store_details_services_list_heading");
				storeDetailsDirectionsButtonTitle = viewDataTexts.translate("store_details_directions_button_title");
				storeDetailsScreenTitle = viewDataTexts.translate("store_details_screen_title");
				storeDetailsTuesday = viewDataTexts.translate("store_details_tuesday");
				storeDetailsStorePhoneButtonTitle = viewDataTexts.translate("store_details_store_phone_button_title");
				storeDetailsThursday = viewDataTexts.translate("store_details_thursday");
				storeDetailsSunday = viewDataTexts.translate("store_details_sunday");
				storeDetailsMonday = viewDataTexts.translate("store_details_monday");
				storeDetailsWednesday = viewDataTexts.translate("store_details_wednesday");
				storeDetailsWorkhoursTitle = viewDataTexts.translate("store_details_workhours_title");
				storeDetailsSaturday = viewDataTexts.translate("store_details_saturday");
			}

			if (viewDataRetailStore != null) {
				// Day hours are looked up with the same text keys used for the day labels, so
				// hours and labels pair up by key.
				retailStoreTodayHours = viewDataRetailStore.getTodayHours(viewDataTexts);
				retailStoreAddress = viewDataRetailStore.getAddress();
				retailStoreFridayHours = viewDataRetailStore.getHoursForDayKey(viewDataTexts, "store_details_friday");
				retailStoreSundayHours = viewDataRetailStore.getHoursForDayKey(viewDataTexts, "store_details_sunday");
				retailStorePhone = viewDataRetailStore.getPhone();
				retailStoreTuesdayHours = viewDataRetailStore.getHoursForDayKey(viewDataTexts, "store_details_tuesday");
				retailStoreMondayHours = viewDataRetailStore.getHoursForDayKey(viewDataTexts, "store_details_monday");
				retailStoreSaturdayHours = viewDataRetailStore.getHoursForDayKey(viewDataTexts, "store_details_saturday");
				retailStorePhoneBusiness = viewDataRetailStore.getPhoneBusiness();
				retailStoreCity = viewDataRetailStore.getCity();
				retailStoreWednesdayHours = viewDataRetailStore.getHoursForDayKey(viewDataTexts, "store_details_wednesday");
				retailStoreThursdayHours = viewDataRetailStore.getHoursForDayKey(viewDataTexts, "store_details_thursday");
			}

			// the expanded hours replace the collapsed summary
			expandedWorkingHoursButtonVisibility = (viewDataIsCollapsed) ? (View.GONE) : (View.VISIBLE);
			// The collapsed summary and expanded list are exclusive: exactly one is VISIBLE and
			// the other GONE.
			collapsedWorkingHoursButtonVisibility = (viewDataIsCollapsed) ? (View.VISIBLE) : (View.GONE);

			boolean retailStorePhoneBusinessNull = retailStorePhoneBusiness == null;
			if ((dirtyFlags & 0xdL) != 0) {
				if (retailStorePhoneBusinessNull) {
					dirtyFlags |= 0x200L;
					dirtyFlags |= 0x800L;
				} else {
					dirtyFlags |= 0x100L;
					dirtyFlags |= 0x400L;
				}
			}
			// Without a business number, the store phone shows and the business button is removed.
			// With one, the store phone only goes INVISIBLE, so its space stays in the layout.
			storePhoneVisibility = (retailStorePhoneBusinessNull) ? (View.VISIBLE) : (View.INVISIBLE);
			businessPhoneVisibility = (retailStorePhoneBusinessNull) ? (View.GONE) : (View.VISIBLE);
		}

		// Listeners are attached only on a full rebind, since the listener objects never change.
		if ((dirtyFlags & 0x8L) != 0) {
			this.appBar.setOnBackButtonClickListener(mBackButtonListener);
			GeneralMessageLayout.setCallback(this.generalMessage, mGeneralMessageCallback);
			this.businessManagerButtonOne.setOnClickListener(mCallback5);
			this.businessManagerButtonTwo.setOnClickListener(mCallback6);
			// Buttons three and four both call the store phone action, and buttons one and two
			// call the business phone action. The index-to-button mapping is not in index order.
			this.businessManagerButtonThree.setOnClickListener(mCallback4);
			this.businessManagerButtonFour.setOnClickListener(mCallback3);
			this.businessManagerButtonFive.setOnClickListener(mCallback2);
			this.collapsedWorkingHoursButton.setOnClickListener(mCallback7);
			this.expandedWorkingHoursButton.setOnClickListener(mCallback8);
		}
		if ((dirtyFlags & 0xdL) != 0) {
			DefaultAppBar.setTitle(this.appBar, storeDetailsScreenTitle);
			GeneralMessageLayout.setStatus(this.generalMessage, viewDataGeneralMessage);
			FactoriesKt.setVisibleOrGone(this.loader, viewDataIsLoading);
			this.businessManagerButtonOne.setVisibility(businessPhoneVisibility);
			CustomerSupportBusinessManagerButtonWithImage.setTitle(this.businessManagerButtonOne, retailStorePhoneBusiness);
			CustomerSupportBusinessManagerButtonWithImage.setSubtitle(this.businessManagerButtonOne, storeDetailsBusinessPhoneButtonTitle);
			CustomerSupportBusinessManagerButtonWithImage.setTitle(this.businessManagerButtonTwo, retailStorePhoneBusiness);
			CustomerSupportBusinessManagerButtonWithImage.setSubtitle(this.businessManagerButtonTwo, storeDetailsBusinessPhoneButtonTitle);
			FactoriesKt.setVisibleOrGone(this.businessManagerButtonTwo, viewDataIsShowBusinessNumber);
			this.businessManagerButtonThree.setVisibility(businessPhoneVisibility);
			CustomerSupportBusinessManagerButtonWithImage.setTitle(this.businessManagerButtonThree, retailStorePhone);
			CustomerSupportBusinessManagerButtonWithImage.setSubtitle(this.businessManagerButtonThree, storeDetailsStorePhoneButtonTitle);
			this.businessManagerButtonFour.setVisibility(storePhoneVisibility);
			CustomerSupportBusinessManagerButtonWithImage.setTitle(this.businessManagerButtonFour, retailStorePhone);
			CustomerSupportBusinessManagerButtonWithImage.setSubtitle(this.businessManagerButtonFour, storeDetailsStorePhoneButtonTitle);
			CustomerSupportBusinessManagerButtonWithImage.setTitle(this.businessManagerButtonFive, viewDataTimeAndDistance);
			CustomerSupportBusinessManagerButtonWithImage.setSubtitle(this.businessManagerButtonFive, storeDetailsDirectionsButtonTitle);
			CustomerSupportRetailStoreWorkingHoursCollapsedButton.setTitle(this.collapsedWorkingHoursButton, retailStoreTodayHours);
			CustomerSupportRetailStoreWorkingHoursCollapsedButton.setHoursSummary(this.collapsedWorkingHoursButton, storeDetailsWorkhoursTitle);
			// The collapsed button's visibility is set through the expanded button class's static
			// setter.
			CustomerSupportRetailStoreWorkingHoursExpandedButton.setViewVisibility(this.collapsedWorkingHoursButton, collapsedWorkingHoursButtonVisibility);
			// The rows are filled in alphabetical key order (Friday, Monday, and so on), not
			// weekday order. Row 12 takes the work hours title.
			CustomerSupportRetailStoreWorkingHoursExpandedButton.setHoursRow1(this.expandedWorkingHoursButton, retailStoreFridayHours);
			CustomerSupportRetailStoreWorkingHoursExpandedButton.setHoursRow2(this.expandedWorkingHoursButton, retailStoreMondayHours);
			CustomerSupportRetailStoreWorkingHoursExpandedButton.setHoursRow3(this.expandedWorkingHoursButton, retailStoreSaturdayHours);
			CustomerSupportRetailStoreWorkingHoursExpandedButton.setHoursRow4(this.expandedWorkingHoursButton, retailStoreSundayHours);
			CustomerSupportRetailStoreWorkingHoursExpandedButton.setHoursRow5(this.expandedWorkingHoursButton, retailStoreThursdayHours);
			CustomerSupportRetailStoreWorkingHoursExpandedButton.setHoursRow6(this.expandedWorkingHoursButton, retailStoreTuesdayHours);
			CustomerSupportRetailStoreWorkingHoursExpandedButton.setHoursRow7(this.expandedWorkingHoursButton, retailStoreWednesdayHours);
			CustomerSupportRetailStoreWorkingHoursExpandedButton.setHoursRow12(this.expandedWorkingHoursButton, storeDetailsWorkhoursTitle);
			CustomerSupportRetailStoreWorkingHoursExpandedButton.setHoursRow8(this.expandedWorkingHoursButton, storeDetailsFriday);
			CustomerSupportRetailStoreWorkingHoursExpandedButton.setHoursRow9(this.expandedWorkingHoursButton, storeDetailsMonday);
			CustomerSupportRetailStoreWorkingHoursExpandedButton.setHoursRow10(this.expandedWorkingHoursButton, storeDetailsSaturday);
			CustomerSupportRetailStoreWorkingHoursExpandedButton.setHoursRow11(this.expandedWorkingHoursButton, storeDetailsSunday);
			CustomerSupportRetailStoreWorkingHoursExpandedButton.setHoursRow13(this.expandedWorkingHoursButton, storeDetailsThursday);
			CustomerSupportRetailStoreWorkingHoursExpandedButton.setHoursRow14(this.expandedWorkingHoursButton, storeDetailsTuesday);
			CustomerSupportRetailStoreWorkingHoursExpandedButton.setHoursRow15(this.expandedWorkingHoursButton, storeDetailsWednesday);
			CustomerSupportRetailStoreWorkingHoursExpandedButton.setViewVisibility(this.expandedWorkingHoursButton, expandedWorkingHoursButtonVisibility);
			FactoriesKt.setVisibleOrGone(this.contentLayout, viewDataIsShowNumber);
			TextViewBindingAdapter.setText(this.titleText, retailStoreAddress);
			TextViewBindingAdapter.setText(this.subtitleText, retailStoreCity);
			TextViewBindingAdapter.setText(this.servicesHeadingText, storeDetailsServicesListHeading);
		}
	}
    // Listener Stub Implementations

    @Override
    public final void onCompletionIndexed(int _internalCallbackIndex) {
        // dataModel
        CustomerSupportQuadaLiaDetailsViewModel dataModel = this.viewModel;
        // dataModel != null
        boolean dataModelJavaLangObjectNull = (dataModel) != (null);
        if (dataModelJavaLangObjectNull) {


            // Every back event calls onBackClicked, whatever the index. A null view model ignores
            // it.
            dataModel.onBackClicked();
        }
    }

    @Override
    public final void onClickIndexed(int _internalCallbackIndex, android.view.View callbackArg_0) {
        boolean dataModelJavaLangObjectNull = false;
        // dataModel
        CustomerSupportQuadaLiaDetailsViewModel dataModel = viewModel;
        // The view model is read once, so a concurrent setViewModel cannot switch models partway
        // through one click. Unknown indices do nothing.
        switch (_internalCallbackIndex) {
            case 2: {

                // dataModel != null
                dataModelJavaLangObjectNull = (dataModel) != (null);
                if (dataModelJavaLangObjectNull) {

                    dataModel.onDirectionsClicked();
                }
                break;
            }
            case 3: {

                // dataModel != null
                dataModelJavaLangObjectNull = (dataModel) != (null);
                if (dataModelJavaLangObjectNull) {

                    dataModel.onStorePhoneClicked();
                }
                break;
            }
            case 4: {

                // dataModel != null
                dataModelJavaLangObjectNull = (dataModel) != (null);
                if (dataModelJavaLangObjectNull) {

                    dataModel.onStorePhoneClicked();
                }
                break;
            }
            case 5: {

                // dataModel != null
                dataModelJavaLangObjectNull = (dataModel) != (null);
                if (dataModelJavaLangObjectNull) {

                    dataModel.onBusinessPhoneClicked();
                }
                break;
            }
            case 6: {

                // dataModel != null
                dataModelJavaLangObjectNull = (dataModel) != (null);
                if (dataModelJavaLangObjectNull) {

                    dataModel.onBusinessPhoneClicked();
                }
                break;
            }
            case 7: {

                // dataModel != null
                dataModelJavaLangObjectNull = (dataModel) != (null);
                if (dataModelJavaLangObjectNull) {

                    dataModel.onCollapsedWorkingHoursClicked();
                }
                break;
            }
            case 8: {

                // dataModel != null
                dataModelJavaLangObjectNull = (dataModel) != (null);
                if (dataModelJavaLangObjectNull) {

                    dataModel.onExpandedWorkingHoursClicked();
                }
                break;
            }
        }
    }
}
