/*
 * Abstract data binding for a slide flow: the constructor captures a loader, a tab layout, a
 * general message layout, navigation buttons and a view pager, and exposes them as final fields. A
 * GdprViewModel slot is kept for subclasses, which hold any binding logic; this class itself
 * observes nothing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import app.gdpr2.GdprViewModel;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import lv.bite.manabite.features.gdpr.gdprgnavigationbuttons.GdprNavigationButtons;
import lv.bite.manabite.features.gdpr.gdprslides.GdprViewPager;

public abstract class GdprSlidesBinding extends ViewDataBinding {

    protected GdprSlidesBinding(Object _bindingComponent, View _root, int _localFieldCount, DefaultLoader loader,
            TabLayout tabLayout, GeneralMessageLayout generalMessage, GdprNavigationButtons navigationButtons,
            GdprViewPager viewPager) {
        // Base class setup runs first; the local field count is the number of observable fields
        // subclasses register.
        super(_bindingComponent, _root, _localFieldCount);
        this.loader = loader;
        this.tabLayout = tabLayout;
        this.generalMessage = generalMessage;
        this.navigationButtons = navigationButtons;
        this.viewPager = viewPager;
    }
    public final DefaultLoader loader;

    public final TabLayout tabLayout;

    public final GeneralMessageLayout generalMessage;

    public final GdprNavigationButtons navigationButtons;

    public final GdprViewPager viewPager;

    /**
     * Unset in this class.
     */
    protected GdprViewModel viewModel;
}
