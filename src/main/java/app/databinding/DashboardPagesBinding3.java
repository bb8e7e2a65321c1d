/*
 * Abstract binding for a dashboard pages screen that holds its barrier, loader, two included
 * header card bindings, pages list and guideline, plus an InvoicesViewModel slot. The constructor
 * stores each argument once, then stores the two header bindings a second time under postpaidTop
 * and prepaidTop.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import invoices.InvoicesViewModel;
import lv.bite.manabite.customviews.GreenLoaderProgressBar;
import lv.bite.manabite.features.dashboard.pages.DashboardPagesRecyclerView;

public abstract class DashboardPagesBinding3 extends ViewDataBinding {
    public final Barrier barrier;
    public final GreenLoaderProgressBar progressBar;
    public final ActionCardBinding actionCard;
    public final GroupButtonBinding groupButton;
    public final DashboardPagesRecyclerView pagesRecyclerView;
    public final Guideline guideline;
    /**
     * Not assigned in this class; it is protected so a subclass can set it and read it.
     */
    protected InvoicesViewModel viewModel;
    /** The header cards under the names the page's generated binding uses. */
    public final ActionCardBinding postpaidTop;
    public final GroupButtonBinding prepaidTop;

    protected DashboardPagesBinding3(Object obj, View view, int i, Barrier barrier, GreenLoaderProgressBar greenLoaderProgressBar, ActionCardBinding actionCardBinding, GroupButtonBinding groupButtonBinding, DashboardPagesRecyclerView dashboardPagesRecyclerView, Guideline guideline) {
        super(obj, view, i);
        this.barrier = barrier;
        this.progressBar = greenLoaderProgressBar;
        this.actionCard = actionCardBinding;
        this.groupButton = groupButtonBinding;
        this.pagesRecyclerView = dashboardPagesRecyclerView;
        this.guideline = guideline;
        // These are the same instances as actionCard and groupButton, not copies, so a change made
        // through one name shows through the other.
        this.postpaidTop = actionCardBinding;
        this.prepaidTop = groupButtonBinding;
    }
}
