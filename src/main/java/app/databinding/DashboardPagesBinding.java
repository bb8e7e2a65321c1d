/*
 * Holds a DashboardPagesRecyclerView and a GreenLoaderProgressBar, plus an InvoicesViewModel slot
 * that subclasses bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import invoices.InvoicesViewModel;
import lv.bite.manabite.customviews.GreenLoaderProgressBar;
import lv.bite.manabite.features.dashboard.pages.DashboardPagesRecyclerView;

public abstract class DashboardPagesBinding extends ViewDataBinding {

    public final DashboardPagesRecyclerView pagesRecyclerView;
    public final GreenLoaderProgressBar loader;

    // variables
    protected InvoicesViewModel viewModel;

    /**
     * The loader is passed before the recycler view, the reverse of the field order.
     */
    protected DashboardPagesBinding(Object bindingComponent, View root, int localFieldCount,
                                    GreenLoaderProgressBar loader, DashboardPagesRecyclerView pagesRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.loader = loader;
        this.pagesRecyclerView = pagesRecyclerView;
    }


}
