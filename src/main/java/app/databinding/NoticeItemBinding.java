/*
 * Holds the views of one notice item (title, description, date, image, two buttons and a
 * constraint barrier) and inflates its layout through the data-binding library. The three-argument
 * inflate uses the default binding component and delegates to the four-argument one, which
 * inflates R.layout.item_notice. The getters expose four of the views under other names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.RoundedCornersImageView;

public abstract class NoticeItemBinding extends ViewDataBinding {
    public final Barrier barrier;

    public final TextView dateText;

    public final TextView descriptionText;

    public final RoundedCornersImageView image;

    public final DefaultButton primaryButton;

    public final DefaultButton secondaryButton;

    public final TextView titleText;

    protected NoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier, DefaultButton primaryButton, DefaultButton secondaryButton,
            RoundedCornersImageView image, TextView descriptionText, TextView dateText,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.image = image;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.dateText = dateText;
    }

    /**
     * attachToRoot follows LayoutInflater: when true the inflated view is added to root. Otherwise
     * root only supplies layout parameters.
     */
    public static NoticeItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoticeItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // inflateInternal inflates the item_notice layout and returns its binding typed as this
        // class. component is the DataBindingComponent given to the binding adapters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_notice, root, attachToRoot, component);
    }

    /** The notice's views under the names the notices view holder reads them by. */
    public TextView getINoticesTvTitle() {
        return titleText;
    }

    /**
     * Each getter returns the same view object as its field, so callers change the item's views
     * directly.
     */
    public TextView getINoticesTvDescription() {
        return descriptionText;
    }

    public DefaultButton getINoticesDbFirstButton() {
        return primaryButton;
    }

    public DefaultButton getINoticesDbSecondButton() {
        return secondaryButton;
    }
}
