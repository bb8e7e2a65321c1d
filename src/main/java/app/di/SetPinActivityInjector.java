package app.di;

import lv.bite.manabite.features.pin.setpin.SetPinActivity;
import qe.b_2;

/**
 * Ties b_2 to SetPinActivity; Builder keeps the same type argument.
 */
public interface SetPinActivityInjector extends b_2<SetPinActivity> {
    interface Builder extends b_2.a_2<SetPinActivity> {
    }
}
