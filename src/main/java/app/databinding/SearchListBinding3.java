/*
 * Base binding for a search list screen that holds an app bar, a message layout, a search field
 * and a recycler view. A ZensaNexViewModel reference is left for subclasses to set and bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchListBinding3 extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final lv.bite.manabite.customviews.defaultappbar.DefaultAppBar appBar;
    @androidx.annotation.NonNull
    public final lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout generalMessage;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final lv.bite.manabite.customviews.defaultsearch.DefaultSearch search;
    // variables
    protected zensanex.ZensaNexViewModel viewModel;

    /**
     * Views arrive already resolved from the subclass in this fixed order; localFieldCount is
     * passed through unchanged to ViewDataBinding.
     */
    protected SearchListBinding3(Object bindingComponent, View root, int localFieldCount, lv.bite.manabite.customviews.defaultappbar.DefaultAppBar appBar
            , lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout generalMessage
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , lv.bite.manabite.customviews.defaultsearch.DefaultSearch search
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.generalMessage = generalMessage;
        this.recyclerView = recyclerView;
        this.search = search;
    }
}
