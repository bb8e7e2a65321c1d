package app.di;

import lv.bite.manabite.features.onboarding.OnBoardingActivity;
import qe.b_2;

/**
 * Ties b_2 to OnBoardingActivity; Builder keeps the same type argument.
 */
public interface OnBoardingActivityInjector extends b_2<OnBoardingActivity> {
    interface Builder extends b_2.a_2<OnBoardingActivity> {
    }
}
