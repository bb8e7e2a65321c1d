/*
 * Abstract holder for the onboarding screen's views and its OnBoardingViewModel. A concrete
 * binding maps the layout's views and passes them up through the constructor, which stores each
 * one in a public final field. The view model field is protected and @Bindable, so a subclass sets
 * it and raises property changes for it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.injection.OnBoardingViewModel;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.FixedTransformerViewPager;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import lv.bite.manabite.features.onboarding.onboardingdetails.OnBoardingDetailsViewPager;
import lv.bite.manabite.features.onboarding.onboardingnavigationbuttons.OnBoardingNavigationButtons;

public abstract class OnBoardingBinding extends ViewDataBinding {

    @NonNull
    public final DefaultLoader loader;
    @NonNull
    public final GeneralMessageLayout generalMessage;
    @NonNull
    public final OnBoardingNavigationButtons navigationButtons;
    @NonNull
    public final FixedTransformerViewPager detailsPager;
    @NonNull
    public final OnBoardingDetailsViewPager detailsViewPager;
    @NonNull
    public final FixedTransformerViewPager secondPager;

    @Bindable
    protected OnBoardingViewModel viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and tells it how many observable fields the
     * subclass registers. detailsPager and secondPager share a type, so swapping those two
     * arguments still compiles but stores the wrong views.
     */
    protected OnBoardingBinding(Object component, View view, int localFieldCount
            , DefaultLoader loader
            , GeneralMessageLayout generalMessage
            , OnBoardingNavigationButtons navigationButtons
            , FixedTransformerViewPager detailsPager
            , OnBoardingDetailsViewPager detailsViewPager
            , FixedTransformerViewPager secondPager
    ) {
        super(component, view, localFieldCount);
        this.loader = loader;
        this.generalMessage = generalMessage;
        this.navigationButtons = navigationButtons;
        this.detailsPager = detailsPager;
        this.detailsViewPager = detailsViewPager;
        this.secondPager = secondPager;
    }
}
