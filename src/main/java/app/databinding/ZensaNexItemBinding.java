/*
 * Holds the views of a selectable list item (three icons, a title, a subtitle, a barrier and a
 * divider) and offers static inflate helpers that build the binding from its layout resource. The
 * helpers are the entry point for creating this binding; the constructor is protected.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;

public abstract class ZensaNexItemBinding extends ViewDataBinding {
    public final ImageView iconOne;
    public final TextView titleText;
    public final Barrier barrier;
    public final TextView subtitleText;
    public final ImageView iconThree;
    public final ImageView iconTwo;
    public final View divider;

    protected ZensaNexItemBinding(Object obj, View view, int i, Barrier barrier2, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, TextView textView2, View view2) {
        super(obj, view, i);
        this.barrier = barrier2;
        this.iconOne = imageView;
        this.iconTwo = imageView2;
        this.iconThree = imageView3;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.divider = view2;
    }

    /**
     * Uses the default binding component; the boolean is the attach-to-parent flag passed on to
     * inflation.
     */
    public static ZensaNexItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZensaNexItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ZensaNexItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_msisdn_select, viewGroup, z, obj);
    }
}
