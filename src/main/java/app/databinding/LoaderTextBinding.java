/*
 * Holds an icon, a GreenLoaderProgressBar, a plain ProgressBar, title and subtitle texts and five
 * numbered texts, plus a DevicesOnLeaseCollapsedViewModel slot that subclasses bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import device.lease.collapsed.DevicesOnLeaseCollapsedViewModel;
import lv.bite.manabite.customviews.GreenLoaderProgressBar;

public abstract class LoaderTextBinding extends ViewDataBinding {

    // views
    public final AppCompatImageView icon;
    public final GreenLoaderProgressBar loader;
    /**
     * Two progress widgets exist side by side: loader is the custom GreenLoaderProgressBar and
     * progress is a plain ProgressBar.
     */
    public final ProgressBar progress;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView textOne;
    public final AppCompatTextView textFive;
    public final AppCompatTextView textTwo;
    public final AppCompatTextView textThree;
    public final AppCompatTextView textFour;

    // variables
    protected DevicesOnLeaseCollapsedViewModel viewModel;

    /**
     * The parameter order differs from the field order: textFive comes after textFour, and
     * progress comes last. The seven AppCompatTextView parameters share a type, so a misordered
     * call compiles but fills the wrong views.
     */
    protected LoaderTextBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView icon,
                                GreenLoaderProgressBar loader, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView textOne,
                                AppCompatTextView textTwo, AppCompatTextView textThree, AppCompatTextView textFour,
                                AppCompatTextView textFive, ProgressBar progress) {
        super(bindingComponent, root, localFieldCount);

        this.icon = icon;
        this.loader = loader;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.progress = progress;
    }

}
