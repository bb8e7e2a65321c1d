/*
 * Binds the expanded invoices page to an InvoicesViewModel and passes the same view model to two
 * included top layouts, one postpaid and one prepaid. A change to the invoices LiveData, a new
 * view model or a full invalidation sets bits in mDirtyFlags. executeBindings then updates the
 * loader, the invoice list and the empty-state layout, and last runs the pending bindings of both
 * included layouts. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the
 * two included bindings, so the children stay in step with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import invoices.Invoice;
import invoices.InvoicesAdapter;
import invoices.InvoicesViewData;
import invoices.InvoicesViewModel;
import lv.bite.manabite.R;
import lv.bite.manabite.customviews.EmptyDashboardTabLayout;
import lv.bite.manabite.customviews.GreenLoaderProgressBar;
import lv.bite.manabite.features.dashboard.pages.DashboardPagesRecyclerView;
import app.feature.module.TranslationsMap;

public class InvoicesExpandedBinding extends DashboardPagesBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // bits 0-1: included layouts, bit 2: invoices live data, bit 3: view model, bit 4: full rebind
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final EmptyDashboardTabLayout mboundView3;

    static {
        // The root (index 0) includes the postpaid and prepaid top layouts. mapBindings places
        // them as child bindings at slots 4 and 5 of the 8-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_invoices_expanded_top_postpaid", "layout_invoices_expanded_top_prepaid"},
                new int[]{4, 5},
                new int[]{R.layout.layout_invoices_expanded_top_postpaid,
                        R.layout.layout_invoices_expanded_top_prepaid});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline11, 6);
        sViewsWithIds.put(R.id.barrier2, 7);
    }

    public InvoicesExpandedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private InvoicesExpandedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: 0 is the postpaid child, 1 the prepaid child and 2 the invoices
        // LiveData.
        super(bindingComponent, root, 3,
                (Barrier) bindings[7],
                (GreenLoaderProgressBar) bindings[1], (ActionCardBinding) bindings[4],
                (GroupButtonBinding) bindings[5],
                (DashboardPagesRecyclerView) bindings[2],
                (Guideline) bindings[6]);
        this.progressBar.setTag(null);
        // Registers the included bindings as children, so their changes arrive in onFieldChange as
        // local ids 0 and 1.
        setContainedBinding(this.postpaidTop);
        setContainedBinding(this.prepaidTop);
        this.pagesRecyclerView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (EmptyDashboardTabLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Keeps only bit 0x10. Both children are invalidated as well before the rebind is
            // requested.
            mDirtyFlags = 0x10L;
        }
        this.postpaidTop.invalidateAll();
        this.prepaidTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also counts as pending when either included layout has unbound changes, even if this
            // binding's own flags are zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.postpaidTop.hasPendingBindings()) {
            return true;
        }
        if (this.prepaidTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePostpaidTop((ActionCardBinding) object, fieldId);
            case 1:
                return onChangePrepaidTop((GroupButtonBinding) object, fieldId);
            case 2:
                return onChangeViewModelInvoicesLiveData((androidx.lifecycle.MutableLiveData<InvoicesViewData>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePostpaidTop(ActionCardBinding PostpaidTop, int fieldId) {
        // A child change sets 0x1. The 0x1c and 0x18 masks in executeBindings both skip this bit,
        // so such a pass only runs the children's bindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrepaidTop(GroupButtonBinding PrepaidTop, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInvoicesLiveData(androidx.lifecycle.MutableLiveData<InvoicesViewData> ViewModelInvoicesLiveData, int fieldId) {
        // fieldId 0 sets bit 0x4, which falls inside the 0x1c mask and refreshes the list and
        // visibility states.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.postpaidTop.setLifecycleOwner(lifecycleOwner);
        this.prepaidTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean visibleTabs = false;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvoicesViewModel viewModel = this.viewModel;
        boolean isLoading = false;
        TranslationsMap texts = null;
        ArrayList<Invoice> invoiceItems = null;
        String emptyMessage = null;

        // 0x1c covers bits 2, 3 and 4: a LiveData change (0x4), a new view model (0x8) or a full
        // rebind (0x10). For example, 0x1 alone gives 0x1 & 0x1c = 0 and skips this block.
        if ((dirtyFlags & 0x1cL) != 0) {
            LiveData<InvoicesViewData> ViewModelInvoicesLiveData = null;
            if (viewModel != null) {
                ViewModelInvoicesLiveData = viewModel.getInvoicesLiveData();
            }
            // Registering again moves observation to the new view model's LiveData; null drops it.
            updateLiveDataRegistration(2, ViewModelInvoicesLiveData);

            InvoicesViewData viewData = null;
            if (ViewModelInvoicesLiveData != null) {
                viewData = ViewModelInvoicesLiveData.getValue();
            }

            // Without view data, isLoading and visibleTabs stay false and the list and message
            // stay null. These values are still applied below.
            if (viewData != null) {
                isLoading = viewData.isLoading();
                texts = viewData.getTexts();
                // visibleTabs holds hasNoInvoices(), so it controls the visibility of the
                // empty-state layout mboundView3.
                visibleTabs = viewData.hasNoInvoices();
                invoiceItems = viewData.getInvoices();
            }

            if (texts != null) {
                emptyMessage = texts.translate("empty_view_message_invoices_preview");
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdaptersKt.setVisibleOrGone(this.progressBar, isLoading);
            InvoicesAdapter.updateInvoices(this.pagesRecyclerView, invoiceItems);
            BindingAdaptersKt.setVisibleOrGone(this.mboundView3, visibleTabs);
            EmptyDashboardTabLayout.setMessage(this.mboundView3, emptyMessage);
        }
        // 0x18 covers bits 3 and 4. Both children get the view model only when it is replaced or
        // on a full rebind, not on each LiveData change.
        if ((dirtyFlags & 0x18L) != 0) {
            this.postpaidTop.setViewModel(viewModel);
            this.prepaidTop.setViewModel(viewModel);
        }
        // Runs last and on every pass, so the children bind after they have received the view
        // model above.
        ViewDataBinding.executeBindingsOn(this.postpaidTop);
        ViewDataBinding.executeBindingsOn(this.prepaidTop);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted and any other id returns false. A value that is not an
        // InvoicesViewModel fails the cast.
        if (4 == variableId) {
            setViewModel((InvoicesViewModel) variable);
        } else
            variableSet = false;
        return variableSet;
    }

    public void setViewModel(InvoicesViewModel ViewModel) {
        // Sets 0x8, which falls in both the 0x1c and 0x18 masks. The next pass therefore refreshes
        // this layout and passes the model to both children.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
