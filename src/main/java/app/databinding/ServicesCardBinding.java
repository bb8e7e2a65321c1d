/*
 * Binds a TV-services transactions card to a TvServicesTransactionsViewModel and routes its three
 * clickable views back to that model. executeBindings reads the model's state LiveData, observes
 * it as local field 0, and uses its current value to drive the transaction list, several
 * visibility switches and the empty-state text. onClickIndexed turns clicks on the two icons and
 * the title into previous-month, next-month and date-selector calls. Dirty bits are 1 for a
 * LiveData change, 2 for a new model and 4 for invalidateAll, all kept in mDirtyFlags under the
 * object's lock. Click listeners are attached only in passes where bit 4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.feature.module.TranslationsMap;
import tvservices2.TvServicesTransactions;
import tvservices2.TvServicesTransactionsAdapter;
import tvservices2.TvServicesTransactionsViewData;
import tvservices2.TvServicesTransactionsViewModel;
import app.listener2.IndexedClickListener;
import lv.bite.manabite.R;
import lv.bite.manabite.customviews.GreenLoaderProgressBar;
import lv.bite.manabite.features.dashboard.pages.DashboardPagesRecyclerView;

public class ServicesCardBinding extends DashboardCardBinding implements IndexedClickListener.IndexedClickAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout rootLayout;

    private final GreenLoaderProgressBar progressBar;

    /**
     * Each listener is built once in the constructor and reused; each carries an index that
     * onClickIndexed switches on.
     */
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener thirdClickListener;

    public ServicesCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ServicesCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares the single observable local field. Slot 0 (rootLayout) and slot 6
        // (progressBar) are kept as fields of this class instead of being passed up.
        super(bindingComponent, root, 1
                , (CardView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (DashboardPagesRecyclerView) bindings[8]
                , (GreenLoaderProgressBar) bindings[1]
                , (TextView) bindings[7]
                , (View) bindings[9]);
        this.cardView.setTag(null);
        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.titleText.setTag(null);
        this.pagesRecyclerView.setTag(null);
        this.loader.setTag(null);
        this.rootLayout = ((FrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.progressBar = ((GreenLoaderProgressBar) bindings[6]);
        this.progressBar.setTag(null);
        this.textView.setTag(null);

        setRootTag(root);
        // listeners
        firstClickListener = new IndexedClickListener(this, 1);
        secondClickListener = new IndexedClickListener(this, 3);
        thirdClickListener = new IndexedClickListener(this, 2);

        // This call must come after the listeners are created, because the rebind it requests
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4L is also the bit that gates listener attachment, so a full invalidation re-applies
            // the click listeners as well as all the data.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((TvServicesTransactionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 2 alone refreshes the data views but not the listeners. With a null model the LiveData
     * registration is dropped, the views fall back to their defaults, and clicks do nothing.
     */
    public void setViewModel(TvServicesTransactionsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStateLiveData((androidx.lifecycle.MutableLiveData<TvServicesTransactionsViewData>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the LiveData value changing, sets bit 1; other ids return false and schedule
     * nothing.
     */
    private boolean onChangeViewModelStateLiveData(androidx.lifecycle.MutableLiveData<TvServicesTransactionsViewData> ViewModelStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClickIndexed(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                TvServicesTransactionsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPreviousMonthClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                TvServicesTransactionsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onNextMonthClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                TvServicesTransactionsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onDateSelectorClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and zeroed under the lock, so bits set while the bind runs
        // survive for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelStateLiveDataDataSelectedDateLoading = false;
        String viewModelStateLiveDataDataTextsTvServicesNoTransactions = null;
        boolean viewModelStateLiveDataDataIdle = false;
        boolean viewModelStateLiveDataDataNotSelectedDateLoading = false;
        boolean viewModelStateLiveDataDataShouldShowEmpty = false;
        TranslationsMap viewModelStateLiveDataDataTexts = null;
        TvServicesTransactions viewModelStateLiveDataDataTransactions = null;
        boolean viewModelStateLiveDataDataLoading = false;
        List viewModelStateLiveDataDataTransactionsTransactions = null;
        LiveData<TvServicesTransactionsViewData> viewModelStateLiveData = null;
        TvServicesTransactionsViewData viewModelStateLiveDataData = null;
        TvServicesTransactionsViewModel viewModel = this.viewModel;

        // Mask 7 means any dirty cause re-reads the state. For example, an invalidateAll pass has
        // dirtyFlags 4, 4 & 7 = 4, so the data is refreshed as well as the listeners.
        if ((dirtyFlags & 7L /*0b111L*/) != 0) {

            if (viewModel != null) {
                // read viewModel.stateLiveData
                viewModelStateLiveData = viewModel.getStateLiveData();
            }
            // Called even with a null LiveData, so a previous model's LiveData stops being
            // observed.
            updateLiveDataRegistration(0, viewModelStateLiveData);

            if (viewModelStateLiveData != null) {
                // read viewModel.stateLiveData.f()
                viewModelStateLiveDataData = viewModelStateLiveData.getValue();
            }

            // With no value yet, every boolean stays false and the list and text stay null. These
            // defaults are then passed to cardView, the recycler view, the loader, progressBar and
            // the empty text.
            if (viewModelStateLiveDataData != null) {
                // read viewModel.stateLiveData.f().notSelectedDateLoading
                viewModelStateLiveDataDataNotSelectedDateLoading = viewModelStateLiveDataData.isNotSelectedDateLoading();
                // read viewModel.stateLiveData.f().transactions
                viewModelStateLiveDataDataTransactions = viewModelStateLiveDataData.getTransactions();
                // read viewModel.stateLiveData.f().loading
                viewModelStateLiveDataDataLoading = viewModelStateLiveDataData.isLoading();
                // read viewModel.stateLiveData.f().texts
                viewModelStateLiveDataDataTexts = viewModelStateLiveDataData.getTexts();
                // read viewModel.stateLiveData.f().shouldShowEmpty
                viewModelStateLiveDataDataShouldShowEmpty = viewModelStateLiveDataData.shouldShowEmpty();
                // read viewModel.stateLiveData.f().selectedDateLoading
                viewModelStateLiveDataDataSelectedDateLoading = viewModelStateLiveDataData.getSelectedDateLoading();
                // read viewModel.stateLiveData.f().isIdle
                viewModelStateLiveDataDataIdle = viewModelStateLiveDataData.isIdle();
            }

            // The inner list comes from the transactions object; when that object is null,
            // submitTransactions receives null.
            if (viewModelStateLiveDataDataTransactions != null) {
                // read viewModel.stateLiveData.f().transactions.transactions
                viewModelStateLiveDataDataTransactionsTransactions = viewModelStateLiveDataDataTransactions.getTransactions();
            }
            // The empty-state string is only looked up when a translations map exists.
            if (viewModelStateLiveDataDataTexts != null) {
                // read viewModel.stateLiveData.f().texts.translate("tv_services_no_transactions")
                viewModelStateLiveDataDataTextsTvServicesNoTransactions = viewModelStateLiveDataDataTexts.translate("tv_services_no_transactions");
            }
        }
        if ((dirtyFlags & 7L /*0b111L*/) != 0) {

            app.databinding.BindingAdaptersKt.setVisibleOrGone(this.cardView, viewModelStateLiveDataDataNotSelectedDateLoading);
            TvServicesTransactionsAdapter.submitTransactions(this.pagesRecyclerView, viewModelStateLiveDataDataTransactionsTransactions);
            app.databinding.BindingAdaptersKt.setVisibleOrGone(this.pagesRecyclerView, viewModelStateLiveDataDataIdle);
            app.databinding.BindingAdaptersKt.setVisibleOrGone(this.loader, viewModelStateLiveDataDataSelectedDateLoading);
            // progressBar is the only view driven by setVisibleOrInvisisble; the other switched
            // views go through setVisibleOrGone.
            app.databinding.BindingAdaptersKt.setVisibleOrInvisisble(this.progressBar, viewModelStateLiveDataDataLoading);
            TextViewBindingAdapter.setText(this.textView, viewModelStateLiveDataDataTextsTvServicesNoTransactions);
            app.databinding.BindingAdaptersKt.setVisibleOrGone(this.textView, viewModelStateLiveDataDataShouldShowEmpty);
        }
        // The listeners depend on no data, so they are set only when bit 4 is present: after
        // construction or a later invalidateAll, not after model or LiveData changes.
        if ((dirtyFlags & 4L) != 0) {

            this.iconFirst.setOnClickListener(this.firstClickListener);
            this.iconSecond.setOnClickListener(this.secondClickListener);
            this.titleText.setOnClickListener(this.thirdClickListener);
        }
    }
    /**
     * The field initializer sets all bits before the constructor body runs, and its invalidateAll
     * replaces them with 4L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 9 is the only view located through an id. The size 10 passed to mapBindings covers
        // slots 0 to 9.
        sViewsWithIds.put(R.id.view11, 9);
    }
}
