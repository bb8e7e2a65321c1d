/*
 * Binds the invoice details screen to an InvoiceDetailsViewModel. Setting the model, or a change
 * in its view LiveData, sets a dirty bit and requests a rebind. executeBindings then pushes the
 * current InvoiceDetailsViewData's title, texts, progress, message and visibility flags to the
 * views. Taps on back, the app bar's right action and pay return through three indexed handlers to
 * the view model, and message edits flow back into the view data. dirtyFlags is shared state,
 * guarded by synchronizing on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.di.invoices.InvoiceDetailsViewData;
import app.di.invoices.InvoiceDetailsViewModel;
import app.feature.module.TranslationsMap;
import app.listener.CompletionListener;
import app.listener2.IndexedClickListener;
import app.listener2.IndexedSuppliers;
import app.listener2.IndexedCompletionRunnable;
import app.wiring2.StatusMessage;
import kotlin.jvm.functions.Function0;
import lv.bite.manabite.R;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.Unit;

public class InvoiceDetailsBindingImpl extends ScreenWithRecyclerBinding implements IndexedSuppliers.IndexedSupplierAction, IndexedClickListener.IndexedClickAction, IndexedCompletionRunnable.IndexedCompletionAction {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Maps the id of a view that has no expression to a fixed slot in the bindings array:
		// imageView lands at index 9, which the constructor casts to ImageView.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.imageView, 9);
	}

	/**
	 * Two-way path for the general message: the layout's new StatusMessage is written into the
	 * current view data object. The change is dropped if the view model, its LiveData or the value
	 * is null.
	 */
	private InverseBindingListener generalMessageListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			StatusMessage newValue = generalMessageLayout.getGeneralMessage();
			InvoiceDetailsViewModel viewModel = InvoiceDetailsBindingImpl.this.viewModel;
			boolean viewModelNotNull = viewModel != null;
			if (viewModelNotNull) {
				LiveData<InvoiceDetailsViewData> viewLiveData = viewModel.getViewLiveData();
				boolean viewLiveDataNotNull = viewLiveData != null;
				if (viewLiveDataNotNull) {
					InvoiceDetailsViewData viewData = viewLiveData.getValue();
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
	private final DefaultButton payButton;
	private final TextView pdfText;
	private final Function0 backListener;
	private final View.OnClickListener payListener;
	private final CompletionListener backButtonListener;

	public InvoiceDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Ten slots, 0 through 9, one per mapped view; the private constructor casts each slot to
		// its view type.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	private InvoiceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (DefaultAppBar) bindings[1]
			, (DefaultLoader) bindings[8], (GeneralMessageLayout) bindings[7]
			, (ImageView) bindings[9], (ImageView) bindings[6]
			, (ConstraintLayout) bindings[3], (RecyclerView) bindings[2]
		);
		appBar.setTag(null);
		loader.setTag(null);
		generalMessageLayout.setTag(null);
		notPaidImage.setTag(null);
		notPaidLayout.setTag(null);
		recyclerView.setTag(null);
		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		payButton = (DefaultButton) bindings[4];
		payButton.setTag(null);
		pdfText = (TextView) bindings[5];
		pdfText.setTag(null);
		setRootTag(root);
		// Each listener carries an index that is passed back to this class's handler. There is one
		// handler per listener type, so the handlers ignore the index.
		backListener = new IndexedSuppliers(this, 2);
		payListener = new IndexedClickListener(this, 3);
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
			// Replaces the flags rather than ORing them. 4 alone is enough, because the 0x7 mask
			// in executeBindings also re-reads the data whenever any bit is set.
			dirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Id 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
		// executeBindings; no other local field is observed.
		switch (localFieldId) {
			case 0 :
				return onViewModelLiveDataChanged((LiveData<InvoiceDetailsViewData>) object, fieldId);
		}
		return false;
	}

	private boolean onViewModelLiveDataChanged(LiveData<InvoiceDetailsViewData> object, int fieldId) {
		// Field id 0 means the LiveData's value changed. Returning true tells the framework to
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
		// The flags are copied and cleared under the lock. A change that lands while this pass
		// runs sets new bits and gets its own pass.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		boolean viewModelDataShowProgress = false;
		StatusMessage viewModelDataGeneralMessage = null;
		String viewModelViewLiveDataViewDataAmountText = null;
		TranslationsMap viewModelViewLiveDataViewDataTexts = null;
		String texts1 = null;
		String texts0 = null;
		InvoiceDetailsViewModel viewModel = this.viewModel;
		String viewModelViewLiveDataViewDataTitle = null;
		LiveData<InvoiceDetailsViewData> viewModelViewLiveData = null;
		boolean viewModelViewLiveDataViewDataIsContentVisible = false;
		boolean viewModelViewLiveDataViewDataNotPaid = false;
		boolean viewModelViewLiveDataViewDataIsPayOptionVisible = false;
		InvoiceDetailsViewData viewModelViewLiveDataViewData = null;
		// Mask 0x7 covers all three bits, so the data is re-read on a data change, on a new view
		// model or after invalidateAll.
		if ((dirtyFlags & 0x7L) != 0) {
			if (viewModel != null) {
				viewModelViewLiveData = viewModel.getViewLiveData();
			}
			// Registration runs even when the LiveData is null, so a null or different view model
			// drops the observer on the old LiveData.
			updateLiveDataRegistration(0, viewModelViewLiveData);
			if (viewModelViewLiveData != null) {
				viewModelViewLiveDataViewData = viewModelViewLiveData.getValue();
			}
			// Without view data every flag below stays false and every text stays null. The
			// loader, not-paid views, list and pay button then all receive false.
			if (viewModelViewLiveDataViewData != null) {
				viewModelDataGeneralMessage = viewModelViewLiveDataViewData.getGeneralMessage();
				viewModelViewLiveDataViewDataAmountText = viewModelViewLiveDataViewData.getAmountText();
				viewModelViewLiveDataViewDataNotPaid = viewModelViewLiveDataViewData.isNotPaid();
				viewModelViewLiveDataViewDataTexts = viewModelViewLiveDataViewData.getTexts();
				viewModelViewLiveDataViewDataIsPayOptionVisible = viewModelViewLiveDataViewData.isPayOptionVisible();
				viewModelDataShowProgress = viewModelViewLiveDataViewData.isShowingProgress();
				viewModelViewLiveDataViewDataTitle = viewModelViewLiveDataViewData.getTitle();
				viewModelViewLiveDataViewDataIsContentVisible = viewModelViewLiveDataViewData.isContentVisible();
			}
			// Both strings need the translations map. If getTexts() returns null they stay null,
			// and the app bar's right text and the pay button label are set to null.
			if (viewModelViewLiveDataViewDataTexts != null) {
				texts1 = viewModelViewLiveDataViewDataTexts.translate("invoice_details_pdf_text");
				texts0 = viewModelViewLiveDataViewDataTexts.translate("invoice_details_pay_button");
			}
		}
		// Bit 0x4 is set only by invalidateAll. The icon and listeners do not depend on data, so
		// they are set on that pass and not on every data change.
		if ((dirtyFlags & 0x4L) != 0) {
			DefaultAppBar.setRightIcon(appBar, AppCompatResources.getDrawable(appBar.getContext(), R.drawable.ic_invoice_pdf));
			DefaultAppBar.setRightVisible(appBar, true);
			appBar.setOnBackButtonClickListener(backButtonListener);
			DefaultAppBar.setRightClickListener(appBar, backListener);
			GeneralMessageLayout.setGeneralMessageListener(generalMessageLayout, generalMessageListener);
			payButton.setOnClickListener(payListener);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			// texts1, from the pdf text key, labels the app bar's right action. pdfText shows the
			// amount text from the view data.
			DefaultAppBar.setRightText(appBar, texts1);
			DefaultAppBar.setTitle(appBar, viewModelViewLiveDataViewDataTitle);
			BindingAdaptersKt.setVisibleOrGone(loader, viewModelDataShowProgress);
			GeneralMessageLayout.setGeneralMessage(generalMessageLayout, viewModelDataGeneralMessage);
			BindingAdaptersKt.setVisibleOrGone(notPaidImage, viewModelViewLiveDataViewDataNotPaid);
			BindingAdaptersKt.setVisibleOrGone(notPaidLayout, viewModelViewLiveDataViewDataNotPaid);
			BindingAdaptersKt.applyTranslation(recyclerView, viewModelViewLiveDataViewDataTexts);
			BindingAdaptersKt.setVisibleOrGone(recyclerView, viewModelViewLiveDataViewDataIsContentVisible);
			DefaultButton.setText(payButton, texts0);
			BindingAdaptersKt.setVisibleOrGone(payButton, viewModelViewLiveDataViewDataIsPayOptionVisible);
			TextViewBindingAdapter.setText(pdfText, viewModelViewLiveDataViewDataAmountText);
		}
	}

	/**
	 * Handles a tap on the app bar's right action. It does nothing while the view model is null,
	 * and returns null as its Unit result.
	 */
	@Override
	public final Unit supplyIndexed(int index) {
		InvoiceDetailsViewModel viewModel = this.viewModel;
		boolean viewModelNotNull = viewModel != null;
		if (viewModelNotNull) {
			viewModel.onPdfButtonClicked();
		}
		return null;
	}

	@Override
	public final void onClickIndexed(int index, View view) {
		InvoiceDetailsViewModel viewModel = this.viewModel;
		boolean viewModelNotNull = viewModel != null;
		if (viewModelNotNull) {
			viewModel.onPayClicked();
		}
	}

	@Override
	public final void onCompletionIndexed(int index) {
		InvoiceDetailsViewModel viewModel = this.viewModel;
		boolean viewModelNotNull = viewModel != null;
		if (viewModelNotNull) {
			viewModel.onBackButtonClicked();
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		// Id 4 is the only variable this binding accepts; any other id returns false and changes
		// nothing.
		boolean variableSet = true;
		if (4 == variableId) {
			setViewModel((InvoiceDetailsViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Sets bit 0x2, announces property 4 to observers of this binding and asks for a rebind. The
	 * views change when executeBindings runs, not here.
	 */
	public void setViewModel(InvoiceDetailsViewModel ViewModel) {
		viewModel = ViewModel;
		synchronized(this) {
			dirtyFlags |= 0b10L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

}
