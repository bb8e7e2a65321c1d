package app.di;

import lv.bite.manabite.features.addbillingaccountormsisdn.DalnoRoOrMsisdnActivity;
import dagger.android.AndroidInjector;

/**
 * Ties b_2 to DalnoRoOrMsisdnActivity; the nested Builder keeps the same type argument.
 */
public interface DalnoRoOrMsisdnActivityInjector extends AndroidInjector<DalnoRoOrMsisdnActivity> {
    interface Builder extends AndroidInjector.Factory<DalnoRoOrMsisdnActivity> {
    }
}
