/*
 * Dagger Android injector for SetPinActivity; its nested Builder is the factory for that activity.
 */
package app.di;

import lv.bite.manabite.features.pin.setpin.SetPinActivity;
import dagger.android.AndroidInjector;

public interface SetPinActivityInjector extends AndroidInjector<SetPinActivity> {
    interface Builder extends AndroidInjector.Factory<SetPinActivity> {
    }
}
