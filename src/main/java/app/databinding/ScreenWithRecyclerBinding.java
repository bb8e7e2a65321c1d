/*
 * Abstract base for a screen binding. It keeps the views a subclass passes in, plus an
 * InvoiceDetailsViewModel that the subclass sets and binds. Three views are also exposed under a
 * second name, so each such pair of fields refers to the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.invoices.InvoiceDetailsViewModel;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

public abstract class ScreenWithRecyclerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // variables
    protected InvoiceDetailsViewModel viewModel;

    /**
     * The int goes to ViewDataBinding as the number of fields the subclass observes.
     */
    protected ScreenWithRecyclerBinding(Object bindingComponent, View root, int index
        , DefaultAppBar appBar
        , DefaultLoader loader
        , GeneralMessageLayout messageLayout
        , ImageView imageView
        , ImageView secondaryImageView
        , ConstraintLayout rootLayout
        , RecyclerView recyclerView
        ) {
        super(bindingComponent, root, index);
        this.appBar = appBar;
        this.loader = loader;
        this.messageLayout = messageLayout;
        this.imageView = imageView;
        this.secondaryImageView = secondaryImageView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        // Aliases, not copies: generalMessageLayout is messageLayout, notPaidImage is
        // secondaryImageView, and notPaidLayout is rootLayout. A change made through one name
        // shows through the other.
        this.generalMessageLayout = messageLayout;
        this.notPaidImage = secondaryImageView;
        this.notPaidLayout = rootLayout;
    }
    public final DefaultAppBar appBar;
    public final DefaultLoader loader;
    public final GeneralMessageLayout messageLayout;
    public final RecyclerView recyclerView;
    public final ImageView imageView;
    public final ImageView secondaryImageView;
    /** The same views under the names the screen's generated binding uses. */
    public final GeneralMessageLayout generalMessageLayout;
    public final ImageView notPaidImage;
    public final ConstraintLayout notPaidLayout;

}
