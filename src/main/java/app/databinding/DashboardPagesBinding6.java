/*
 * Exposes the loader and the paged recycler list of a dashboard page layout and declares a
 * bindable NoticesViewModel slot, mViewModel. The protected constructor forwards the component,
 * root and local field count to ViewDataBinding and then stores the two views. A subclass decides
 * how the views are found and what gets bound to them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.notices.NoticesViewModel;
import lv.bite.manabite.customviews.GreenLoaderProgressBar;
import lv.bite.manabite.features.dashboard.pages.DashboardPagesRecyclerView;

public abstract class DashboardPagesBinding6 extends ViewDataBinding {
    @NonNull
    public final GreenLoaderProgressBar loader;
    @NonNull
    public final DashboardPagesRecyclerView pagesRecyclerView;
    @Bindable
    protected NoticesViewModel mViewModel;

    protected DashboardPagesBinding6(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , GreenLoaderProgressBar loader, DashboardPagesRecyclerView pagesRecyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.loader = loader;
        this.pagesRecyclerView = pagesRecyclerView;
    }
}
