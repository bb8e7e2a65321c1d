/*
 * Dagger Android injector for CheckPinActivity; its nested Builder is the factory for that
 * activity.
 */
package app.di;

import lv.bite.manabite.features.pin.checkpin.CheckPinActivity;
import dagger.android.AndroidInjector;

public interface CheckPinActivityInjector extends AndroidInjector<CheckPinActivity> {
    interface Builder extends AndroidInjector.Factory<CheckPinActivity> {
    }
}
