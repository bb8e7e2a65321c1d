/*
 * Holds the views of a tariff-plans block: a general message layout, a progress bar, a header, a
 * divider, a barrier and six numbered text views. It keeps a TariffPlansViewModel reference for
 * subclasses. The constructor only stores what it is given; it locates no views and binds no data.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.di.tariffplans.TariffPlansViewModel;
import lv.bite.manabite.customviews.GreenLoaderProgressBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

public abstract class LoaderMessageBinding2
        extends ViewDataBinding {

    public final GeneralMessageLayout messageLayout;
    public final GreenLoaderProgressBar progressBar;
    public final TextView headerText;
    public final View divider;
    public final Barrier barrier;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    /**
     * Protected and never assigned in this class, so it stays null unless subclass code sets it.
     */
    protected TariffPlansViewModel viewModel;

    /**
     * Each argument goes to the field of the same name, so the caller's argument order decides
     * which view lands in which field. localFieldCount tells the base class how many observable
     * slots will be used.
     */
    protected LoaderMessageBinding2(Object bindingComponent, View root, int localFieldCount, GeneralMessageLayout messageLayout, GreenLoaderProgressBar progressBar, TextView headerText, View divider, Barrier barrier, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(bindingComponent, root, localFieldCount);
        this.messageLayout = messageLayout;
        this.progressBar = progressBar;
        this.headerText = headerText;
        this.divider = divider;
        this.barrier = barrier;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }
}
