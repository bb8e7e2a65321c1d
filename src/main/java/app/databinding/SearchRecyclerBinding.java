/*
 * Base binding for a search field above a recycler view, with a
 * CustomerSupportQuadaLiaListViewModel reference that subclasses set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchRecyclerBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final lv.bite.manabite.customviews.defaultsearch.DefaultSearch search;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    protected app.providers2.CustomerSupportQuadaLiaListViewModel viewModel;

    protected SearchRecyclerBinding(Object bindingComponent, View root, int localFieldCount, lv.bite.manabite.customviews.defaultsearch.DefaultSearch search
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.search = search;
        this.recyclerView = recyclerView;
    }

    /** The name the stores list screen reads its list by. */
    public androidx.recyclerview.widget.RecyclerView getCustomerSupportQuadaLiaRc() {
        // Returns the same recyclerView field, so both names refer to one view.
        return recyclerView;
    }
}
