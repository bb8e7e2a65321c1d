package app.di;

import lv.bite.manabite.features.pin.checkpin.CheckPinActivity;
import qe.b_2;

/**
 * Ties b_2 to CheckPinActivity; Builder keeps the same type argument.
 */
public interface CheckPinActivityInjector extends b_2<CheckPinActivity> {
    interface Builder extends b_2.a_2<CheckPinActivity> {
    }
}
