/*
 * Holds the shared view references of a screen layout with an app bar, a general message area, a
 * list and a search field, plus a nullable account-select view model field that subclasses fill in
 * and bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import accountselect.AccountSelectViewModel;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.defaultsearch.DefaultSearch;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

public abstract class BaseScreenBinding extends ViewDataBinding {
    // views
    @NonNull
    public final DefaultAppBar appBar;

    public final GeneralMessageLayout generalMessage;

    public final RecyclerView recyclerView;

    @NonNull
    public final DefaultSearch search;

    // variables
    @Nullable
    protected AccountSelectViewModel mViewModel;

    /**
     * The local field count goes to ViewDataBinding, which sizes its table of observed fields from
     * it. The four views are stored as handed in, and only appBar and search are marked non-null.
     */
    protected BaseScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DefaultAppBar appBar
        , GeneralMessageLayout generalMessage
        , RecyclerView recyclerView
        , DefaultSearch search
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.generalMessage = generalMessage;
        this.recyclerView = recyclerView;
        this.search = search;
    }
}
