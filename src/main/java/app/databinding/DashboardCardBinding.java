/*
 * Holds direct references to the views of a dashboard card layout (a CardView, two icons, a title,
 * a paged recycler list, a loader, a text view and a divider) and declares a bindable
 * TvServicesTransactionsViewModel slot. A concrete subclass supplies every view and the local
 * field count through the protected constructor. This abstract type only stores them, so any
 * reading of the view model into the views happens in that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.customviews.GreenLoaderProgressBar;
import lv.bite.manabite.features.dashboard.pages.DashboardPagesRecyclerView;
import tvservices2.TvServicesTransactionsViewModel;

public abstract class DashboardCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView iconFirst;
    @NonNull
    public final AppCompatImageView iconSecond;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final DashboardPagesRecyclerView pagesRecyclerView;
    @NonNull
    public final GreenLoaderProgressBar loader;
    @NonNull
    public final TextView textView;
    @NonNull
    public final View divider;
    @Bindable
    protected TvServicesTransactionsViewModel viewModel;

    protected DashboardCardBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , CardView cardView, AppCompatImageView iconFirst, AppCompatImageView iconSecond
            , AppCompatTextView titleText, DashboardPagesRecyclerView pagesRecyclerView, GreenLoaderProgressBar loader
            , TextView textView, View divider
    ) {
        // The super call records the binding component, the root view and how many observable
        // fields the subclass will track.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.titleText = titleText;
        this.pagesRecyclerView = pagesRecyclerView;
        this.loader = loader;
        this.textView = textView;
        this.divider = divider;
    }
}
