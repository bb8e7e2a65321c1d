/*
 * Holds the views of a card screen (title and subtitle texts, two side images, a divider, a list
 * and a general message area) as final fields, each set once in the constructor. It also keeps a
 * protected slot for a BlockingViewModel that a concrete subclass fills and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.blocking.BlockingViewModel;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

public abstract class CardListScreenBinding extends ViewDataBinding {

    protected BlockingViewModel viewModel;
    public final CardView card;
    public final View divider;
    public final GeneralMessageLayout generalMessage;
    public final ImageView leftImage;
    public final RecyclerView list;
    public final ImageView rightImage;
    public final TextView subtitleText;
    public final TextView titleText;

    protected CardListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GeneralMessageLayout generalMessage, CardView card, ImageView leftImage,
            ImageView rightImage, RecyclerView list, TextView titleText, TextView subtitleText,
            View divider) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // register. The views arrive already located, so the order of the arguments is what
        // decides which view each field gets.
        super(_bindingComponent, _root, _localFieldCount);
        this.generalMessage = generalMessage;
        this.card = card;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}
