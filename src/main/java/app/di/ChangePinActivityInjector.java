package app.di;

import lv.bite.manabite.features.settings.appsettings.changepin.ChangePinActivity;
import qe.b_2;

/**
 * Ties b_2 to ChangePinActivity; Builder keeps the same type argument.
 */
public interface ChangePinActivityInjector extends b_2<ChangePinActivity> {
    interface Builder extends b_2.a_2<ChangePinActivity> {
    }
}
