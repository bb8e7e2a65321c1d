/*
 * Holds the message layout, the pages recycler view and the binding of an included status-screen
 * header for a dashboard pages layout, together with the OffersViewModel variable a generated
 * subclass binds; all view fields are set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import offers.OffersViewModel;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import lv.bite.manabite.features.dashboard.pages.DashboardPagesRecyclerView;

public abstract class DashboardPagesBinding8 extends ViewDataBinding {
    protected OffersViewModel viewModel;
    public final GeneralMessageLayout generalMessage;
    public final DashboardPagesRecyclerView pagesView;
    public final StatusScreenBinding headerBinding;

    protected DashboardPagesBinding8(Object obj, View view, int i, GeneralMessageLayout generalMessageLayout, StatusScreenBinding statusScreenBinding, DashboardPagesRecyclerView dashboardPagesRecyclerView) {
        super(obj, view, i);
        this.generalMessage = generalMessageLayout;
        this.headerBinding = statusScreenBinding;
        this.pagesView = dashboardPagesRecyclerView;
    }
}
