/*
 * Abstract holder for the devices-on-lease views: a progress loader, a constraint layout and an
 * expanded view pager, tied to a VelbeNexDevicesOnLeaseViewModel. The concrete subclass sets the
 * view model through the protected @Bindable field. The constructor only passes localFieldCount to
 * ViewDataBinding and stores the three views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.providers.VelbeNexDevicesOnLeaseViewModel;
import lv.bite.manabite.customviews.GreenLoaderProgressBar;
import lv.bite.manabite.features.dashboard.pages.velbenex.devicesonlease.expanded.viewpager.VelbeNexDevicesOnLeaseExpandedViewPager;

public abstract class VelbeNexDevicesOnLeaseBinding extends ViewDataBinding {
    @NonNull
    public final GreenLoaderProgressBar loader;
    @NonNull
    public final ConstraintLayout layout;

    @Bindable
    protected VelbeNexDevicesOnLeaseViewModel viewModel;
    @NonNull
    public final VelbeNexDevicesOnLeaseExpandedViewPager pager;

    protected VelbeNexDevicesOnLeaseBinding(Object component, View view, int localFieldCount,
                                                GreenLoaderProgressBar loader,
                                                ConstraintLayout layout,
                                                VelbeNexDevicesOnLeaseExpandedViewPager pager) {
        // localFieldCount tells ViewDataBinding how many observable fields the concrete subclass
        // registers.
        super(component, view, localFieldCount);
        this.loader = loader;
        this.layout = layout;
        this.pager = pager;
    }
}
