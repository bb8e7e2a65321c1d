/*
 * Abstract data binding for a screen with an app bar, a general message layout, a CodeView, a
 * title and an icon, each stored once by the constructor. The protected viewModel field holds a
 * ChangePinViewModel for subclasses to bind; nothing in this class sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.injection3.ChangePinViewModel;
import lv.bite.manabite.customviews.codeview.CodeView;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

public abstract class CodeViewBinding extends ViewDataBinding {

    protected CodeViewBinding(Object _bindingComponent, View _root, int _localFieldCount, DefaultAppBar appBar,
            GeneralMessageLayout generalMessage, CodeView codeView, TextView titleView, ImageView icon) {
        // The local field count tells the base class how many observable fields subclasses will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.generalMessage = generalMessage;
        this.codeView = codeView;
        this.titleView = titleView;
        this.icon = icon;
    }
    public final DefaultAppBar appBar;

    public final GeneralMessageLayout generalMessage;

    public final CodeView codeView;

    public final TextView titleView;

    public final ImageView icon;

    protected ChangePinViewModel viewModel;

}
