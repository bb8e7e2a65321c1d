/*
 * Abstract data binding for an offers page: a progress bar sits between a header and a footer,
 * both nested bindings of included layouts. The constructor stores each view twice, under generic
 * public names and under offer-specific protected aliases, so both name sets point to the same
 * objects.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import offers.OffersViewModel;
import lv.bite.manabite.customviews.GreenLoaderProgressBar;

public abstract class LoaderBinding extends ViewDataBinding {

    protected LoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageListItemBinding header, GreenLoaderProgressBar progressBar, RoundedImageBinding footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.progressBar = progressBar;
        this.footer = footer;
        this.deviceOfferItem = header;
        this.loader = progressBar;
        this.offerItem = footer;
    }
    public final RoundedImageListItemBinding header;

    public final GreenLoaderProgressBar progressBar;

    public final RoundedImageBinding footer;

    // The same views under the names the offers page binding uses: the device offer item, the
    // loader and the offer item.
    protected final RoundedImageListItemBinding deviceOfferItem;

    protected final GreenLoaderProgressBar loader;

    protected final RoundedImageBinding offerItem;

    /**
     * OffersViewModel slot for subclasses; it is unset in this class.
     */
    protected OffersViewModel viewModel;

}
