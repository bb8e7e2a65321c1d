/*
 * Holds a summary card's views as final fields, each set once in the constructor: a card with a
 * title, a barrier, a linear container, and three sections that are themselves bindings (summary,
 * details action, image-and-text footer). It also keeps a protected
 * UsageSummaryExpandedTabsViewModel slot for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.dashboard.UsageSummaryExpandedTabsViewModel;

public abstract class SummaryCardBinding extends ViewDataBinding {
    public final Barrier barrier;

    public final CardView card;

    /**
     * The three section fields hold nested bindings, not views, so their views are reached through
     * each binding's own fields.
     */
    public final ActionBinding detailsSection;

    public final ImageAndTextBinding footerSection;

    public final LinearLayout container;

    public final ConstraintLayout root;

    public final SingleTextBinding summarySection;

    public final TextView titleText;

    protected UsageSummaryExpandedTabsViewModel viewModel;

    protected SummaryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier, CardView card, ActionBinding detailsSection,
            ConstraintLayout root, LinearLayout container, SingleTextBinding summarySection,
             ImageAndTextBinding footerSection, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.card = card;
        this.detailsSection = detailsSection;
        this.root = root;
        this.container = container;
        this.summarySection = summarySection;
        this.footerSection = footerSection;
        this.titleText = titleText;
    }
}
