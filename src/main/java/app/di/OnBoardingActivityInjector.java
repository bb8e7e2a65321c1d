/*
 * Dagger Android injector for OnBoardingActivity; its nested Builder is the factory for that
 * activity.
 */
package app.di;

import lv.bite.manabite.features.onboarding.OnBoardingActivity;
import dagger.android.AndroidInjector;

public interface OnBoardingActivityInjector extends AndroidInjector<OnBoardingActivity> {
    interface Builder extends AndroidInjector.Factory<OnBoardingActivity> {
    }
}
