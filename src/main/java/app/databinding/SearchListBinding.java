/*
 * Keeps references to a loader, an app bar, a message area, a RecyclerView, a DefaultSearch and an
 * icon, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.msisdn.di.ZensaNexViewModel;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.defaultsearch.DefaultSearch;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

/**
 * Views of a searchable list screen bound to an ZensaNexViewModel; subclasses do the binding.
 */
public abstract class SearchListBinding extends ViewDataBinding {

    // views
    public final DefaultLoader loader;
    public final DefaultAppBar appBar;
    public final GeneralMessageLayout generalMessage;
    /**
     * The RecyclerView is exposed as it is; no adapter or layout manager is set here.
     */
    public final RecyclerView recyclerView;
    public final DefaultSearch search;
    public final ImageView icon;

    // variables
    protected ZensaNexViewModel viewModel;


    /**
     * Views are taken in the same order as the fields are declared, and Java requires the
     * superclass constructor to run first.
     */
    protected SearchListBinding(Object bindingComponent, View root, int localFieldCount,
                                DefaultLoader loader,
                                DefaultAppBar appBar, GeneralMessageLayout generalMessage, RecyclerView recyclerView,
                                DefaultSearch search, ImageView icon) {
        super(bindingComponent, root, localFieldCount);

        this.loader = loader;
        this.appBar = appBar;
        this.generalMessage = generalMessage;
        this.recyclerView = recyclerView;
        this.search = search;
        this.icon = icon;
    }

}
