/*
 * Abstract data binding that exposes a general message layout and a LinearLayout for content, with
 * an AdditionalServicesViewModel slot for subclasses. The constructor only stores the two views
 * after base class setup.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import additionalservices2.AdditionalServicesViewModel;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

public abstract class GeneralMessageListBinding extends ViewDataBinding {

    protected GeneralMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GeneralMessageLayout generalMessage, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.generalMessage = generalMessage;
        this.contentLayout = contentLayout;
    }
    public final GeneralMessageLayout generalMessage;

    public final LinearLayout contentLayout;

    protected AdditionalServicesViewModel viewModel;

}
