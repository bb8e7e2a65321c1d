/*
 * Abstract data binding with a progress bar, a LinearLayout for content, and two included-layout
 * bindings, a TextBinding and an InfoBannerBinding. The constructor receives them under generic
 * parameter names and stores them under the usage-summary names loader, contentLayout,
 * titleDateLayout and sumLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.subscription.di.UsageSummaryCollapsedViewModel;
import lv.bite.manabite.customviews.GreenLoaderProgressBar;

public abstract class LoaderListBinding extends ViewDataBinding {

    protected LoaderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GreenLoaderProgressBar progressBar, LinearLayout contentLayout, TextBinding header,
            InfoBannerBinding footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loader = progressBar;
        this.contentLayout = contentLayout;
        this.titleDateLayout = header;
        this.sumLayout = footer;
    }
    public final GreenLoaderProgressBar loader;

    public final LinearLayout contentLayout;

    public final TextBinding titleDateLayout;

    public final InfoBannerBinding sumLayout;

    /**
     * UsageSummaryCollapsedViewModel slot for subclasses; it is unset here.
     */
    protected UsageSummaryCollapsedViewModel viewModel;

}
