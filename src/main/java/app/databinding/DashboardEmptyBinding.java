/*
 * Holds the two views of an empty dashboard, a tab layout and a content frame, and keeps a
 * VelbeNexCollapsedViewModel reference for subclasses; the constructor only stores the views it
 * receives.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.velbenex.VelbeNexCollapsedViewModel;
import lv.bite.manabite.customviews.EmptyDashboardTabLayout;

public abstract class DashboardEmptyBinding
        extends ViewDataBinding {

    public final EmptyDashboardTabLayout tabLayout;
    public final FrameLayout contentFrame;
    /**
     * Protected and never assigned in this class, so it stays null unless subclass code sets it.
     */
    protected VelbeNexCollapsedViewModel viewModel;

    protected DashboardEmptyBinding(Object bindingComponent, View root, int localFieldCount, EmptyDashboardTabLayout tabLayout, FrameLayout contentFrame) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.contentFrame = contentFrame;
    }
}
